/*
 * Wires the summary screen's views after its layout is inflated. bind looks up four required views
 * by id and casts each into the matching field on the target. It also gives the two date labels
 * debounced click handlers that forward to the target's onClick. unbind clears the same four
 * fields, so the target no longer holds its views afterwards.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class SummaryDataActivity$$ViewBinder<T extends SummaryDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error raised when this id is missing from the layout,
    // so a layout mismatch fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.sumdata_tv_starttime, "field 'sumdataTvStarttime' and method 'onClick'");
    target.sumdataTvStarttime = finder.castView(view, R.id.sumdata_tv_starttime, "field 'sumdataTvStarttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sumdata_tv_stoptime, "field 'sumdataTvStoptime' and method 'onClick'");
    target.sumdataTvStoptime = finder.castView(view, R.id.sumdata_tv_stoptime, "field 'sumdataTvStoptime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sumdataLvProddata = finder.castView(finder.findRequiredView(source, R.id.sumdata_lv_proddata, "field 'sumdataLvProddata'"), R.id.sumdata_lv_proddata, "field 'sumdataLvProddata'");
    target.tvBenefit = finder.castView(finder.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit'"), R.id.tv_benefit, "field 'tvBenefit'");
  }

  @Override public void unbind(T target) {
    target.sumdataTvStarttime = null;
    target.sumdataTvStoptime = null;
    target.sumdataLvProddata = null;
    target.tvBenefit = null;
  }
}
