/*
 * Declares the binding for the activity_integral_convert layout: thirty view fields that a
 * subclass resolves through the protected constructor, and five @Bindable variables. Those
 * variables are a view model, the IntegralConvertActivity, an OnViewClick listener, an integral
 * string and an IntegralGoods item, each with a getter and an abstract setter. Static factories
 * inflate or bind that layout. Factories without a component argument use DataBindingUtil's
 * default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertActivity;
import com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.greendao.dblib.bean.IntegralGoods;

/**
 * View fields are final and set once in the constructor; the subclass decides which view goes into
 * each.
 */
public abstract class ActivityIntegralConvertBinding extends ViewDataBinding {
    @NonNull
    public final Group groupAddress;
    @NonNull
    public final Group groupShop;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout ivAdd;
    @NonNull
    public final RelativeLayout ivSub;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvChoseShop;
    @NonNull
    public final TextView tvChoseType;
    @NonNull
    public final TextView tvConvert;
    @NonNull
    public final TextView tvConvertType;
    @NonNull
    public final TextView tvName;
    /**
     * tvNum is an EditText, so unlike the other tv fields it accepts user input.
     */
    @NonNull
    public final EditText tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    /**
     * view7 is a TextView, although the other view fields are plain Views.
     */
    @NonNull
    public final TextView view7;
    @NonNull
    public final View viewBottom;
  @Bindable
  protected IntegralConvertViewModel mViewModel;
  @Bindable
  protected IntegralConvertActivity mView;
  @Bindable
  protected OnViewClick mOnViewClick;
  @Bindable
  protected String mIntegral;
  @Bindable
  protected IntegralGoods mGoods;
  /**
   * Parameters are stored in the same order they are declared. No included binding appears among
   * them, so nothing is registered as a contained binding.
   */
  protected ActivityIntegralConvertBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Group GroupAddress
    , Group GroupShop
    , ImageView imageView
    , RelativeLayout ivAdd
    , RelativeLayout ivSub
    , LinearLayout linearLayout
    , TextView textView
    , TextView textView1
    , TextView textView2
    , TextView textView3
    , TextView textView4
    , TextView textView6
    , TextView tvAddAddress
    , TextView tvAddress
    , TextView tvChoseShop
    , TextView tvChoseType
    , TextView tvConvert
    , TextView tvConvertType
    , TextView tvName
    , EditText tvNum
    , TextView tvPhone
    , TextView tvShopName
    , View view
    , View view1
    , View view2
    , View view3
    , View view4
    , View view5
    , TextView view7
    , View viewBottom
  ) {
    // localFieldCount is passed straight to the base class, which uses it to size its
    // observed-field tracking.
    super(bindingComponent, root, localFieldCount);
    this.groupAddress = GroupAddress;
    this.groupShop = GroupShop;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvChoseShop = tvChoseShop;
    this.tvChoseType = tvChoseType;
    this.tvConvert = tvConvert;
    this.tvConvertType = tvConvertType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.viewBottom = viewBottom;
  }
  /**
   * Abstract, so how assignment and rebinding work is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable IntegralConvertViewModel viewModel);
  @Nullable
  public IntegralConvertViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter is named View, shadowing the android.view.View type inside this declaration.
   */
  public abstract void setView(@Nullable IntegralConvertActivity View);
  @Nullable
  public IntegralConvertActivity getView() {
    return mView;
  }

  /**
   * Like the other setters, this one is abstract and nullable; getOnViewClick returns whatever the
   * subclass last stored in mOnViewClick.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);
  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * Takes the value as a String and not a number, so any formatting happens before the call.
   */
  public abstract void setIntegral(@Nullable String integral);
  @Nullable
  public String getIntegral() {
    return mIntegral;
  }

  /**
   * Accepts null; getGoods then returns null as well if the subclass stores it unchanged.
   */
  public abstract void setGoods(@Nullable IntegralGoods goods);
  @Nullable
  public IntegralGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_integral_convert; with attachToRoot true the new view is added to root.
    return androidx.databinding.DataBindingUtil.<ActivityIntegralConvertBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_convert, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return androidx.databinding.DataBindingUtil.<ActivityIntegralConvertBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_convert, null, false, bindingComponent);
  }
  public static ActivityIntegralConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityIntegralConvertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view; the cast succeeds only if the view was inflated from
    // activity_integral_convert.
    return (ActivityIntegralConvertBinding)bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.activity_integral_convert);
  }
}
