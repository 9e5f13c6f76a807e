/*
 * Binds the item_center_new layout, an icon and a title driven by a FuncItem variable. The inflate
 * and bind overloads build the concrete subclass through DataBindingUtil. A caller then passes a
 * FuncItem to setItem, whose implementation stores it and requests a rebind, and the next binding
 * pass sets the icon and the title text from the item's resource ids.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.FuncItem;

public abstract class ItemCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem and read once per binding pass.
   */
  @Bindable
  protected FuncItem mItem;

  protected ItemCenterNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public FuncItem getItem() {
    return mItem;
  }

  /**
   * Abstract so the implementation can mark the item dirty and request a rebind along with storing
   * it.
   */
  public abstract void setItem(@Nullable FuncItem item);

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root supplies only layout parameters.
    return (ItemCenterNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_center_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller gets a detached root view.
    return (ItemCenterNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_center_new, null, false, component);
  }

  public static ItemCenterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCenterNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that the library returns for this layout id.
    return (ItemCenterNewBinding)bind(component, view, R.layout.item_center_new);
  }
}
