/*
 * Callback pair for a confirm dialog: one for cancel, one for next step, each given the clicked
 * view.
 */
package com.torvolia.ketaiyeston.util.listener;

import android.view.View;

public interface OnConfirmDialogClickListener {
    void onCancel(View v);

    void onNextStep(View v);
}
