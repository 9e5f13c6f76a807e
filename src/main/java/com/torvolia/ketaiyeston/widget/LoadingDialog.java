/*
 * Modal progress dialog whose text may be set before or after its views exist. showLoadingDialog
 * and hideLoadingDialog can be called repeatedly without showing it twice or dismissing a hidden
 * dialog.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

/**
 * A small modal spinner with a line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private TextView textView;
    /**
     * Holds the text until onCreate builds textView, which stays null before the first show.
     */
    private CharSequence text;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_loading_dialog);
        textView = findViewById(R.id.tv_loading);
        if (text != null) {
            textView.setText(text);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void showLoadingDialog() {
        Context context = getContext();
        // The dialog's context may be a theme wrapper around the Activity. One level is unwrapped
        // so that a finishing Activity is detected and nothing is shown on it.
        if (context instanceof android.view.ContextThemeWrapper) {
            context = ((android.view.ContextThemeWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void hideLoadingDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
