package com.torvolia.ketaiyeston.util.lableprinter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the printer's work (connecting, sending) off the main thread, one task at a time. */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
