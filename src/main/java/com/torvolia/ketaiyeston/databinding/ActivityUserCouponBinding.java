/*
 * Provides typed access to the activity_user_coupon layout. Public final fields hold the group,
 * the tab layout, two text views, the nested title-bar binding and the view pager, while two
 * bindable fields hold an SKYCadActivity and a UserCouponViewModel. The static inflate overloads
 * all end in DataBindingUtil.inflate with R.layout.activity_user_coupon, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so a concrete subclass
 * decides how a new value marks the views for rebinding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity;
import com.torvolia.ketaiyeston.ui.integralmall.UserCouponViewModel;

/**
 * Binding for R.layout.activity_user_coupon.
 */
public abstract class ActivityUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView146;

  /**
   * Holds the binding object of the included title bar rather than its view, so its own fields and
   * variables are reached through this object.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read back by getView and written only through setView, so a subclass can flag a rebind
   * whenever it changes.
   */
  @Bindable
  protected SKYCadActivity mView;

  @Bindable
  protected UserCouponViewModel mViewModel;

  protected ActivityUserCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group group,
      TabLayout tabLayout,
      TextView textView,
      TextView textView146,
      PartialSecondaryTitleBarBinding titleBar,
      ViewPager viewPager) {
    // The local field count tells the base class how many observable slots to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView146 = textView146;
    this.titleBar = titleBar;
    // Registers this binding as the container of the title bar binding, so a rebind the title bar
    // requests is routed through this binding instead of running on its own.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable SKYCadActivity view);

  @Nullable
  public SKYCadActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UserCouponViewModel viewModel);

  @Nullable
  public UserCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityUserCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityUserCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_coupon, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new copy.
   */
  public static ActivityUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityUserCouponBinding) bind(component, view, R.layout.activity_user_coupon);
  }
}
