/*
 * Gives typed access to the address-management layout: its swipe-refresh container, a text view,
 * the included title-bar binding and a clickable view, plus two bindable variables, the activity
 * as "view" and its view model. Every static inflate and bind overload goes through
 * DataBindingUtil with the activity_address_manage layout id. That call returns an instance of a
 * subclass that implements setView and setViewModel and does the real view updates.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * The included title bar has its own binding object; the constructor registers it as contained,
   * so its rebinding is driven through this binding.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final View view1;

  /**
   * Read by getView; only the subclass setter assigns it, so it stays null until setView is
   * called.
   */
  @Bindable
  protected ShippingAddressManageActivity mView;

  @Bindable
  protected ShippingAddressManageViewModel mViewModel;

  protected ActivityAddressManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, TextView textView, PartialSecondaryTitleBarBinding titleBar,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.view1 = view1;
  }

  /**
   * The implementing subclass also marks the binding dirty and requests a rebind, which is why
   * callers should use this setter rather than touch mView directly.
   */
  public abstract void setView(@Nullable ShippingAddressManageActivity view);

  @Nullable
  public ShippingAddressManageActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ShippingAddressManageViewModel viewModel);

  @Nullable
  public ShippingAddressManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ActivityAddressManageBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ActivityAddressManageBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_address_manage, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is done by the activity_address_manage
   * layout id and the result is cast, so the view must come from that layout.
   */
  public static ActivityAddressManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAddressManageBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_address_manage);
  }
}
