/*
 * Declares the views and variables of the shipping-address list item, together with the static
 * factories that inflate or bind that layout. A subclass implements the three abstract setters,
 * while the getters here return the stored fields. All the factories pass
 * R.layout.item_shipping_address to DataBindingUtil or ViewDataBinding.bind and cast the result to
 * this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

/**
 * Public final view fields are assigned once in the constructor, so callers can reach views
 * without lookups.
 */
public abstract class ItemShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final View view1;

  /**
   * Activity that receives the checkbox, row and edit events. Set through setView.
   */
  @Bindable
  protected ShippingAddressManageActivity mView;

  /**
   * The address record shown by the item and passed back with every event.
   */
  @Bindable
  protected PayOrderAddressInfo mData;

  /**
   * View model that receives the delete event.
   */
  @Bindable
  protected ShippingAddressManageViewModel mViewModel;

  protected ItemShippingAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Guideline guideline3, Guideline guideline4, TextView textView137,
      TextView textView138, TextView textView139, TextView textView140, TextView textView141,
      View view1) {
    // The local field count passed on is the number of observable fields the subclass tracks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.view1 = view1;
  }

  @Nullable
  public ShippingAddressManageActivity getView() {
    return mView;
  }

  /**
   * Implementations store the value and schedule a rebind. No view text depends on this value.
   */
  public abstract void setView(@Nullable ShippingAddressManageActivity view);

  @Nullable
  public PayOrderAddressInfo getData() {
    return mData;
  }

  public abstract void setData(@Nullable PayOrderAddressInfo data);

  @Nullable
  public ShippingAddressManageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShippingAddressManageViewModel viewModel);

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the globally configured
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the layout's binding class is this type or a subclass of it.
    return (ItemShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a parent inflate the layout detached, passing null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_shipping_address, null, false, component);
  }

  public static ItemShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one. The view must come from
    // item_shipping_address for the cast to hold.
    return (ItemShippingAddressBinding)bind(component, view, R.layout.item_shipping_address);
  }
}
