/*
 * Gives typed access to the creation time, package code and state text views of the
 * item_carton_recycling layout. A binding is created either by inflating the layout through
 * DataBindingUtil or by binding a view that is already inflated. Overloads that take no component
 * fall back to DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * No bindable variable is declared, so row text has to be set through these view fields.
 */
public abstract class ItemCartonRecyclingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow alphabetical field order; the subclass maps its binding slots to this order.
   */
  protected ItemCartonRecyclingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvPackageCode, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvPackageCode = tvPackageCode;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates and, if attachToRoot is true, adds the root to root.
    return (ItemCartonRecyclingBinding) DataBindingUtil.inflate(inflater, R.layout.item_carton_recycling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null, so the root view comes back detached, with no parent layout parameters.
    return (ItemCartonRecyclingBinding) DataBindingUtil.inflate(inflater, R.layout.item_carton_recycling, null, false, component);
  }

  public static ItemCartonRecyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartonRecyclingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the matching binding class; the cast expects this layout.
    return (ItemCartonRecyclingBinding)bind(component, view, R.layout.item_carton_recycling);
  }
}
