/*
 * Binds the four view fields of CgtNoHisOrderListActivity from the layout: bind finds each
 * required id in source and casts it to the field type, and unbind resets those same four fields
 * to null.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class CgtNoHisOrderListActivity$$ViewBinder<T extends CgtNoHisOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    // The layout id swipeToLoadLayout is bound to the field named loadLayout, and the quoted text
    // gives the field name, not the id, in error messages.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.loadLayout = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
