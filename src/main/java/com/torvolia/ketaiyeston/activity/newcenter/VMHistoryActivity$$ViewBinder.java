/*
 * Connects VMHistoryActivity's layout to its fields and click handling. bind looks up each
 * required id in source, casts the view to the field's declared type and stores it on target. Six
 * of the ids also get a debouncing listener that forwards the click to target.onClick, which tells
 * them apart by view id. unbind clears the ten view fields.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class VMHistoryActivity$$ViewBinder<T extends VMHistoryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent, so the layout must contain every id used here. castView likewise names the field if
    // the view's type does not match.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.srLayout, "field 'srLayout'");
    target.srLayout = finder.castView(view, R.id.srLayout, "field 'srLayout'");
    view = finder.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onClick'");
    target.tvSx = finder.castView(view, R.id.tv_sx, "field 'tvSx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_top_view, "field 'rvTopView'");
    // Assigned without castView because the field is declared as a plain View.
    target.rvTopView = view;
    view = finder.findRequiredView(source, R.id.iv_right_sec, "field 'ivRightSec'");
    target.ivRightSec = finder.castView(view, R.id.iv_right_sec, "field 'ivRightSec'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    // The last three ids have no field, so the found view is used only to attach the listener.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_inquire, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners attached in bind stay on the views and
    // still hold target.
    target.tvBack = null;
    target.etCode = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvHistory = null;
    target.srLayout = null;
    target.tvSx = null;
    target.rvTopView = null;
    target.ivRightSec = null;
    target.tvNoData = null;
  }
}
