/*
 * Wires the views of an ExchangeShopsActivity into its fields. bind looks up each required view by
 * id, casts it and stores it on the target. The add-shop row gets a debouncing click listener that
 * calls the target's no-argument onClick. unbind clears the five fields again.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

// Generated code from Butter Knife. Do not modify!
public class ExchangeShopsActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.ExchangeShopsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycleView, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    // This view is bound only for its click handler and has no field. That is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecycleView = null;
    target.tvBack = null;
    target.llLeft = null;
    target.tvRight = null;
    target.llNoData = null;
  }
}
