/*
 * Holds typed references to the views of the fragment_union_pay layout, plus four bindable
 * variables: a UnionPayFragment, a UnionPayViewModel, a RefreshModel and a GoodShopEntity. The
 * static inflate and bind factories hand that layout id to DataBindingUtil or ViewDataBinding.bind
 * and cast the returned binding to this type. A concrete subclass supplies the view references
 * through the protected constructor. It also implements the four abstract setters, which are the
 * only writers of the protected fields the getters read. The included title bar is held as its own
 * binding and linked to this one as a child during construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Every public view field is final and assigned once in the constructor, so adding or removing a
 * view in the layout needs a matching field, constructor parameter and assignment here.
 */
public abstract class FragmentUnionPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consCgt;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final FunctionItemGroup consumerGroup;

  @NonNull
  public final RadioButton coop;

  @NonNull
  public final FunctionItemGroup courierGroup;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final FunctionItemGroup industrialRepresentativeGroup;

  @NonNull
  public final RadioButton join;

  @NonNull
  public final FunctionItemGroup marketingManGroup;

  @NonNull
  public final RadioButton month;

  /**
   * The two RadioGroups are separate, so checking a button in one does not uncheck the checked
   * button in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final FunctionItemGroup retailerGroup;

  @NonNull
  public final FunctionItemGroup saleManGroup;

  @NonNull
  public final View space5;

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
   * This is a nested binding for the included title bar, not a View; its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final PartialPrimaryTitleBarBinding titleBar;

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
  public final View viewGradient;

  @NonNull
  public final FunctionItemGroup visitManageGroup;

  @NonNull
  public final RadioButton year;

  /**
   * The bindable variables start as null and change only through the abstract setters; the getters
   * below return them unchanged.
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
   * Parameter order is fixed, because each argument is stored straight into the field of the same
   * name without checks. Swapping two arguments of the same type, such as two TextViews, compiles
   * but binds the wrong widgets. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected FragmentUnionPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consCgt, ConstraintLayout consContainer,
      ConstraintLayout consShopSales, FunctionItemGroup consumerGroup, RadioButton coop,
      FunctionItemGroup courierGroup, RadioButton day, RadioButton direct,
      FunctionItemGroup industrialRepresentativeGroup, RadioButton join,
      FunctionItemGroup marketingManGroup, RadioButton month, RadioGroup radioGroup,
      RadioGroup radioGroupTime, FunctionItemGroup retailerGroup, FunctionItemGroup saleManGroup,
      View space5, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, SingleCheckGroupButton timePeriodCheckView,
      PartialPrimaryTitleBarBinding titleBar, TextView tvDate, TextView tvMore, TextView tvSdkh,
      TextView tvSdkhString, TextView tvSmjk, TextView tvWdb, TextView tvWdbString, TextView tvYdb,
      TextView tvYdbString, View viewGradient, FunctionItemGroup visitManageGroup,
      RadioButton year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consCgt = consCgt;
    this.consContainer = consContainer;
    this.consShopSales = consShopSales;
    this.consumerGroup = consumerGroup;
    this.coop = coop;
    this.courierGroup = courierGroup;
    this.day = day;
    this.direct = direct;
    this.industrialRepresentativeGroup = industrialRepresentativeGroup;
    this.join = join;
    this.marketingManGroup = marketingManGroup;
    this.month = month;
    this.radioGroup = radioGroup;
    this.radioGroupTime = radioGroupTime;
    this.retailerGroup = retailerGroup;
    this.saleManGroup = saleManGroup;
    this.space5 = space5;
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
    this.titleBar = titleBar;
    // Registers titleBar as a contained binding, so ViewDataBinding treats it as a child of this
    // binding. It must come after the assignment above, since it reads the field.
    setContainedBinding(this.titleBar);
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvSdkh = tvSdkh;
    this.tvSdkhString = tvSdkhString;
    this.tvSmjk = tvSmjk;
    this.tvWdb = tvWdb;
    this.tvWdbString = tvWdbString;
    this.tvYdb = tvYdb;
    this.tvYdbString = tvYdbString;
    this.viewGradient = viewGradient;
    this.visitManageGroup = visitManageGroup;
    this.year = year;
  }

  /**
   * The subclass decides how a new fragment reference is stored and whether a rebind is requested;
   * getView only returns what this setter left in mView.
   */
  public abstract void setView(@Nullable UnionPayFragment View);

  /**
   * Returns the bound fragment variable, or null before setView has run; the inflated root view
   * comes from getRoot, not from here.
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
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated hierarchy is added to root; the cast holds because
    // the layout id selects this binding type.
    return (FragmentUnionPayBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_union_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the hierarchy stays detached, so the caller must
    // add getRoot() to a parent itself.
    return (FragmentUnionPayBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_union_pay, null, false, component);
  }

  public static FragmentUnionPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnionPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating one; view should be the root of a
    // fragment_union_pay hierarchy, so that the lookup by this layout id yields this type.
    return (FragmentUnionPayBinding)bind(component, view, R.layout.fragment_union_pay);
  }
}
