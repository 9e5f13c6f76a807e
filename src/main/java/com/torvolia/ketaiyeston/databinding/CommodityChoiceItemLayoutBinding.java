/*
 * Gives typed access to the two views of commodity_choice_item_layout, a text view and a plain
 * view. It declares no bindable variables, so callers set content through the fields directly.
 * Each inflate overload ends in DataBindingUtil.inflate with this layout, each bind overload casts
 * the result of ViewDataBinding's bind, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.commodity_choice_item_layout.
 */
public abstract class CommodityChoiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View viewItem;

  /**
   * The local field count tells the base class how many observable slots to track for change
   * callbacks.
   */
  protected CommodityChoiceItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewItem = viewItem;
  }

  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The attachToRoot flag decides whether the inflated root is added to the given parent right
    // away.
    return (CommodityChoiceItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.commodity_choice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return (CommodityChoiceItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.commodity_choice_item_layout, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static CommodityChoiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommodityChoiceItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommodityChoiceItemLayoutBinding) bind(component, view, R.layout.commodity_choice_item_layout);
  }
}
