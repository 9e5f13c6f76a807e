/*
 * Declares the search screen's binding: fields for the included header, a RecyclerView, a
 * SmartRefreshLayout and a no-data TextView, plus static factories that inflate or bind the
 * activity_info_manage_search layout. Factories without a component argument fall back to
 * DataBindingUtil's default component. ActivityInfoManageSearchBindingImpl supplies the resolved
 * views through the protected constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInfoManageSearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustPage;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srLayout;
    @NonNull
    public final android.widget.TextView tvNoData;
  /**
   * Views arrive already resolved and cast by the subclass; localFieldCount is handed to the base
   * class, which sizes its field observers from it.
   */
  protected ActivityInfoManageSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , CommonLeftTitleBinding ConsTitle
    , androidx.recyclerview.widget.RecyclerView RvCustPage
    , com.scwang.smartrefresh.layout.SmartRefreshLayout SrLayout
    , android.widget.TextView TvNoData
  ) {
    super(bindingComponent, root, localFieldCount);
    this.consTitle = ConsTitle;
    // Registers the header as a child of this binding, so the header's rebind requests are routed
    // through this one.
    setContainedBinding(this.consTitle);
    this.rvCustPage = RvCustPage;
    this.srLayout = SrLayout;
    this.tvNoData = TvNoData;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_info_manage_search and returns its binding; with attachToRoot true the
    // inflated view is added to root.
    return androidx.databinding.DataBindingUtil.<ActivityInfoManageSearchBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_info_manage_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return androidx.databinding.DataBindingUtil.<ActivityInfoManageSearchBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_info_manage_search, null, false, bindingComponent);
  }
  public static ActivityInfoManageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an already inflated view. The cast holds only if the view came from
   * activity_info_manage_search.
   */
  public static ActivityInfoManageSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityInfoManageSearchBinding)bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.activity_info_manage_search);
  }
}
