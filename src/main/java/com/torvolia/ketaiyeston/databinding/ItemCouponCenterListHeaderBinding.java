/*
 * Declares the typed binding for item_coupon_center_list_header. It holds one bindable CouponInfo
 * variable and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * this layout id and a DataBindingComponent, using the app-wide default component when none is
 * passed. The subclass supplies the setter that stores the variable and schedules a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;

/**
 * Binding for R.layout.item_coupon_center_list_header.
 */
public abstract class ItemCouponCenterListHeaderBinding extends ViewDataBinding {
  /**
   * Null until the implementation's setCouponInfo stores a value; getCouponInfo returns it as is.
   */
  @Bindable
  protected CouponInfo mCouponInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemCouponCenterListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCouponInfo(@Nullable CouponInfo couponInfo);

  @Nullable
  public CouponInfo getCouponInfo() {
    return mCouponInfo;
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the binding's root is the
    // inflated header rather than the parent.
    return (ItemCouponCenterListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_center_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the header root's layout_ attributes have nothing to be resolved
    // against; use the parent overload when they matter.
    return (ItemCouponCenterListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_center_list_header, null, false, component);
  }

  public static ItemCouponCenterListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponCenterListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_coupon_center_list_header; the cast assumes the view
    // came from that layout.
    return (ItemCouponCenterListHeaderBinding) bind(component, view, R.layout.item_coupon_center_list_header);
  }
}
