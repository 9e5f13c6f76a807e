/*
 * Declares the typed binding for the item_point_coupon layout. It keeps final references to one
 * image view, one SpannableTextView and four text views, plus a bindable CouponInfo whose setter a
 * subclass must supply. The Impl class below is that subclass: it stores the value and marks it
 * dirty. The static inflate and bind overloads all reach DataBindingUtil with the same layout id,
 * and fill in DataBindingUtil's default component when the caller passes none.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.widget.SpannableTextView;

public abstract class ItemPointCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final SpannableTextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  /**
   * Read by the subclass's executeBindings when it fills the views. getCouponInfo returns it
   * exactly as last set, which may be null.
   */
  @Bindable
  protected CouponInfo mCouponInfo;

  protected ItemPointCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView24, SpannableTextView textView140, TextView textView141,
      TextView textView142, TextView textView143, TextView textView144) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
  }

  /**
   * The implementation stores the value, raises a dirty bit and schedules a rebind rather than
   * writing the views at once.
   */
  public abstract void setCouponInfo(@Nullable CouponInfo couponInfo);

  @Nullable
  public CouponInfo getCouponInfo() {
    return mCouponInfo;
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the four-argument overload does all the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // root itself.
    return DataBindingUtil.<ItemPointCouponBinding>inflate(inflater, R.layout.item_point_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return DataBindingUtil.<ItemPointCouponBinding>inflate(inflater, R.layout.item_point_coupon, null, false, bindingComponent);
  }

  public static ItemPointCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPointCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class is built for the view, which is what makes this
    // cast hold.
    return (ItemPointCouponBinding)bind(bindingComponent, view, R.layout.item_point_coupon);
  }
}
