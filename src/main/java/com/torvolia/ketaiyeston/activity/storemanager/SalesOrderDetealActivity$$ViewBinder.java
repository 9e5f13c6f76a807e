/*
 * Connects the view fields of SalesOrderDetealActivity to the views of its inflated layout and
 * wires its four action buttons to one click handler. bind resolves each id against source through
 * the finder, casts the view to the field's declared type and stores it on the target. unbind
 * clears the same fields. The activity calls ButterKnife.bind right after setContentView, so bind
 * runs before any field is read; unbind runs from onDestroy.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * The type parameter is bounded by the activity, so the same binder also serves subclasses that
 * inherit these fields.
 */
public class SalesOrderDetealActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails the
   * whole bind with an error naming the quoted field. A field is never left null. The single local
   * view is reused for each lookup in turn.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num, "field 'order_num'");
    target.order_num = finder.castView(view, R.id.order_num, "field 'order_num'");
    view = finder.findRequiredView(source, R.id.order_numTv, "field 'order_numTv'");
    target.order_numTv = finder.castView(view, R.id.order_numTv, "field 'order_numTv'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'order_date'");
    target.order_date = finder.castView(view, R.id.order_date, "field 'order_date'");
    view = finder.findRequiredView(source, R.id.person, "field 'person'");
    target.person = finder.castView(view, R.id.person, "field 'person'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'person_name'");
    target.person_name = finder.castView(view, R.id.person_name, "field 'person_name'");
    view = finder.findRequiredView(source, R.id.sale_num, "field 'sale_num'");
    target.sale_num = finder.castView(view, R.id.sale_num, "field 'sale_num'");
    // The layout id recycleView feeds the field mRecyclerView; the quoted description names the
    // Java field, not the id, so an error points at the field.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'");
    target.pay_money = finder.castView(view, R.id.pay_money, "field 'pay_money'");
    view = finder.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit'");
    target.tvBenefit = finder.castView(view, R.id.tv_benefit, "field 'tvBenefit'");
    // rlBenefit is declared as a plain View, so it is stored without a cast; vOnline below is
    // handled the same way.
    view = finder.findRequiredView(source, R.id.rl_benefit, "field 'rlBenefit'");
    target.rlBenefit = view;
    view = finder.findRequiredView(source, R.id.total_layout, "field 'total_layout'");
    target.total_layout = finder.castView(view, R.id.total_layout, "field 'total_layout'");
    // The description names both the field and the onClick method because this view also gets a
    // click listener; a missing view would break both.
    view = finder.findRequiredView(source, R.id.order_tv_sendout, "field 'orderTvSendout' and method 'onClick'");
    target.orderTvSendout = finder.castView(view, R.id.order_tv_sendout, "field 'orderTvSendout'");
    // DebouncingOnClickListener suppresses a click that follows the previous one too quickly, so a
    // quick double tap does not run onClick twice, for example by opening two ship dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All four buttons forward to the same target.onClick, which switches on the id of the
          // passed view p0.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_tv_logistics, "field 'orderTvLogistics' and method 'onClick'");
    target.orderTvLogistics = finder.castView(view, R.id.order_tv_logistics, "field 'orderTvLogistics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_tv_return, "field 'orderTvReturn' and method 'onClick'");
    target.orderTvReturn = finder.castView(view, R.id.order_tv_return, "field 'orderTvReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_tv_firmorder, "field 'orderTvFirmorder' and method 'onClick'");
    target.orderTvFirmorder = finder.castView(view, R.id.order_tv_firmorder, "field 'orderTvFirmorder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_stateTv, "field 'orderStateTv'");
    target.orderStateTv = finder.castView(view, R.id.order_stateTv, "field 'orderStateTv'");
    view = finder.findRequiredView(source, R.id.order_rev_name, "field 'orderRevName'");
    target.orderRevName = finder.castView(view, R.id.order_rev_name, "field 'orderRevName'");
    view = finder.findRequiredView(source, R.id.ll_order_rev, "field 'llOrderRev'");
    target.llOrderRev = finder.castView(view, R.id.ll_order_rev, "field 'llOrderRev'");
    view = finder.findRequiredView(source, R.id.ll_order_rev_addr, "field 'llOrderRevAddr'");
    target.llOrderRevAddr = finder.castView(view, R.id.ll_order_rev_addr, "field 'llOrderRevAddr'");
    view = finder.findRequiredView(source, R.id.ll_order_rev_phone, "field 'llOrderRevPhone'");
    target.llOrderRevPhone = finder.castView(view, R.id.ll_order_rev_phone, "field 'llOrderRevPhone'");
    view = finder.findRequiredView(source, R.id.order_rev_phone, "field 'orderRevPhone'");
    target.orderRevPhone = finder.castView(view, R.id.order_rev_phone, "field 'orderRevPhone'");
    view = finder.findRequiredView(source, R.id.order_rev_addr, "field 'orderRevAddr'");
    target.orderRevAddr = finder.castView(view, R.id.order_rev_addr, "field 'orderRevAddr'");
    view = finder.findRequiredView(source, R.id.tv_show_code, "field 'tvShowCode'");
    target.tvShowCode = finder.castView(view, R.id.tv_show_code, "field 'tvShowCode'");
    view = finder.findRequiredView(source, R.id.order_ll_wxordermana, "field 'vOnline'");
    target.vOnline = view;
    view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right_fir, "field 'ivRight'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the view tree after it is
   * destroyed. A field added to bind must also be added here. The listeners are not removed here;
   * they stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.order_num = null;
    target.order_numTv = null;
    target.order_date = null;
    target.person = null;
    target.person_name = null;
    target.sale_num = null;
    target.mRecyclerView = null;
    target.total_money = null;
    target.pay_money = null;
    target.tvBenefit = null;
    target.rlBenefit = null;
    target.total_layout = null;
    target.orderTvSendout = null;
    target.orderTvLogistics = null;
    target.orderTvReturn = null;
    target.orderTvFirmorder = null;
    target.orderStateTv = null;
    target.orderRevName = null;
    target.llOrderRev = null;
    target.llOrderRevAddr = null;
    target.llOrderRevPhone = null;
    target.orderRevPhone = null;
    target.orderRevAddr = null;
    target.tvShowCode = null;
    target.vOnline = null;
    target.ivRight = null;
  }
}
