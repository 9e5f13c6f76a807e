package com.torvolia.ease.utils;

import android.app.Activity;
import android.view.View;

/**
 * Small view helpers.
 */
public class CommonUtils {

    /** The activity's view with this id, cast to the type the caller wants. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(int id, Activity activity) {
        return (T) activity.findViewById(id);
    }
}
