/*
 * Gives typed access to the views of fragment_union_pay_new, whose container is a
 * CoordinatorLayout and which also has an AppBarLayout and a plain Toolbar. It carries the same
 * four bindable variables as FragmentUnionPayBinding: fragment, view model, refresh model and shop
 * entity. Each is kept in a protected field that only abstract setters, implemented by a concrete
 * subclass, change. Static inflate and bind methods route the fragment_union_pay_new layout id
 * through DataBindingUtil or ViewDataBinding.bind and cast the result. The binding holds no nested
 * binding, so its constructor only stores references.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayViewModel;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaiyeston.widget.SingleCheckGroupButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Compared with FragmentUnionPayBinding there is no radioGroupTime, no day, month or year buttons,
 * and no titleBar binding, so code serving both layouts cannot rely on those fields here.
 */
public abstract class FragmentUnionPayNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout consCgt;

  /**
   * Typed as CoordinatorLayout here, while the field of the same name in FragmentUnionPayBinding
   * is a ConstraintLayout; code that casts it or sets layout params on it must treat the two
   * bindings differently.
   */
  @NonNull
  public final CoordinatorLayout consContainer;

  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final FunctionItemGroup consumerGroup;

  @NonNull
  public final RadioButton coop;

  @NonNull
  public final FunctionItemGroup courierGroup;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final FunctionItemGroup industrialRepresentativeGroup;

  @NonNull
  public final RadioButton join;

  @NonNull
  public final FunctionItemGroup marketingManGroup;

  /**
   * This is the only RadioGroup in this binding, and it keeps at most one of its child buttons
   * checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FunctionItemGroup retailerGroup;

  @NonNull
  public final FunctionItemGroup saleManGroup;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final SingleCheckGroupButton timePeriodCheckView;

  /**
   * A plain Toolbar view rather than an included binding, which is why the constructor makes no
   * setContainedBinding call.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSdkh;

  @NonNull
  public final TextView tvSdkhString;

  @NonNull
  public final TextView tvSmjk;

  @NonNull
  public final TextView tvWdb;

  @NonNull
  public final TextView tvWdbString;

  @NonNull
  public final TextView tvYdb;

  @NonNull
  public final TextView tvYdbString;

  @NonNull
  public final FunctionItemGroup visitManageGroup;

  /**
   * All four variables stay null until their setters run; the getters never create defaults.
   */
  @Bindable
  protected UnionPayFragment mView;

  @Bindable
  protected UnionPayViewModel mViewModel;

  @Bindable
  protected RefreshModel mRefresh;

  @Bindable
  protected GoodShopEntity mGoodShop;

  /**
   * Each view is stored into the field of the same name in the order received, so a subclass must
   * pass its mapped views in exactly this sequence. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentUnionPayNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout consCgt,
      CoordinatorLayout consContainer, ConstraintLayout consShopSales,
      FunctionItemGroup consumerGroup, RadioButton coop, FunctionItemGroup courierGroup,
      RadioButton direct, FunctionItemGroup industrialRepresentativeGroup, RadioButton join,
      FunctionItemGroup marketingManGroup, RadioGroup radioGroup, FunctionItemGroup retailerGroup,
      FunctionItemGroup saleManGroup, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, SingleCheckGroupButton timePeriodCheckView,
      Toolbar toolbar, TextView tvDate, TextView tvMore, TextView tvSdkh, TextView tvSdkhString,
      TextView tvSmjk, TextView tvWdb, TextView tvWdbString, TextView tvYdb, TextView tvYdbString,
      FunctionItemGroup visitManageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.consCgt = consCgt;
    this.consContainer = consContainer;
    this.consShopSales = consShopSales;
    this.consumerGroup = consumerGroup;
    this.coop = coop;
    this.courierGroup = courierGroup;
    this.direct = direct;
    this.industrialRepresentativeGroup = industrialRepresentativeGroup;
    this.join = join;
    this.marketingManGroup = marketingManGroup;
    this.radioGroup = radioGroup;
    this.retailerGroup = retailerGroup;
    this.saleManGroup = saleManGroup;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.timePeriodCheckView = timePeriodCheckView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvSdkh = tvSdkh;
    this.tvSdkhString = tvSdkhString;
    this.tvSmjk = tvSmjk;
    this.tvWdb = tvWdb;
    this.tvWdbString = tvWdbString;
    this.tvYdb = tvYdb;
    this.tvYdbString = tvYdbString;
    this.visitManageGroup = visitManageGroup;
  }

  /**
   * Abstract, so whether assigning a fragment triggers a rebind depends on the subclass; getView
   * reads back mView only.
   */
  public abstract void setView(@Nullable UnionPayFragment View);

  /**
   * Returns null until setView has stored a fragment.
   */
  @Nullable
  public UnionPayFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UnionPayViewModel ViewModel);

  @Nullable
  public UnionPayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshModel Refresh);

  @Nullable
  public RefreshModel getRefresh() {
    return mRefresh;
  }

  public abstract void setGoodShop(@Nullable GoodShopEntity GoodShop);

  @Nullable
  public GoodShopEntity getGoodShop() {
    return mGoodShop;
  }

  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because inflating fragment_union_pay_new through DataBindingUtil yields
    // this binding type; with attachToRoot true the result is also added to root.
    return (FragmentUnionPayNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_union_pay_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller is responsible for placing getRoot()
    // in the view tree.
    return (FragmentUnionPayNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_union_pay_new, null, false, component);
  }

  public static FragmentUnionPayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnionPayNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view; it should be the root of a fragment_union_pay_new hierarchy for the
    // layout id lookup to produce this type.
    return (FragmentUnionPayNewBinding)bind(component, view, R.layout.fragment_union_pay_new);
  }
}
