/*
 * Gives typed access to three views of the widget_union_pay_func_item_group layout: the expand
 * text view, the list RecyclerView and the title text view. Instances come either from inflating
 * that layout or from binding a view already inflated from it. Every overload passes this layout's
 * id, and those without a component use DataBindingUtil's default one. The subclass supplies the
 * three views through the protected constructor, which stores them in final fields.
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
 * Binding for R.layout.widget_union_pay_func_item_group.
 */
public abstract class WidgetUnionPayFuncItemGroupBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is assigned once in the constructor, from the views the subclass
   * maps out of the layout.
   */
  @NonNull
  public final TextView expand;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  protected WidgetUnionPayFuncItemGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView expand,
      RecyclerView list,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WidgetUnionPayFuncItemGroupBinding) DataBindingUtil.inflate(inflater, R.layout.widget_union_pay_func_item_group, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached for the
    // caller to place.
    return (WidgetUnionPayFuncItemGroupBinding) DataBindingUtil.inflate(inflater, R.layout.widget_union_pay_func_item_group, null, false, component);
  }

  public static WidgetUnionPayFuncItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetUnionPayFuncItemGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of this group layout.
    return (WidgetUnionPayFuncItemGroupBinding) bind(component, view, R.layout.widget_union_pay_func_item_group);
  }
}
