/*
 * Gives typed access to the empty_view layout, which exposes one LinearLayout marked ll_no_data.
 * Static factories inflate the layout or attach to a view already inflated from it. Each overload
 * without a component uses DataBindingUtil's default and forwards, so all creation reaches
 * DataBindingUtil with this layout id, which returns the concrete subclass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.empty_view.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view the subclass maps for the ll_no_data id.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * The field count is passed up unchanged; the subclass passes 0.
   */
  protected EmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the view is added to root, and the binding still refers to the
    // inflated layout's own root.
    return (EmptyViewBinding) DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the root's layout params are not resolved and the caller must add the
    // view itself.
    return (EmptyViewBinding) DataBindingUtil.inflate(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from empty_view, since the lookup uses that layout id.
    return (EmptyViewBinding) bind(component, view, R.layout.empty_view);
  }
}
