/*
 * Declares the typed handle for the item_integral_details layout: references to its three text
 * views, the bindable SkyDetealInfo record, and static factories that inflate or attach the
 * layout. Each factory without a DataBindingComponent argument forwards to the overload that takes
 * one, using DataBindingUtil.getDefaultComponent(). All paths end in DataBindingUtil or
 * ViewDataBinding.bind with this layout id. Writing the record is left to the subclass through the
 * abstract setter.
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

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.SkyDetealInfo;

public abstract class ItemIntegralDetailsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvQus;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvTime;
  // variables
  @Bindable
  protected SkyDetealInfo mIntegralInfo;

  protected ItemIntegralDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvQus, TextView tvScore, TextView tvTime) {
    super(bindingComponent, root, localFieldCount);
    this.tvQus = tvQus;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * In ItemIntegralDetailsBindingImpl this stores the record, sets its dirty bit and requests a
   * rebind. getIntegralInfo only returns the stored field, which may be null.
   */
  public abstract void setIntegralInfo(@Nullable SkyDetealInfo IntegralInfo);

  @Nullable
  public SkyDetealInfo getIntegralInfo() {
    return mIntegralInfo;
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemIntegralDetailsBinding>inflate(inflater, R.layout.item_integral_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is inflated detached (attachToRoot false) and gets no layout params
    // from a parent.
    return androidx.databinding.DataBindingUtil.<ItemIntegralDetailsBinding>inflate(inflater, R.layout.item_integral_details, null, false, bindingComponent);
  }
  public static ItemIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemIntegralDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found for an already inflated view, so the view is expected to come from
    // item_integral_details.
    return (ItemIntegralDetailsBinding)bind(bindingComponent, view, R.layout.item_integral_details);
  }
}
