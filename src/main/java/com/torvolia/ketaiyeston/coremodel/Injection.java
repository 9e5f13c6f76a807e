package com.torvolia.ketaiyeston.coremodel;

import android.content.Context;

/**
 * Hands the presenters their data source.
 */
public class Injection {

    public static TasksRepository provideTasksRepository(Context context) {
        return TasksRepository.getInstance();
    }
}
