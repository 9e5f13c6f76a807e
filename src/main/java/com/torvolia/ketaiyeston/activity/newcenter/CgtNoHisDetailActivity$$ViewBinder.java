/*
 * Wires the seven view fields of CgtNoHisDetailActivity to their layout views and clears them
 * again: bind looks up each id in source and casts it to the field's type, and unbind sets every
 * one of those fields back to null.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class CgtNoHisDetailActivity$$ViewBinder<T extends CgtNoHisDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field text only
    // labels that error and any cast error, so keep it matching the field name.
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'");
    target.rvGoods = finder.castView(view, R.id.rv_goods, "field 'rvGoods'");
    view = finder.findRequiredView(source, R.id.tv_in_stock, "field 'tvInStock'");
    target.tvInStock = finder.castView(view, R.id.tv_in_stock, "field 'tvInStock'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, and any use of them after
    // unbind sees null.
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvGoodsNum = null;
    target.tvTotal = null;
    target.tvState = null;
    target.rvGoods = null;
    target.tvInStock = null;
  }
}
