/*
 * Declares the binding type for the payment password option layout. It holds the OptionFragment
 * and PaymentPasswordViewModel variables that a subclass's setters assign and that its binding
 * code reads. Every static inflate and bind overload resolves to fragment_payment_password_option,
 * and each one uses the default DataBindingComponent when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentPasswordOptionBinding extends ViewDataBinding {
    /**
     * Assigned through the abstract setView; null until set.
     */
    @Nullable
    @Bindable
    protected com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment mView;
    /**
     * Assigned through the abstract setViewModel; null until set.
     */
    @Nullable
    @Bindable
    protected com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables that the subclass tracks.
     */
    protected FragmentPaymentPasswordOptionBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment View);
    @Nullable
    public com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel ViewModel);
    @Nullable
    public com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding made for it; root and
        // attachToRoot follow LayoutInflater's meaning.
        return androidx.databinding.DataBindingUtil.<FragmentPaymentPasswordOptionBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_option, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.DataBindingUtil.<FragmentPaymentPasswordOptionBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_option, null, false, component);
    }
    public static FragmentPaymentPasswordOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentPasswordOptionBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated; the cast holds only when the view comes from this
        // layout.
        return (FragmentPaymentPasswordOptionBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_option);
    }
}
