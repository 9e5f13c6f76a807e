/*
 * Gives typed access to the four text views of the item_bottle_recycling layout, and builds the
 * binding either by inflating that layout or by attaching to a view that is already inflated.
 * Every factory ends in DataBindingUtil.inflate or the ViewDataBinding bind helper. Those create
 * the concrete subclass, which passes the located views to the protected constructor. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Declares no bindable variable, so rows get their text only through the public view fields.
 */
public abstract class ItemBottleRecyclingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrganicCode;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so the subclass has
   * to reorder its slots to match.
   */
  protected ItemBottleRecyclingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvOrganicCode, TextView tvPackageCode,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvOrganicCode = tvOrganicCode;
    this.tvPackageCode = tvPackageCode;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout is inflated into root only when attachToRoot is true; with false, root can still
    // give layout parameters.
    return (ItemBottleRecyclingBinding) DataBindingUtil.inflate(inflater, R.layout.item_bottle_recycling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is not attached to any view group.
    return (ItemBottleRecyclingBinding) DataBindingUtil.inflate(inflater, R.layout.item_bottle_recycling, null, false, component);
  }

  public static ItemBottleRecyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBottleRecyclingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library pick the matching binding for this view; the cast assumes
    // that binding is of this type.
    return (ItemBottleRecyclingBinding)bind(component, view, R.layout.item_bottle_recycling);
  }
}
