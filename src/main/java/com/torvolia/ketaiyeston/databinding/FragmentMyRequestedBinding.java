/*
 * Declares typed handles for the fragment_my_requested layout: an LMBanners view, a
 * SwipeRefreshLayout, a RecyclerView, three TextViews and a plain View. It also provides static
 * factories that inflate or bind the layout. All inflate and bind overloads end in DataBindingUtil
 * with this layout id, using the default DataBindingComponent when none is passed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allure.lbanners.LMBanners;
import com.torvolia.ketaiyeston.R;

public abstract class FragmentMyRequestedBinding extends ViewDataBinding {
  /**
   * The implementation shows this only while tvError has no text.
   */
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView textView;

  /**
   * Non-empty text here makes the implementation show its title Group.
   */
  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Its text drives visibility: empty text shows the banners, and non-empty text shows this view
   * instead.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vSplit;

  /**
   * The views must be passed in this order, which the subclass follows when it unpacks its
   * bindings array.
   */
  protected FragmentMyRequestedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LMBanners banners, RecyclerView rvState, SwipeRefreshLayout srf, TextView textView,
      TextView tvActivityTitle, TextView tvError, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.rvState = rvState;
    this.srf = srf;
    this.textView = textView;
    this.tvActivityTitle = tvActivityTitle;
    this.tvError = tvError;
    this.vSplit = vSplit;
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return (FragmentMyRequestedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_requested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return (FragmentMyRequestedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_requested, null, false, component);
  }

  public static FragmentMyRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyRequestedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentMyRequestedBinding)bind(component, view, R.layout.fragment_my_requested);
  }
}
