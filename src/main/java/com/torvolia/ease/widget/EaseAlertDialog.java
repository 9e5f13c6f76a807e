/*
 * A plain AlertDialog whose message comes from a string resource and whose single button, labelled
 * with the platform OK text, only closes it.
 */
package com.torvolia.ease.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A notice with one OK button.
 */
public class EaseAlertDialog extends AlertDialog {

    public EaseAlertDialog(Context context, int msgId) {
        super(context);
        setMessage(context.getString(msgId));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
