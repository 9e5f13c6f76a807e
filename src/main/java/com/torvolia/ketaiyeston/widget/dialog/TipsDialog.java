/*
 * Static helpers that build platform AlertDialogs, show them at once and return the shown dialog.
 * The showDialog variants give the listener to the positive button only, and the negative button
 * gets null so it just closes. showTipDialog joins the lines, optionally colours each one, and
 * reports its two buttons to an OnItemClickListener as 0 and -1.
 */
package com.torvolia.ketaiyeston.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;

/**
 * Small question dialogs: a confirm button runs the listener, the other one only closes.
 */
public class TipsDialog {

    public static Dialog showDialog(Context context, String title, String msg,
                                    DialogInterface.OnClickListener listener) {
        // The default labels are the Chinese words for OK and Cancel.
        return showDialog(context, title, msg, "确定", "取消", listener);
    }

    public static Dialog showDialog(Context context, String title, String msg, String positive, String negative,
                                    DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, null)
                .show();
    }

    /**
     * The same dialog, with the Chinese words for yes and no as the labels.
     */
    public static Dialog showIsDialog(Context context, String title, String msg,
                                      DialogInterface.OnClickListener listener) {
        return showDialog(context, title, msg, "是", "否", listener);
    }

    /**
     * The lines are shown one after another; the listener hears 0 for the first button and -1 for
     * the second.
     */
    public static Dialog showTipDialog(Context context, String title, String[] lines, String first, String second,
                                       OnItemClickListener listener) {
        return showTipDialog(context, title, lines, null, first, second, listener);
    }

    /** As above, each line in the colour resource at its index. */
    public static Dialog showTipDialog(Context context, String title, String[] lines, Integer[] colors,
                                       String first, String second, OnItemClickListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Lines are joined with no separator: {"a", "b"} becomes "ab". A null array yields empty
        // text.
        for (int i = 0; lines != null && i < lines.length; i++) {
            // The start is taken before the append, so the span covers exactly this line.
            int start = text.length();
            text.append(lines[i]);
            // colors holds colour resource ids resolved through ContextCompat. A shorter array or
            // a null entry leaves that line in the default colour.
            if (colors != null && i < colors.length && colors[i] != null) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colors[i])), start,
                        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        // A message is set only when some text was built.
        if (text.length() > 0) {
            builder.setMessage(text);
        }
        return builder
                .setPositiveButton(first, (d, which) -> {
                    if (listener != null) {
                        // The DialogInterface is passed as the listener's object, not an
                        // AlertView.
                        listener.onItemClick(d, 0);
                    }
                })
                .setNegativeButton(second, (d, which) -> {
                    if (listener != null) {
                        // -1 is the same value as AlertView.CANCELPOSITION.
                        listener.onItemClick(d, -1);
                    }
                })
                .show();
    }
}
