/*
 * One process-wide list of activities. AppActivity pushes itself in onCreate and pops itself in
 * onDestroy. Push and pop are synchronized on the singleton.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getScreenManager() {
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of another class than the one given (null finishes them all).
     */
    public void popAllActivityExceptOne(Class<?> keep) {
        List<Activity> copy;
        synchronized (this) {
            // The snapshot is taken under the lock, so popping inside the loop does not change the
            // list being walked and finish() runs without holding the lock.
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            // The class match is exact: subclasses of keep are finished too.
            if (keep == null || !keep.equals(activity.getClass())) {
                activity.finish();
                popActivity(activity);
            }
        }
    }
}
