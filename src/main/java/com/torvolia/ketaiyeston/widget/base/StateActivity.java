/*
 * Activity base that creates its view model from the subclass's first type argument and turns that
 * model's error and processing LiveData into a toast and a blocking loading dialog. Subclasses
 * that override onError or onProcessing must call super. Messages sent to mHandler go to
 * baseUIMessage, which does nothing here and can be overridden.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

public class StateActivity<VM extends StateViewModel, Binding extends ViewDataBinding> extends DataBindingActivity<Binding> {
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    /**
     * Built when the activity is constructed, so it uses that thread's looper.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Class<VM> clazz =
                (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this activity, so the same instance survives configuration changes.
        this.viewModel = ViewModelProviders.of(this).get(clazz);

        // These observers follow the activity lifecycle and are removed on destroy.
        this.viewModel.getError().observe(this, this::onError);
        this.viewModel.getProcessing().observe(this, this::onProcessing);
    }

    @CallSuper
    protected void onError(@Nullable Throwable throwable) {
        // A null error produces no toast.
        if (throwable != null) {
            ToastUtil.toastAppErrorMsg(this, throwable);
        }
    }

    @CallSuper
    protected void onProcessing(boolean processing) {
        // The dialog is created lazily and cannot be dismissed by the user, so it stays up until
        // processing turns false.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }

        if (processing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    @Override
    public void removeMessage(int what) {
        // Drops pending messages with this code from mHandler's queue.
        mHandler.removeMessages(what);
    }

    @Override
    public void baseUIMessage(Message msg) {

    }
}
