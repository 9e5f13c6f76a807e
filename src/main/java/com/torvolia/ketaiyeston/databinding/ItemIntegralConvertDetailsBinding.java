/*
 * Typed handle for the integral convert details layout, exposing three TextViews and holding the
 * SkyDetealInfo variable; a concrete subclass supplies setIntegralInfo and the binding logic.
 * Callers obtain instances only through the static inflate and bind overloads. The shorter
 * overloads fill in DataBindingUtil's default component, and all of them fix the layout id and
 * cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greendao.dblib.bean.SkyDetealInfo;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_integral_convert_details.
 */
public abstract class ItemIntegralConvertDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds whatever was last passed to setIntegralInfo; getIntegralInfo returns it unchanged, and
   * it is null until the first set.
   */
  @Bindable
  protected SkyDetealInfo mIntegralInfo;

  protected ItemIntegralConvertDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvQus,
      TextView tvScore,
      TextView tvTime) {
    // ViewDataBinding uses the local field count to size its table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQus = tvQus;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  public abstract void setIntegralInfo(@Nullable SkyDetealInfo integralInfo);

  @Nullable
  public SkyDetealInfo getIntegralInfo() {
    return mIntegralInfo;
  }

  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so adapters registered through
    // setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemIntegralConvertDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_convert_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the layout
    // params the XML gives the root are not applied.
    return (ItemIntegralConvertDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_convert_details, null, false, component);
  }

  public static ItemIntegralConvertDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntegralConvertDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to this type to hold.
    return (ItemIntegralConvertDetailsBinding) bind(component, view, R.layout.item_integral_convert_details);
  }
}
