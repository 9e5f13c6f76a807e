/*
 * Gives typed access to the four views of the widget_app_dialog layout (a content frame, a title,
 * and negative and positive buttons). Instances come either from inflating that layout or from
 * binding a view already inflated from it. Every inflate and bind overload passes the layout id
 * fixed here, and the overloads without a component fill in DataBindingUtil's default one. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.widget_app_dialog.
 */
public abstract class WidgetAppDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, from the views the subclass locates
   * in the inflated layout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; WidgetAppDialogBindingImpl passes zero
   * because it observes no fields.
   */
  protected WidgetAppDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      Button negativeButton,
      Button positiveButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the inflated views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WidgetAppDialogBinding) DataBindingUtil.inflate(inflater, R.layout.widget_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached and the
    // caller must add it somewhere.
    return (WidgetAppDialogBinding) DataBindingUtil.inflate(inflater, R.layout.widget_app_dialog, null, false, component);
  }

  public static WidgetAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAppDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a widget_app_dialog layout.
    return (WidgetAppDialogBinding) bind(component, view, R.layout.widget_app_dialog);
  }
}
