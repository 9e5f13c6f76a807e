/*
 * Holds the banner list screen's views (a nested title bar binding and a RecyclerView) plus four
 * bindable variables, and offers static factories for R.layout.activity_loan_banner_list. Getters
 * return the protected fields. The setters are abstract: the concrete subclass stores each value,
 * marks it dirty and schedules a rebind. Values enter through the four setters and reach the views
 * on the next binding pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListActivity;
import com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListViewModel;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

public abstract class ActivityLoanBannerListBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when binding and passes it on to the title bar.
   */
  @Bindable
  protected TitleInfo mTitleInfo;

  /**
   * The subclass reads this view model's datas LiveData to fill the list and decide its
   * visibility.
   */
  @Bindable
  protected LoanBannerListViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * The subclass reads this activity's itemBinding field when it configures the list adapter.
   */
  @Bindable
  protected LoanBannerListActivity mView;

  /**
   * Nested binding for the included title bar; it receives the title info and click handler.
   */
  @NonNull
  public final CommonV2TitleBarBinding llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityLoanBannerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonV2TitleBarBinding llTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Registered as contained so the title bar's rebind requests are routed through this binding.
    setContainedBinding(this.llTitle);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete setter stores the value, marks it dirty, notifies observers and requests a
   * rebind. The other three setters follow the same pattern.
   */
  public abstract void setTitleInfo(@Nullable TitleInfo titleInfo);

  @Nullable
  public TitleInfo getTitleInfo() {
    return mTitleInfo;
  }

  public abstract void setViewModel(@Nullable LoanBannerListViewModel viewModel);

  @Nullable
  public LoanBannerListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setView(@Nullable LoanBannerListActivity view);

  @Nullable
  public LoanBannerListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false still lets LayoutInflater build layout params from
    // that parent without adding the new views to it.
    return (ActivityLoanBannerListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the inflated root gets no layout params from a container.
    return (ActivityLoanBannerListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan_banner_list, null, false, component);
  }

  public static ActivityLoanBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoanBannerListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view that is the root of an activity_loan_banner_list inflation, since the
    // result is cast to this type.
    return (ActivityLoanBannerListBinding)bind(component, view, R.layout.activity_loan_banner_list);
  }
}
