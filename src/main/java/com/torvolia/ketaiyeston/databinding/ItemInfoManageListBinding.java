/*
 * Declares the typed binding for item_info_manage_list, a layout with no variables and no exposed
 * views, so the class carries only construction and factory methods. The inflate overloads call
 * DataBindingUtil.inflate with this layout id and either a parent from the caller or none. The
 * bind overloads wrap a view already inflated from the layout. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_info_manage_list.
 */
public abstract class ItemInfoManageListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemInfoManageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned binding's
    // root is the new item.
    return (ItemInfoManageListBinding) DataBindingUtil.inflate(inflater, R.layout.item_info_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the item root's layout_ attributes are not resolved against one.
    return (ItemInfoManageListBinding) DataBindingUtil.inflate(inflater, R.layout.item_info_manage_list, null, false, component);
  }

  public static ItemInfoManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInfoManageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_info_manage_list.
    return (ItemInfoManageListBinding) bind(component, view, R.layout.item_info_manage_list);
  }
}
