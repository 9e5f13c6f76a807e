/*
 * Dialog that hosts a ProvinceCityDistrictPicker at full width, pinned to the bottom of the
 * screen. Confirming in the picker passes the three names to the listener set here and then closes
 * the dialog; the picker's cancel button just closes it.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProvinceCityDistrictPickDialog extends Dialog {
    private ProvinceCityDistrictPicker.OnDistrictSelectedListener listener;

    public ProvinceCityDistrictPickDialog(@NonNull Context context) {
        // The default form is cancelable, with no cancel listener.
        this(context, true, null);
    }

    public ProvinceCityDistrictPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public ProvinceCityDistrictPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        ProvinceCityDistrictPicker picker = new ProvinceCityDistrictPicker(getContext());
        ProvinceCityDistrictPickDialog dialog = this;
        // The listener field is read only when the user confirms, so it can be set after
        // construction. The dialog closes whether or not a listener is set.
        picker.setOnDistrictSelectedListener((province, city, distinct) -> {
            if (dialog.listener != null) {
                dialog.listener.onSelected(province, city, distinct);
            }
            dialog.dismiss();
        });
        picker.setOnCancelButtonClickListener(v -> dialog.dismiss());
        setContentView(picker);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A transparent window background leaves the picker layout as the only visible surface.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Returns this so setup calls can be chained.
     */
    public ProvinceCityDistrictPickDialog setOnDistrictSelectedListener(ProvinceCityDistrictPicker.OnDistrictSelectedListener listener) {
        this.listener = listener;
        return this;
    }
}
