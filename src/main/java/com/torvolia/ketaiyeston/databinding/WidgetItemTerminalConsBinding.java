/*
 * Gives typed access to the two text views, tvName and tvValue, of the widget_item_terminal_cons
 * layout. Instances come from inflating that layout or from binding a view already inflated from
 * it. Overloads that take no component pass DataBindingUtil's default one, and all of them name
 * the layout id fixed here, so the caller only picks the parent and whether to attach. The
 * subclass supplies the views through the protected constructor.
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
 * Binding for R.layout.widget_item_terminal_cons.
 */
public abstract class WidgetItemTerminalConsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from a slot of the array the subclass maps out of the
   * layout.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  protected WidgetItemTerminalConsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WidgetItemTerminalConsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_item_terminal_cons, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached for the
    // caller to add.
    return (WidgetItemTerminalConsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_item_terminal_cons, null, false, component);
  }

  public static WidgetItemTerminalConsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetItemTerminalConsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a widget_item_terminal_cons layout.
    return (WidgetItemTerminalConsBinding) bind(component, view, R.layout.widget_item_terminal_cons);
  }
}
