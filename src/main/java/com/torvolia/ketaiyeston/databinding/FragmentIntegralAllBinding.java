/*
 * Gives typed access to the fragment_integral_all layout: a RecyclerView marked swipe_target and a
 * SwipeToLoadLayout. Static factories inflate the layout or bind a view already inflated from it.
 * Each overload without a component supplies DataBindingUtil's default and forwards, so every path
 * reaches DataBindingUtil with this layout's id. FragmentIntegralSingleBinding has the same field
 * names and types but a different layout id, so the two classes cannot stand in for each other.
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
 * Binding for R.layout.fragment_integral_all.
 */
public abstract class FragmentIntegralAllBinding extends ViewDataBinding {
  /**
   * Holds the RecyclerView found under the swipe_target id, slot 1 in the subclass.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Holds the SwipeToLoadLayout under the swipe_to_load_layout id, slot 2 in the subclass.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * The parameters follow the subclass's slot order, first the RecyclerView and then the
   * SwipeToLoadLayout.
   */
  protected FragmentIntegralAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView swipeTarget,
      SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the subclass registered for
    // fragment_integral_all.
    return (FragmentIntegralAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_integral_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout params are not resolved and the caller must
    // attach the view.
    return (FragmentIntegralAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_integral_all, null, false, component);
  }

  public static FragmentIntegralAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntegralAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // A view inflated from fragment_integral_single does not match this layout id and cannot be
    // bound here.
    return (FragmentIntegralAllBinding) bind(component, view, R.layout.fragment_integral_all);
  }
}
