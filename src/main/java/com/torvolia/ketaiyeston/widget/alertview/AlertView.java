/*
 * Builds a platform AlertDialog.Builder entirely in the constructor, with the destructive items
 * followed by the others in one list. show() must be called to display the dialog. The shown
 * dialog is kept so that dismiss() can close it.
 */
package com.torvolia.ketaiyeston.widget.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A choice among a few items, as a sheet or an alert, with an optional cancel button. The
 * listener hears the index of the chosen item (destructive items first, then the others), or -1
 * for cancel.
 */
public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog.Builder builder;
    private boolean cancelable = true;
    private AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The message is set only when there are no items. With items and no title it becomes the
        // title, and with both items and a title it is dropped.
        if (!TextUtils.isEmpty(msg) && items.isEmpty()) {
            builder.setMessage(msg);
        } else if (!TextUtils.isEmpty(msg) && TextUtils.isEmpty(title)) {
            builder.setTitle(msg);
        }
        // which indexes the combined list: destructive {"Delete"} and others {"Edit", "Share"}
        // make "Share" report 2.
        builder.setItems(items.toArray(new String[0]), (d, which) -> {
            if (listener != null) {
                listener.onItemClick(this, which);
            }
        });
        if (!TextUtils.isEmpty(cancel)) {
            // The cancel button exists only for a non-empty label and reports CANCELPOSITION (-1).
            builder.setNegativeButton(cancel, (d, which) -> {
                if (listener != null) {
                    listener.onItemClick(this, CANCELPOSITION);
                }
            });
        }
    }

    public AlertView addExtView(View view) {
        builder.setView(view);
        return this;
    }

    /**
     * The value is only stored here and is applied in show(), so it has to be set before show().
     */
    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        builder.setCancelable(cancelable);
        dialog = builder.show();
    }

    /**
     * Before show() there is no dialog, so this does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
