/*
 * Gives typed access to the info collection fragment layout: a RecyclerView, a SmartRefreshLayout
 * and a TextView for the no-data state. Static factories either inflate this layout or bind a view
 * already inflated from it. Each overload without a component fills in DataBindingUtil's default
 * and forwards, so every path calls DataBindingUtil with this layout id. The three public fields
 * are set once, in the constructor, from views supplied by the concrete subclass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.fragment_info_collection.
 */
public abstract class FragmentInfoCollectionBinding extends ViewDataBinding {
  /**
   * Holds the view with the rv_info_collect id, mapped to slot 1 by the subclass.
   */
  @NonNull
  public final RecyclerView rvInfoCollect;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that class for the id sr_layout, or
   * the subclass cast fails.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Holds the tv_no_data view, the last argument in the subclass's slot order.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * The parameter order matches the subclass's slots 1, 2 and 3; each type differs, so a mismatch
   * would fail the cast at run time rather than bind the wrong view silently.
   */
  protected FragmentInfoCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfoCollect,
      SmartRefreshLayout srLayout,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoCollect = rvInfoCollect;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return (FragmentInfoCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent leaves the root's layout params unresolved, and the caller must attach the
    // returned view.
    return (FragmentInfoCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_info_collection, null, false, component);
  }

  public static FragmentInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInfoCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from fragment_info_collection, the layout id used for the lookup.
    return (FragmentInfoCollectionBinding) bind(component, view, R.layout.fragment_info_collection);
  }
}
