/*
 * Builds a styled Android Dialog from a data-bound layout. The private constructor inflates the
 * layout, wraps it in a plain Dialog with a transparent window background, and sizes the window to
 * full width and content height. The nested Builder records the title, the two buttons, the
 * content view or layout id and cancelability. create() then applies them to a fresh binding and
 * returns only the inner Dialog. The title and buttons are switched to VISIBLE only when they were
 * set; otherwise their visibility stays as the layout defines it.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.WidgetAppDialogBinding;

public class AppDialog {
    private WidgetAppDialogBinding binding;
    private Dialog dialog;

    private AppDialog(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.widget_app_dialog, null, false);
        dialog = new Dialog(context);
        // Setting the alpha of the window's default background to 0 hides it, so only the inflated
        // layout's own background is drawn.
        dialog.getWindow().getDecorView().getBackground().setAlpha(0);
        dialog.setContentView(binding.getRoot());
        // The width is MATCH_PARENT so the dialog spans the screen, and the height is WRAP_CONTENT
        // so it grows with the inflated content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        private Context context;
        /**
         * Dialogs can be cancelled by back or an outside touch unless setCancelable(false) is
         * called before create().
         */
        private boolean cancelable = true;
        private View contentView;
        /**
         * This id is used only when no View was passed to setContentView(View).
         */
        private int resId;
        private String title;
        private Pair<CharSequence, DialogInterface.OnClickListener> negative;
        private Pair<CharSequence, DialogInterface.OnClickListener> positive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negative = new Pair<>(text, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positive = new Pair<>(text, listener);
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            this.resId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        /**
         * Each call builds a new AppDialog and binding, so one Builder can produce several
         * independent dialogs.
         */
        public Dialog create() {
            final AppDialog dialog = new AppDialog(context);

            if (title != null) {
                dialog.binding.title.setVisibility(View.VISIBLE);
                dialog.binding.title.setText(title);
            }

            if (negative != null) {
                dialog.binding.negativeButton.setVisibility(View.VISIBLE);
                dialog.binding.negativeButton.setText(negative.first);
                // When a listener is given, it receives the Dialog and BUTTON_NEGATIVE, and the
                // dialog is not dismissed automatically, so the listener must dismiss it itself.
                // With a null listener, a click just dismisses the dialog.
                dialog.binding.negativeButton.setOnClickListener(v -> {
                    if (negative.second != null) {
                        negative.second.onClick(dialog.dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dialog.dismiss();
                    }
                });
            }

            if (positive != null) {
                dialog.binding.positiveButton.setVisibility(View.VISIBLE);
                dialog.binding.positiveButton.setText(positive.first);
                // Works the same way as the negative button, but reports BUTTON_POSITIVE to the
                // listener.
                dialog.binding.positiveButton.setOnClickListener(v -> {
                    if (positive.second != null) {
                        positive.second.onClick(dialog.dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dialog.dismiss();
                    }
                });
            }

            // A view passed directly takes precedence over the layout id. The layout is inflated
            // afresh on each create(), so a second create() gets a view without a parent.
            View view = contentView;
            if (view == null) {
                view = View.inflate(context, resId, null);
            }

            // The chosen view is placed inside the binding's content container, between the title
            // and the buttons of the shared layout.
            dialog.binding.content.addView(view);
            dialog.dialog.setCancelable(cancelable);

            // The AppDialog wrapper is not returned, but the click lambdas still hold it, so its
            // binding stays alive as long as the Dialog does.
            return dialog.dialog;
        }
    }
}
