/*
 * Exposes the button and two text views of dialog_terminal_register_success as final typed fields,
 * plus the factories that create them. inflate builds a new tree through DataBindingUtil, and bind
 * wraps one that already exists. Every overload ends with a cast of the generic binding returned
 * for this layout id. Overloads without a component look up the default one and delegate. A
 * concrete subclass finds the three views and passes them to the constructor once.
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

/**
 * Binding for R.layout.dialog_terminal_register_success.
 */
public abstract class DialogTerminalRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views supplied by the subclass. The count goes to the superclass, which sizes its
   * table of observed fields by it.
   */
  protected DialogTerminalRegisterSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSure,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree joins root at once. With false, root, if given, only
    // supplies layout parameters.
    return (DialogTerminalRegisterSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_terminal_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attaching, so the caller must place getRoot() itself.
    return (DialogTerminalRegisterSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_terminal_register_success, null, false, component);
  }

  public static DialogTerminalRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTerminalRegisterSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view has to be the root of this layout, because the binding is looked up by its layout
    // id and then cast.
    return (DialogTerminalRegisterSuccessBinding) bind(component, view, R.layout.dialog_terminal_register_success);
  }
}
