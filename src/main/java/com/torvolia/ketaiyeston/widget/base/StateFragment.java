/*
 * Fragment version of StateActivity: once its view exists, it creates a view model scoped to this
 * fragment, with the class read from the first type argument, and shows errors as toasts and
 * processing as a non-cancelable loading dialog. Because setup runs in onViewCreated, viewModel
 * stays null until the view is created.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

public class StateFragment<VM extends StateViewModel, Binding extends ViewDataBinding> extends DataBindingFragment<Binding> {
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Class<VM> clazz =
                (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Unlike SingleActivityFragment, the scope is this fragment; looking it up again after the
        // view is recreated returns the same instance.
        this.viewModel = ViewModelProviders.of(this).get(clazz);

        // Observers are registered with the fragment's view lifecycle owner.
        this.viewModel.getError().observe(getViewLifecycleOwner(), this::onError);
        // Tying the observers to the view lifecycle drops them when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        this.viewModel.getProcessing().observe(getViewLifecycleOwner(), this::onProcessing);
    }

    @CallSuper
    protected void onError(@Nullable Throwable throwable) {
        if (throwable != null) {
            // A null error is skipped.
            ToastUtil.toastAppErrorMsg(getContext(), throwable);
        }
    }

    @CallSuper
    protected void onProcessing(boolean processing) {
        if (loadingDialog == null) {
            // Created once, with the context current at first use, and then reused.
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setCancelable(false);
        }

        if (processing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }
}
