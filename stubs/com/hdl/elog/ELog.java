// Stand-in for the ELog library (com.hdl.elog): writes to android.util.Log.
package com.hdl.elog;

import android.util.Log;

public final class ELog {

    private static final String TAG = "ELog";

    private ELog() {
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
