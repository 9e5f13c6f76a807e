/*
 * Lifecycle Observer that shows one LoadingDialog, built from the given context, when the observed
 * Boolean is true and hides it when false.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class ProcessDialogObserver implements Observer<Boolean> {
    private LoadingDialog dialog;
    public ProcessDialogObserver(Context context) {
        dialog = new LoadingDialog(context);
    }

    @Override
    public void onChanged(@Nullable Boolean isLoading) {
       if(isLoading) {
           dialog.showLoadingDialog();
       } else {
           dialog.hideLoadingDialog();
       }
    }
}
