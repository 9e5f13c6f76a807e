/*
 * Binds the views of an OrderDetailActivity. bind looks up twelve views by resource id in the
 * source and stores each one in the matching package-visible field of the target. unbind clears
 * those same twelve fields.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class OrderDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.order.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for every lookup. findRequiredView fails with the quoted field
    // description when the layout lacks the id. castView then converts the view to the declared
    // type of the field it is assigned to.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mOrderTimeTv'");
    target.mOrderTimeTv = finder.castView(view, R.id.tv_order_time, "field 'mOrderTimeTv'");
    view = finder.findRequiredView(source, R.id.order_sum_tv, "field 'mOrderSumTv'");
    target.mOrderSumTv = finder.castView(view, R.id.order_sum_tv, "field 'mOrderSumTv'");
    view = finder.findRequiredView(source, R.id.order_unit_count, "field 'mOrderUnitCount'");
    target.mOrderUnitCount = finder.castView(view, R.id.order_unit_count, "field 'mOrderUnitCount'");
    view = finder.findRequiredView(source, R.id.order_item_lv, "field 'mOrderItemLv'");
    target.mOrderItemLv = finder.castView(view, R.id.order_item_lv, "field 'mOrderItemLv'");
    view = finder.findRequiredView(source, R.id.order_edit_tv, "field 'mOrderEditTv'");
    target.mOrderEditTv = finder.castView(view, R.id.order_edit_tv, "field 'mOrderEditTv'");
    view = finder.findRequiredView(source, R.id.order_pay_tv, "field 'mOrderPayTv'");
    target.mOrderPayTv = finder.castView(view, R.id.order_pay_tv, "field 'mOrderPayTv'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.order_num, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'");
    target.mOrderNumTv = finder.castView(view, R.id.order_num_tv, "field 'mOrderNumTv'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity stops holding references to its views.
    // ButterKnife.unbind in the activity's onDestroy leads here.
    target.mOrderTimeTv = null;
    target.mOrderSumTv = null;
    target.mOrderUnitCount = null;
    target.mOrderItemLv = null;
    target.mOrderEditTv = null;
    target.mOrderPayTv = null;
    target.mOrderNum = null;
    target.mOrderNumTv = null;
    target.tvBack = null;
    target.tvRight = null;
    target.llLeft = null;
    target.tvState = null;
  }
}
