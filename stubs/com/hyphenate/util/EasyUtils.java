// Stand-in for the Hyphenate chat SDK's helpers: whether an activity is the last one of its task.
package com.hyphenate.util;

import android.app.Activity;

public class EasyUtils {
    public static boolean isSingleActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
