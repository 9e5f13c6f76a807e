/*
 * Exposes the views of the dialog_pre_tax layout as final fields: a button and two text views. It
 * declares no bindable variables, so callers get an instance from an inflate or bind factory and
 * work with the views directly. Each factory without a component argument forwards to its sibling
 * with DataBindingUtil's default component.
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

public abstract class DialogPreTaxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the child views located by the subclass; the fields never change after construction.
   */
  protected DialogPreTaxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component was last installed as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while dialog_pre_tax is a data binding layout mapped to this class.
    return (DialogPreTaxBinding)DataBindingUtil.<DialogPreTaxBinding>inflate(inflater, R.layout.dialog_pre_tax, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return (DialogPreTaxBinding)DataBindingUtil.<DialogPreTaxBinding>inflate(inflater, R.layout.dialog_pre_tax, null, false, component);
  }

  public static DialogPreTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPreTaxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from dialog_pre_tax for the lookup to yield this class.
    return (DialogPreTaxBinding)bind(component, view, R.layout.dialog_pre_tax);
  }
}
