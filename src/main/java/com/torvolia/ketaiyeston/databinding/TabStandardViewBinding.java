/*
 * Gives typed access to the tab TextView of the tab_standard_view layout. All static inflate and
 * bind methods pass that layout id to DataBindingUtil or ViewDataBinding and cast the result to
 * this type. They fill in DataBindingUtil.getDefaultComponent() when no component is supplied.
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

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.tab_standard_view.
 */
public abstract class TabStandardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * The concrete binding passes in the tab TextView it has located, and that view is stored as is.
   */
  protected TabStandardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the view comes back unattached, although a given root still
    // provides layout params.
    return (TabStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.tab_standard_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attaching, so the caller must add the root view itself.
    return (TabStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.tab_standard_view, null, false, component);
  }

  public static TabStandardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TabStandardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout.
    return (TabStandardViewBinding) bind(component, view, R.layout.tab_standard_view);
  }
}
