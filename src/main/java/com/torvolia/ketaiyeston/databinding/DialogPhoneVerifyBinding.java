/*
 * Holds typed references to the EditText and four TextViews of the dialog_phone_verify layout,
 * with static factories that create or attach them. The inflate overloads inflate the layout via
 * DataBindingUtil and cast the result. The overloads without a component pass the default one.
 * bind wraps a tree that is already inflated. The references are final and filled once by the
 * subclass constructor, so they point at the same views for the binding's lifetime.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_phone_verify.
 */
public abstract class DialogPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives the views in the order the subclass reads them from its bindings array. Swapping two
   * TextView arguments would still compile but would wire the fields to the wrong views.
   */
  protected DialogPhoneVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etYzm,
      TextView textView5,
      TextView tvCancel,
      TextView tvPhone,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYzm = etYzm;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects this binding type when DataBindingUtil
    // inflates.
    return (DialogPhoneVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is a detached tree the caller must attach.
    return (DialogPhoneVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_phone_verify, null, false, component);
  }

  public static DialogPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhoneVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses the tree that the view roots instead of inflating a new one.
    return (DialogPhoneVerifyBinding) bind(component, view, R.layout.dialog_phone_verify);
  }
}
