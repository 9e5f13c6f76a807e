/*
 * Holds typed references to every view of the activity_order_goods_main layout, plus three
 * bindable variables the layout reads: the activity, its view model and a click listener.
 * Instances are obtained only through the static inflate and bind methods, which pass through
 * DataBindingUtil with that layout id. A concrete subclass calls the protected constructor with
 * the views already found and implements the three setters. The nested title bar binding is
 * attached as a child binding, so it is linked to this binding as its parent.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.ImageTextView;

public abstract class ActivityOrderGoodsMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consShop;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llOrderCgt;

  @NonNull
  public final LinearLayout llOrderCgtNone;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Points to a nested binding for an included title bar rather than to a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final CommonV2TitleBarBinding llTitle;

  /**
   * Typed as a plain View, unlike its TextView neighbours, so calling text methods on it needs a
   * cast.
   */
  @NonNull
  public final View tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ImageTextView tvAll;

  @NonNull
  public final ImageTextView tvAllNone;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCancelAuth;

  @NonNull
  public final TextView tvCgtName;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final ImageTextView tvInvoice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageTextView tvWaitPay;

  @NonNull
  public final ImageTextView tvWaitPayNone;

  @NonNull
  public final TextView tvWaitPayNoneNum;

  @NonNull
  public final TextView tvWaitPayNum;

  @NonNull
  public final ImageTextView tvWaitRec;

  @NonNull
  public final ImageTextView tvWaitRecNone;

  @NonNull
  public final TextView tvWaitRecNoneNum;

  @NonNull
  public final TextView tvWaitRecNum;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * These backing fields start as null, and each getter returns its field directly, so the getter
   * reads null until the matching setter has run.
   */
  @Bindable
  protected OrderGoodsMainActivity mView;

  @Bindable
  protected OrderGoodsMainViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size the tracking of
   * observable fields the subclass watches. Every view argument is stored as given, with no null
   * checks.
   */
  protected ActivityOrderGoodsMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consShop, ConstraintLayout constraint1,
      ConstraintLayout constraint2, ImageView image, LinearLayout llOrderCgt,
      LinearLayout llOrderCgtNone, LinearLayout llTag, CommonV2TitleBarBinding llTitle, View tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvAccount, ImageTextView tvAll,
      ImageTextView tvAllNone, TextView tvBank, TextView tvCancelAuth, TextView tvCgtName,
      TextView tvFinance, ImageTextView tvInvoice, TextView tvPhone, TextView tvRefresh,
      TextView tvShopId, TextView tvShopName, ImageTextView tvWaitPay, ImageTextView tvWaitPayNone,
      TextView tvWaitPayNoneNum, TextView tvWaitPayNum, ImageTextView tvWaitRec,
      ImageTextView tvWaitRecNone, TextView tvWaitRecNoneNum, TextView tvWaitRecNum, View vSplit1,
      View vSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consShop = consShop;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.image = image;
    this.llOrderCgt = llOrderCgt;
    this.llOrderCgtNone = llOrderCgtNone;
    this.llTag = llTag;
    this.llTitle = llTitle;
    // Registers the included title binding as a child, so it is tied to this binding; without it
    // the nested binding would stand alone.
    setContainedBinding(this.llTitle);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAccount = tvAccount;
    this.tvAll = tvAll;
    this.tvAllNone = tvAllNone;
    this.tvBank = tvBank;
    this.tvCancelAuth = tvCancelAuth;
    this.tvCgtName = tvCgtName;
    this.tvFinance = tvFinance;
    this.tvInvoice = tvInvoice;
    this.tvPhone = tvPhone;
    this.tvRefresh = tvRefresh;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPayNone = tvWaitPayNone;
    this.tvWaitPayNoneNum = tvWaitPayNoneNum;
    this.tvWaitPayNum = tvWaitPayNum;
    this.tvWaitRec = tvWaitRec;
    this.tvWaitRecNone = tvWaitRecNone;
    this.tvWaitRecNoneNum = tvWaitRecNoneNum;
    this.tvWaitRecNum = tvWaitRecNum;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  /**
   * Abstract, so the concrete subclass decides how a new activity is stored and applied; getView
   * only reads mView back.
   */
  public abstract void setView(@Nullable OrderGoodsMainActivity view);

  @Nullable
  public OrderGoodsMainActivity getView() {
    return mView;
  }

  /**
   * Same pattern as setView: the subclass stores the model, and getViewModel returns the stored
   * field.
   */
  public abstract void setViewModel(@Nullable OrderGoodsMainViewModel viewModel);

  @Nullable
  public OrderGoodsMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener is kept like the other two variables, and the layout reaches it through the
   * subclass implementation.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent, so callers that have no custom
    // component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Per LayoutInflater rules, attachToRoot true adds the inflated tree to root, while false only
    // uses root to work out layout parameters.
    return DataBindingUtil.<ActivityOrderGoodsMainBinding>inflate(inflater, R.layout.activity_order_goods_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout parameters are not resolved against any
    // container until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and false attach give a detached view tree, which the caller can then pass to
    // setContentView or add itself.
    return DataBindingUtil.<ActivityOrderGoodsMainBinding>inflate(inflater, R.layout.activity_order_goods_main, null, false, component);
  }

  public static ActivityOrderGoodsMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderGoodsMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an activity_order_goods_main layout; the layout
    // id tells the base bind which layout to expect.
    return (ActivityOrderGoodsMainBinding)bind(component, view, R.layout.activity_order_goods_main);
  }
}
