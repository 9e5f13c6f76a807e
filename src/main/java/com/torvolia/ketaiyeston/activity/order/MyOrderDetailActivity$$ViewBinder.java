/*
 * Binds the order detail screen's views to its fields and later releases them. bind looks up
 * eighteen view ids in the source through ButterKnife's Finder and casts each view to the type of
 * the matching field on the target. unbind sets those same eighteen fields back to null. The two
 * methods must stay in step, so a field added to bind also needs a line in unbind, or the screen
 * keeps a reference to its views.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MyOrderDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.order.MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each lookup is followed at once by the
    // cast that stores it.
    View view;
    // The quoted string names the target field, not the id: the tv_order_time view goes into
    // order_date, so both must be changed together when either is renamed.
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'order_date'");
    target.order_date = finder.castView(view, R.id.tv_order_time, "field 'order_date'");
    view = finder.findRequiredView(source, R.id.time_desc_tv, "field 'time_desc_tv'");
    target.time_desc_tv = finder.castView(view, R.id.time_desc_tv, "field 'time_desc_tv'");
    view = finder.findRequiredView(source, R.id.order_item_lv, "field 'list'");
    target.list = finder.castView(view, R.id.order_item_lv, "field 'list'");
    view = finder.findRequiredView(source, R.id.order_unit_count, "field 'total_tv'");
    target.total_tv = finder.castView(view, R.id.order_unit_count, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.order_sum_tv, "field 'sum_tv'");
    target.sum_tv = finder.castView(view, R.id.order_sum_tv, "field 'sum_tv'");
    view = finder.findRequiredView(source, R.id.order_edit_tv, "field 'edit_order_tv'");
    target.edit_order_tv = finder.castView(view, R.id.order_edit_tv, "field 'edit_order_tv'");
    view = finder.findRequiredView(source, R.id.order_pay_tv, "field 'commit_tv'");
    target.commit_tv = finder.castView(view, R.id.order_pay_tv, "field 'commit_tv'");
    view = finder.findRequiredView(source, R.id.order_detail_time_rl, "field 'time_rl'");
    target.time_rl = finder.castView(view, R.id.order_detail_time_rl, "field 'time_rl'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.order_num, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'");
    target.mOrderNumTv = finder.castView(view, R.id.order_num_tv, "field 'mOrderNumTv'");
    view = finder.findRequiredView(source, R.id.edit_iv, "field 'mEditIv'");
    target.mEditIv = finder.castView(view, R.id.edit_iv, "field 'mEditIv'");
    view = finder.findRequiredView(source, R.id.wuliu_iv, "field 'mWuliuIv'");
    target.mWuliuIv = finder.castView(view, R.id.wuliu_iv, "field 'mWuliuIv'");
    view = finder.findRequiredView(source, R.id.pinjia_iv, "field 'mPinjiaIv'");
    target.mPinjiaIv = finder.castView(view, R.id.pinjia_iv, "field 'mPinjiaIv'");
    view = finder.findRequiredView(source, R.id.receive_iv, "field 'mReceiveIv'");
    target.mReceiveIv = finder.castView(view, R.id.receive_iv, "field 'mReceiveIv'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    target.order_date = null;
    target.time_desc_tv = null;
    target.list = null;
    target.total_tv = null;
    target.sum_tv = null;
    target.edit_order_tv = null;
    target.commit_tv = null;
    target.time_rl = null;
    target.mOrderNum = null;
    target.mOrderNumTv = null;
    target.mEditIv = null;
    target.mWuliuIv = null;
    target.mPinjiaIv = null;
    target.mReceiveIv = null;
    target.tvBack = null;
    target.llLeft = null;
    target.tvRight = null;
    target.tvState = null;
  }
}
