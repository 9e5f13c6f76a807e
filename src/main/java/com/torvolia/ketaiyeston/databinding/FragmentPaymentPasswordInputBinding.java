/*
 * Abstract binding for the payment password input layout: it holds its four views, a bindable
 * PasswordInputFragment and the static factories that create or attach the binding. The inflate
 * overloads without a component use the default component, and bind attaches to a view that
 * already exists.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputFragment;
import com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputView;

public abstract class FragmentPaymentPasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final PasswordInputView inputView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView tipView;

    @Bindable
    protected PasswordInputFragment mView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected FragmentPaymentPasswordInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton, PasswordInputView inputView, TextView subTitle, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputView = inputView;
        this.subTitle = subTitle;
        this.tipView = tipView;
    }
    /**
     * A subclass stores the fragment in mView, which getView returns.
     */
    public abstract void setView(@Nullable PasswordInputFragment View);
    @Nullable
    public PasswordInputFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so it behaves like the four-argument form with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentPaymentPasswordInputBinding>inflate(inflater, R.layout.fragment_payment_password_input, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false leave the new view unattached; the caller adds it
        // to a parent.
        return DataBindingUtil.<FragmentPaymentPasswordInputBinding>inflate(inflater, R.layout.fragment_payment_password_input, null, false, component);
    }
    public static FragmentPaymentPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentPasswordInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_payment_password_input, since the result is cast
        // to this type.
        return (FragmentPaymentPasswordInputBinding)bind(component, view, R.layout.fragment_payment_password_input);
    }
}
