/*
 * Exposes the four views of the item_integral_mall_goods layout (picture, name, point amount and
 * convert text) as final fields. It also holds two bindable variables: the PointMallActivity that
 * handles actions and the IntegralGoods item being shown. The static inflate overloads create the
 * layout through DataBindingUtil, and bind wraps a view that was already inflated. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). Setting either
 * variable is left abstract, so a concrete subclass decides how a change reaches the views.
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
import com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity;
import com.greendao.dblib.bean.IntegralGoods;

public abstract class ItemIntegralMallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  /**
   * Read each time the convert text is clicked rather than when the row is bound, so it can be set
   * or replaced after the row is shown.
   */
  @Bindable
  protected PointMallActivity mView;

  /**
   * Source of the row's texts and image; null is accepted and starts as the field default.
   */
  @Bindable
  protected IntegralGoods mGoods;

  /**
   * The four views arrive already looked up, so users of the fields never search the hierarchy;
   * only the root and local field count go to the base class.
   */
  protected ItemIntegralMallGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvConvert, TextView tvIntegral, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvConvert = tvConvert;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable PointMallActivity view);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  public abstract void setGoods(@Nullable IntegralGoods goods);

  @Nullable
  public IntegralGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ItemIntegralMallGoodsBinding>inflate(inflater, R.layout.item_integral_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return DataBindingUtil.<ItemIntegralMallGoodsBinding>inflate(inflater, R.layout.item_integral_mall_goods, null, false, component);
  }

  public static ItemIntegralMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntegralMallGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an item_integral_mall_goods layout; the base bind
    // returns the binding for that layout id, cast here.
    return (ItemIntegralMallGoodsBinding)bind(component, view, R.layout.item_integral_mall_goods);
  }
}
