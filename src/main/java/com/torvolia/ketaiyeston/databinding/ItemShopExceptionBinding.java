/*
 * Declares the views and variables of a shop-exception list item, together with static factories
 * that inflate or bind item_shop_exception. The info and click handler are stored in fields that
 * the getters return. A subclass must implement the two abstract setters that write them. Every
 * factory casts what DataBindingUtil or ViewDataBinding.bind returns to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

/**
 * The four public view fields are assigned once in the constructor and never change.
 */
public abstract class ItemShopExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItemShopException;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * The exception record shown by the item.
   */
  @Bindable
  protected ShopExceptionInfo mInfo;

  /**
   * Handler for view clicks in the item.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  protected ItemShopExceptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItemShopException, ImageView iv, TextView tvShopName, TextView tvTime) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.consItemShopException = consItemShopException;
    this.iv = iv;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Nullable
  public ShopExceptionInfo getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable ShopExceptionInfo info);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from the globally configured component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemShopExceptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_shop_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemShopExceptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_shop_exception, null, false, component);
  }

  public static ItemShopExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShopExceptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_shop_exception for the cast to hold.
    return (ItemShopExceptionBinding)bind(component, view, R.layout.item_shop_exception);
  }
}
