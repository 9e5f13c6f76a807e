/*
 * Declares the typed binding for item_info_manage_list_vertical, which exposes no views and no
 * variables. Its static methods are the only entry points. The inflate overloads create the layout
 * through DataBindingUtil.inflate, with or without a parent, and the bind overloads wrap a view
 * already inflated from it. Any overload that omits the DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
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

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_info_manage_list_vertical.
 */
public abstract class ItemInfoManageListVerticalBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ItemInfoManageListVerticalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInfoManageListVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoManageListVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root at once; with false, root only provides layout
    // params.
    return (ItemInfoManageListVerticalBinding) DataBindingUtil.inflate(inflater, R.layout.item_info_manage_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoManageListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoManageListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root's layout_ attributes cannot be resolved against one.
    return (ItemInfoManageListVerticalBinding) DataBindingUtil.inflate(inflater, R.layout.item_info_manage_list_vertical, null, false, component);
  }

  public static ItemInfoManageListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInfoManageListVerticalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's layout is item_info_manage_list_vertical.
    return (ItemInfoManageListVerticalBinding) bind(component, view, R.layout.item_info_manage_list_vertical);
  }
}
