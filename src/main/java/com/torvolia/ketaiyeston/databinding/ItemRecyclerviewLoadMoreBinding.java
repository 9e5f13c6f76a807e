/*
 * Wraps the item_recyclerview_load_more layout. It has no variables and no view fields, so an
 * instance only carries the root view. The static methods inflate the layout or wrap an existing
 * view of it through DataBindingUtil, with or without an explicit DataBindingComponent.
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

public abstract class ItemRecyclerviewLoadMoreBinding extends ViewDataBinding {
  /**
   * Takes only the root view because this binding holds no typed view references.
   */
  protected ItemRecyclerviewLoadMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Root only provides layout parameters unless attachToRoot is true.
    return (ItemRecyclerviewLoadMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_recyclerview_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and without attaching, so the caller must add the view.
    return (ItemRecyclerviewLoadMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_recyclerview_load_more, null, false, component);
  }

  public static ItemRecyclerviewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerviewLoadMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (ItemRecyclerviewLoadMoreBinding)bind(component, view, R.layout.item_recyclerview_load_more);
  }
}
