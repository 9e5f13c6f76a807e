/*
 * Abstract holder for the fragment_main layout. It keeps final references to the banner, the
 * headline view, the function groups, the summary text views, the refresh layout and the included
 * title bar binding. It also keeps three layout variables: the click handler, the MainFragment and
 * the MainViewModel. Their setters are abstract, so a concrete subclass stores each value and
 * rebinds, while the getters here return the stored field. Static inflate and bind overloads
 * create the binding from R.layout.fragment_main or attach it to an existing tree, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allure.lbanners.LMBanners;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.main.MainFragment;
import com.torvolia.ketaiyeston.ui.main.MainViewModel;
import com.torvolia.ketaiyeston.ui.main.view.HomeHeadlineView;
import com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

/**
 * Binding for R.layout.fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final HomeHeadlineView homeHeadLineView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FunctionItemGroup incrementGroup;

  @NonNull
  public final ImageView ivApplyShop;

  @NonNull
  public final ImageView ivCouponCenter;

  @NonNull
  public final ImageView ivGameCenter;

  @NonNull
  public final LinearLayout llMainFunc;

  @NonNull
  public final RelativeLayout llMyStore;

  @NonNull
  public final RelativeLayout llOrderGoods;

  /**
   * A nested binding for an included title bar layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final CommonV2TitleBarBinding llTitle;

  @NonNull
  public final LinearLayout llTodaySummary;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final FunctionItemGroup shopGroup;

  @NonNull
  public final ConstraintLayout shopfunc;

  /**
   * A plain View from the layout; nothing in this class sizes or positions it.
   */
  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBenefitTag;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleTag;

  @NonNull
  public final View view;

  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected MainFragment mView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views arrive already mapped from the inflated layout, and the order of these parameters must
   * match the concrete subclass's call exactly, since most share a type and a swap would not be
   * caught.
   */
  protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LMBanners banners,
      HomeHeadlineView homeHeadLineView,
      ImageView imageView,
      FunctionItemGroup incrementGroup,
      ImageView ivApplyShop,
      ImageView ivCouponCenter,
      ImageView ivGameCenter,
      LinearLayout llMainFunc,
      RelativeLayout llMyStore,
      RelativeLayout llOrderGoods,
      CommonV2TitleBarBinding llTitle,
      LinearLayout llTodaySummary,
      SwipeRefreshLayout refreshLayout,
      RelativeLayout rlBanner,
      FunctionItemGroup shopGroup,
      ConstraintLayout shopfunc,
      View statusBarSpace,
      TextView textView,
      TextView tvBenefit,
      TextView tvBenefitTag,
      TextView tvOrder,
      TextView tvOrderTag,
      TextView tvSale,
      TextView tvSaleTag,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.homeHeadLineView = homeHeadLineView;
    this.imageView = imageView;
    this.incrementGroup = incrementGroup;
    this.ivApplyShop = ivApplyShop;
    this.ivCouponCenter = ivCouponCenter;
    this.ivGameCenter = ivGameCenter;
    this.llMainFunc = llMainFunc;
    this.llMyStore = llMyStore;
    this.llOrderGoods = llOrderGoods;
    this.llTitle = llTitle;
    // Marks the title bar binding as contained in this one, so a rebind it requests is forwarded
    // to this binding instead of being scheduled on its own.
    setContainedBinding(this.llTitle);
    this.llTodaySummary = llTodaySummary;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.shopGroup = shopGroup;
    this.shopfunc = shopfunc;
    this.statusBarSpace = statusBarSpace;
    this.textView = textView;
    this.tvBenefit = tvBenefit;
    this.tvBenefitTag = tvBenefitTag;
    this.tvOrder = tvOrder;
    this.tvOrderTag = tvOrderTag;
    this.tvSale = tvSale;
    this.tvSaleTag = tvSaleTag;
    this.view = view;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    // Reads the field the subclass's setter writes; nothing is computed here.
    return mOnViewClick;
  }

  public abstract void setView(@Nullable MainFragment view);

  @Nullable
  public MainFragment getView() {
    // Returns the MainFragment layout variable, not a view; the inflated tree is reached through
    // getRoot().
    return mView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the view model last stored by the subclass's setter.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the XML root.
    return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and false leave the XML root's layout parameters unapplied, and the returned
    // view is detached.
    return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a fragment_main tree, because the layout id selects the binding
    // type that is cast here.
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }
}
