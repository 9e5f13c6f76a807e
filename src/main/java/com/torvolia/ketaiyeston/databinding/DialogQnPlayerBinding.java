/*
 * Exposes the views of the dialog_qn_player layout as final fields: two buttons, a
 * VerificationCodeView and a title text view. No bindable variables are declared, so callers get
 * an instance from the inflate or bind factories and drive the views directly. The factories
 * without a component argument forward to the matching overload with DataBindingUtil's default
 * component. Each cast holds only while the layout is mapped to this class.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.baselibrary.common.widget.VerificationCodeView;

public abstract class DialogQnPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final VerificationCodeView etPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by subclasses with the views already located; the argument order must match the
   * subclass's casts from its bindings array.
   */
  protected DialogQnPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSure, VerificationCodeView etPassword,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etPassword = etPassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last installed as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true; either way the returned binding's root is
    // the inflated layout.
    return (DialogQnPlayerBinding)DataBindingUtil.<DialogQnPlayerBinding>inflate(inflater, R.layout.dialog_qn_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so no container layout params are applied.
    return (DialogQnPlayerBinding)DataBindingUtil.<DialogQnPlayerBinding>inflate(inflater, R.layout.dialog_qn_player, null, false, component);
  }

  public static DialogQnPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQnPlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from dialog_qn_player for the lookup to yield this class.
    return (DialogQnPlayerBinding)bind(component, view, R.layout.dialog_qn_player);
  }
}
