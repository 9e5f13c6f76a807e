/*
 * Binds the summary activity's layout views to its fields and routes clicks to its onClick. bind
 * looks up each view by id and casts it to the field's type, then gives five click targets a
 * listener that forwards the view to target.onClick, where a switch on the view id picks the
 * action. unbind clears every field that bind set, so the activity's view fields go back to null.
 * bind must run before the activity touches any of these fields.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.ScrollListView;

/**
 * Typed to SummaryListActivity or a subclass, so it can write the package-visible fields directly
 * and call onClick without casts.
 */
public class SummaryListActivity$$ViewBinder<T extends SummaryListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any layout that lacks one of these ids makes findRequiredView throw, and the quoted
   * description names the field or method in that error, so a rename in the layout fails at bind
   * time rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view that also needs a click listener, so the same lookup serves both the field cast
    // and setOnClickListener.
    View view;
    // castView checks the found view against the field's declared type, so changing a view class
    // in the layout without changing the field fails here.
    target.tvCjddString = finder.castView(finder.findRequiredView(source, R.id.tv_cjdd_string, "field 'tvCjddString'"), R.id.tv_cjdd_string, "field 'tvCjddString'");
    target.tvXszjeString = finder.castView(finder.findRequiredView(source, R.id.tv_xszje_string, "field 'tvXszjeString'"), R.id.tv_xszje_string, "field 'tvXszjeString'");
    target.tvJyXeString = finder.castView(finder.findRequiredView(source, R.id.tv_jy_xe_string, "field 'tvJyXeString'"), R.id.tv_jy_xe_string, "field 'tvJyXeString'");
    target.tvJyKdjString = finder.castView(finder.findRequiredView(source, R.id.tv_jy_kdj_string, "field 'tvJyKdjString'"), R.id.tv_jy_kdj_string, "field 'tvJyKdjString'");
    target.tvFyXeString = finder.castView(finder.findRequiredView(source, R.id.tv_fy_xe_string, "field 'tvFyXeString'"), R.id.tv_fy_xe_string, "field 'tvFyXeString'");
    target.tvFyKdjString = finder.castView(finder.findRequiredView(source, R.id.tv_fy_kdj_string, "field 'tvFyKdjString'"), R.id.tv_fy_kdj_string, "field 'tvFyKdjString'");
    target.tvJyMlString = finder.castView(finder.findRequiredView(source, R.id.tv_jy_ml_string, "field 'tvJyMlString'"), R.id.tv_jy_ml_string, "field 'tvJyMlString'");
    target.tvJyZbString = finder.castView(finder.findRequiredView(source, R.id.tv_jy_zb_string, "field 'tvJyZbString'"), R.id.tv_jy_zb_string, "field 'tvJyZbString'");
    target.tvFyMlString = finder.castView(finder.findRequiredView(source, R.id.tv_fy_ml_string, "field 'tvFyMlString'"), R.id.tv_fy_ml_string, "field 'tvFyMlString'");
    target.tvFyZbString = finder.castView(finder.findRequiredView(source, R.id.tv_fy_zb_string, "field 'tvFyZbString'"), R.id.tv_fy_zb_string, "field 'tvFyZbString'");
    target.ivRightSec = finder.castView(finder.findRequiredView(source, R.id.iv_right_sec, "field 'ivRightSec'"), R.id.iv_right_sec, "field 'ivRightSec'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.summaryNumber = finder.castView(finder.findRequiredView(source, R.id.tv_summary_order_number, "field 'summaryNumber'"), R.id.tv_summary_order_number, "field 'summaryNumber'");
    target.salesNumber = finder.castView(finder.findRequiredView(source, R.id.tv_summary_sales_number, "field 'salesNumber'"), R.id.tv_summary_sales_number, "field 'salesNumber'");
    target.profitNumber = finder.castView(finder.findRequiredView(source, R.id.tv_summary_profit_number, "field 'profitNumber'"), R.id.tv_summary_profit_number, "field 'profitNumber'");
    target.userListTitle = finder.castView(finder.findRequiredView(source, R.id.rl_sales_name, "field 'userListTitle'"), R.id.rl_sales_name, "field 'userListTitle'");
    // The description names both the field and the method because this one view serves both roles;
    // the cast comes first, then the listener is attached to the same instance.
    view = finder.findRequiredView(source, R.id.rl_sales_start_time, "field 'startTimeRl' and method 'onClick'");
    target.startTimeRl = finder.castView(view, R.id.rl_sales_start_time, "field 'startTimeRl'");
    // DebouncingOnClickListener drops repeated clicks that arrive too close together before
    // calling doClick, so fast double taps on the date controls do not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, so onClick can tell the five click targets
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.startTimeText = finder.castView(finder.findRequiredView(source, R.id.tv_sales_start_time, "field 'startTimeText'"), R.id.tv_sales_start_time, "field 'startTimeText'");
    target.endTimeText = finder.castView(finder.findRequiredView(source, R.id.tv_sales_end_time, "field 'endTimeText'"), R.id.tv_sales_end_time, "field 'endTimeText'");
    view = finder.findRequiredView(source, R.id.rl_sales_end_time, "field 'endTimeRl' and method 'onClick'");
    target.endTimeRl = finder.castView(view, R.id.rl_sales_end_time, "field 'endTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The previous-date and next-date arrows are both fields and click targets; nextDate is also
    // enabled or disabled by the activity, and a disabled view gets no click.
    view = finder.findRequiredView(source, R.id.iv_last_date, "field 'lastDate' and method 'onClick'");
    target.lastDate = finder.castView(view, R.id.iv_last_date, "field 'lastDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next_date, "field 'nextDate' and method 'onClick'");
    target.nextDate = finder.castView(view, R.id.iv_next_date, "field 'nextDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both lists are cast to ScrollListView, the widget type the activity declares for them,
    // before adapters are attached.
    target.paymentList = finder.castView(finder.findRequiredView(source, R.id.lv_payment, "field 'paymentList'"), R.id.lv_payment, "field 'paymentList'");
    target.clerkList = finder.castView(finder.findRequiredView(source, R.id.lv_clerk, "field 'clerkList'"), R.id.lv_clerk, "field 'clerkList'");
    target.vNoDataAll = finder.castView(finder.findRequiredView(source, R.id.v_no_data_all, "field 'vNoDataAll'"), R.id.v_no_data_all, "field 'vNoDataAll'");
    target.tvNotice = finder.castView(finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'"), R.id.tv_notice, "field 'tvNotice'");
    target.tvOrderQuantity = finder.castView(finder.findRequiredView(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'"), R.id.tv_order_quantity, "field 'tvOrderQuantity'");
    target.tvQuantity = finder.castView(finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'"), R.id.tv_quantity, "field 'tvQuantity'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    // The all-sales text is only a click target and has no field, so it has no line in unbind.
    view = finder.findRequiredView(source, R.id.tv_sales_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets to null all 32 fields that bind assigned. It does not remove the click listeners, and
   * those still hold the target, so they stay attached to the views until the views themselves are
   * gone.
   */
  @Override
  public void unbind(T target) {
    target.tvCjddString = null;
    target.tvXszjeString = null;
    target.tvJyXeString = null;
    target.tvJyKdjString = null;
    target.tvFyXeString = null;
    target.tvFyKdjString = null;
    target.tvJyMlString = null;
    target.tvJyZbString = null;
    target.tvFyMlString = null;
    target.tvFyZbString = null;
    target.ivRightSec = null;
    target.llRight = null;
    target.summaryNumber = null;
    target.salesNumber = null;
    target.profitNumber = null;
    target.userListTitle = null;
    target.startTimeRl = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.endTimeRl = null;
    target.lastDate = null;
    target.nextDate = null;
    target.paymentList = null;
    target.clerkList = null;
    target.vNoDataAll = null;
    target.tvNotice = null;
    target.tvOrderQuantity = null;
    target.tvQuantity = null;
    target.tvBack = null;
    target.llLeft = null;
    target.ivLeft = null;
    target.tvRight = null;
  }
}
