/*
 * Declares the typed handle for the item_integral_goods_list layout: a PointGoodsTypeTitle header
 * view plus two bindable variables. One is a Pair of a String and a list of IntegralGoods; the
 * other is the PointMallActivity that supplies the item binding. Setters are abstract, and getters
 * return the stored fields, possibly null. Static inflate and bind overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(), and all of them resolve the
 * item_integral_goods_list layout id.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.integralmall.PointGoodsTypeTitle;
import com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity;
import com.greendao.dblib.bean.IntegralGoods;

import java.util.List;

public abstract class ItemIntegralGoodsListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final PointGoodsTypeTitle goodsType;
  // variables
  @Bindable
  protected Pair<String, List<IntegralGoods>> mData;
  @Bindable
  protected PointMallActivity mView;

  protected ItemIntegralGoodsListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PointGoodsTypeTitle goodsType) {
    super(bindingComponent, root, localFieldCount);
    this.goodsType = goodsType;
  }

  /**
   * The pair is held as given. In the subclass its first value becomes the header text and its
   * second the list shown below it.
   */
  public abstract void setData(@Nullable Pair<String, List<IntegralGoods>> Data);

  @Nullable
  public Pair<String, List<IntegralGoods>> getData() {
    return mData;
  }

  /**
   * The parameter named View shadows the android.view.View type inside this method; the value is
   * the activity.
   */
  public abstract void setView(@Nullable PointMallActivity View);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemIntegralGoodsListBinding>inflate(inflater, R.layout.item_integral_goods_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the layout is inflated detached, for callers that attach it themselves.
    return androidx.databinding.DataBindingUtil.<ItemIntegralGoodsListBinding>inflate(inflater, R.layout.item_integral_goods_list, null, false, bindingComponent);
  }
  public static ItemIntegralGoodsListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemIntegralGoodsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding tied to an already inflated item_integral_goods_list view.
    return (ItemIntegralGoodsListBinding)bind(bindingComponent, view, R.layout.item_integral_goods_list);
  }
}
