/*
 * Shows short or long toasts with the application context, so callers need no Activity.
 */
package com.torvolia.ketaiyeston.coremodel.util;

import android.widget.Toast;

import com.torvolia.ketaiyeston.UnionPayApplication;

/**
 * Toasts shown through the application's context.
 */
public class ToastUtils {
    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // Null or empty text shows nothing instead of a blank toast.
        if (text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(UnionPayApplication.getAppContext(), text, duration).show();
    }
}
