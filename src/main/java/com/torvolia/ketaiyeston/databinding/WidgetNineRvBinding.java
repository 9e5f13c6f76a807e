/*
 * Gives typed access to the two image views, ivDefault and ivDelete, of the widget_nine_rv layout.
 * Instances come from inflating that layout or from binding a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one, and every path passes this
 * layout's id, which is why the result can be cast to this type. The views reach the fields
 * through the protected constructor that the subclass calls.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.widget_nine_rv.
 */
public abstract class WidgetNineRvBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the views mapped out of the layout.
   */
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  protected WidgetNineRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefault,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static WidgetNineRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetNineRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WidgetNineRvBinding) DataBindingUtil.inflate(inflater, R.layout.widget_nine_rv, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNineRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetNineRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it.
    return (WidgetNineRvBinding) DataBindingUtil.inflate(inflater, R.layout.widget_nine_rv, null, false, component);
  }

  public static WidgetNineRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNineRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WidgetNineRvBinding) bind(component, view, R.layout.widget_nine_rv);
  }
}
