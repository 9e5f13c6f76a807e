/*
 * Wraps the partial_primary_title_bar layout and exposes its title TextView together with a
 * bindable title string. Subclasses implement setTitle, which writes mTitle, and getTitle reads
 * that same field. The getter therefore returns the last value set, or null before any set. The
 * static inflate and bind methods all pass this layout id to DataBindingUtil or ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.partial_primary_title_bar.
 */
public abstract class PartialPrimaryTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the current title. Only a subclass setter writes it, and null is allowed.
   */
  @Bindable
  protected String mTitle;

  protected PartialPrimaryTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * PartialPrimaryTitleBarBindingImpl stores the value, marks it dirty and requests a rebind, so
   * the title view updates on the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root gives layout params, and attachToRoot decides whether the view is also added
    // to it.
    return (PartialPrimaryTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.partial_primary_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the caller must attach the root view.
    return (PartialPrimaryTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.partial_primary_title_bar, null, false, component);
  }

  public static PartialPrimaryTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialPrimaryTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view of this layout that already exists instead of inflating one.
    return (PartialPrimaryTitleBarBinding) bind(component, view, R.layout.partial_primary_title_bar);
  }
}
