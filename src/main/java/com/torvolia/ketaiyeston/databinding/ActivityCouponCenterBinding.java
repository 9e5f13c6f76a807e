/*
 * Holds the coupon-center layout's list and included secondary title bar, plus a bindable view
 * variable typed as CouponCenterActivity. The concrete subclass implements setView and fills the
 * fields through the protected constructor. Inflate overloads create the layout and bind overloads
 * wrap an existing view, falling back to the default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.integralmall.CouponCenterActivity;

/**
 * Binding for R.layout.activity_coupon_center.
 */
public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @Bindable
  protected CouponCenterActivity mView;

  protected ActivityCouponCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      PartialSecondaryTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding, so its rebind requests go through this one.
    setContainedBinding(this.titleBar);
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable CouponCenterActivity view);

  @Nullable
  public CouponCenterActivity getView() {
    // Returns the last value set, possibly null.
    return mView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ActivityCouponCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent.
    return (ActivityCouponCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_center, null, false, component);
  }

  public static ActivityCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout.
    return (ActivityCouponCenterBinding) bind(component, view, R.layout.activity_coupon_center);
  }
}
