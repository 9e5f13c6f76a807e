/*
 * Shows text toasts through show, the one place that makes a toast. show keeps the last toast in a
 * static field and cancels it before showing a new one, so only the newest message stays on
 * screen.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long text toasts, and toasts for failed requests.
 */
public class ToastUtil {
    /**
     * Shared by all calls, and only read or written inside show.
     */
    private static Toast toast;

    public static void TextToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** With the toast's duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void TextToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }

    public static void TextToastLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void toastText(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** The text, then the reason the call failed. */
    public static void toastText(Context context, CharSequence text, Throwable throwable) {
        // A full-width colon separates the given text from the error text that AppErrorParseUtil
        // reads from the throwable.
        show(context, text + "：" + AppErrorParseUtil.getAppThrowableMsg(throwable), Toast.LENGTH_SHORT);
    }

    public static void toastAppErrorMsg(Context context, Throwable throwable) {
        show(context, AppErrorParseUtil.getAppThrowableMsg(throwable), Toast.LENGTH_SHORT);
    }

    public static void toastSimpleNetworkError(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, CharSequence text, int duration) {
        // Nothing is shown for a null context or empty text.
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the stored toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }
}
