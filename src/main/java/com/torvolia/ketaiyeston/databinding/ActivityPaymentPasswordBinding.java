/*
 * Holds typed references to the activity_payment_password layout: a content frame, a skip text and
 * an included secondary title bar. It also holds one bindable variable, the
 * PaymentPasswordActivity, stored in mView. The static inflate and bind overloads resolve the
 * default DataBindingComponent when none is given and cast the DataBindingUtil result to this
 * type. The subclass implements setView, so storing the activity and scheduling a rebind happen
 * there.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordActivity;

/**
 * Binding for R.layout.activity_payment_password.
 */
public abstract class ActivityPaymentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView skip;

  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  /**
   * Read during execution by the concrete subclass; it is written only through setView, never
   * directly by callers.
   */
  @Bindable
  protected PaymentPasswordActivity mView;

  protected ActivityPaymentPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      TextView skip,
      PartialSecondaryTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.skip = skip;
    this.titleBar = titleBar;
    // Registers the title bar binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies BR.view
   * observers.
   */
  public abstract void setView(@Nullable PaymentPasswordActivity view);

  @Nullable
  public PaymentPasswordActivity getView() {
    // Returns whatever setView last stored, which is null before the first call.
    return mView;
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityPaymentPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payment_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityPaymentPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payment_password, null, false, component);
  }

  public static ActivityPaymentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaymentPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPaymentPasswordBinding) bind(component, view, R.layout.activity_payment_password);
  }
}
