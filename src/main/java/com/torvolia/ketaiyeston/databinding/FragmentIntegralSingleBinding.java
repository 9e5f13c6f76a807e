/*
 * Gives typed access to the fragment_integral_single layout, which has a RecyclerView marked
 * swipe_target and a SwipeToLoadLayout. Static factories inflate the layout or bind a view already
 * inflated from it. Overloads without a component take DataBindingUtil's default and forward, so
 * all creation goes through DataBindingUtil with this layout id. Its fields mirror
 * FragmentIntegralAllBinding, but each class is tied to its own layout id, so a binding from one
 * layout cannot be cast to the other class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.fragment_integral_single.
 */
public abstract class FragmentIntegralSingleBinding extends ViewDataBinding {
  /**
   * Set once from slot 1, which holds the RecyclerView mapped under swipe_target.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Set once from slot 2, which holds the view mapped under swipe_to_load_layout.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * The parameters follow the subclass's slot order; the two types differ, so a swap would fail
   * the cast rather than bind the wrong view.
   */
  protected FragmentIntegralSingleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView swipeTarget,
      SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return (FragmentIntegralSingleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_integral_single, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the caller must add the returned view to a parent.
    return (FragmentIntegralSingleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_integral_single, null, false, component);
  }

  public static FragmentIntegralSingleBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntegralSingleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from fragment_integral_single, the layout id used for the
    // lookup.
    return (FragmentIntegralSingleBinding) bind(component, view, R.layout.fragment_integral_single);
  }
}
