/*
 * Gives typed access to the RecyclerView rv and the TextView tvTitle of the widget_terminal_cons
 * layout. Instances come from inflating that layout or from binding a view already inflated from
 * it. Each inflate and bind path passes this layout's id, and the overloads without a component
 * fall back to DataBindingUtil's default one. The subclass hands the two views to the protected
 * constructor, which stores them in final fields.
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

/**
 * Binding for R.layout.widget_terminal_cons.
 */
public abstract class WidgetTerminalConsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The list view arrives here without a layout manager or adapter
   * attached by this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  protected WidgetTerminalConsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // root is also added to it.
    return (WidgetTerminalConsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_terminal_cons, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (WidgetTerminalConsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_terminal_cons, null, false, component);
  }

  public static WidgetTerminalConsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetTerminalConsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WidgetTerminalConsBinding) bind(component, view, R.layout.widget_terminal_cons);
  }
}
