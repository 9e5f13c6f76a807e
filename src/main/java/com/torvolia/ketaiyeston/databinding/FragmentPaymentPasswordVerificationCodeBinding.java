/*
 * Declares the binding type for the payment password verification code layout. It exposes an input
 * field, several text views and a plain view, all located by a subclass and fixed at construction.
 * It also holds a phone number string and a VerificationCodeFragment as bindable variables that a
 * subclass's setters assign. Every static inflate and bind overload resolves to
 * fragment_payment_password_verification_code, and each one uses the default DataBindingComponent
 * when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.widget.SpannableTextView;

public abstract class FragmentPaymentPasswordVerificationCodeBinding extends ViewDataBinding {
    /**
     * Views from the layout, marked non-null and assigned once in the constructor.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final SpannableTextView textView131;
    @NonNull
    public final TextView textView133;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView136;
    @NonNull
    public final View view30;
    /**
     * Backs getPhoneNumber; null until a setter assigns it.
     */
    @Nullable
    @Bindable
    protected String mPhoneNumber;
    /**
     * Backs getView; null until a setter assigns it.
     */
    @Nullable
    @Bindable
    protected com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment mView;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the views arrive already
     * located by it.
     */
    protected FragmentPaymentPasswordVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.EditText editText
        , com.torvolia.ketaiyeston.widget.SpannableTextView textView131
        , android.widget.TextView textView133
        , android.widget.TextView textView135
        , android.widget.TextView textView136
        , android.view.View view30
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView131 = textView131;
        this.textView133 = textView133;
        this.textView135 = textView135;
        this.textView136 = textView136;
        this.view30 = view30;
    }

    /**
     * The getter returns mPhoneNumber as the subclass's setter last left it.
     */
    public abstract void setPhoneNumber(@Nullable java.lang.String PhoneNumber);
    @Nullable
    public java.lang.String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * The getter returns mView as the subclass's setter last left it.
     */
    public abstract void setView(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment View);
    @Nullable
    public com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentPaymentPasswordVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding made for it; root and
        // attachToRoot follow LayoutInflater's meaning.
        return androidx.databinding.DataBindingUtil.<FragmentPaymentPasswordVerificationCodeBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_verification_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentPasswordVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentPasswordVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.DataBindingUtil.<FragmentPaymentPasswordVerificationCodeBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_verification_code, null, false, component);
    }
    public static FragmentPaymentPasswordVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentPasswordVerificationCodeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated; the cast holds only when the view comes from this
        // layout.
        return (FragmentPaymentPasswordVerificationCodeBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.fragment_payment_password_verification_code);
    }
}
