/*
 * Declares typed handles for the fragment_my_attended layout, namely a SmartRefreshLayout, a
 * RecyclerView and a TextView for the no-data case, plus static factories that create or attach
 * the binding. Every inflate and bind overload ends in DataBindingUtil with this layout id. When
 * no DataBindingComponent is given, the default one is used, and the result is cast to this type.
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

import com.torvolia.ketaiyeston.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyAttendedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the three views arrive
   * already resolved from the layout.
   */
  protected FragmentMyAttendedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return (FragmentMyAttendedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_attended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return (FragmentMyAttendedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_attended, null, false, component);
  }

  public static FragmentMyAttendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyAttendedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentMyAttendedBinding)bind(component, view, R.layout.fragment_my_attended);
  }
}
