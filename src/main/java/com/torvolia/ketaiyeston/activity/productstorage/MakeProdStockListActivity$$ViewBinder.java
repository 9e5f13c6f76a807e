/*
 * Binds the stock-take list screen's swipe list, its swipe-to-load container and its empty-data
 * view to the activity's fields. `unbind` sets all three back to null.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MakeProdStockListActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.productstorage.MakeProdStockListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id `swipe_target` fills the field `recycleView`; the other two lookups follow the same
    // find-then-cast pattern.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'");
    target.vNoData = finder.castView(view, R.id.v_no_data, "field 'vNoData'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.loadLayout = null;
    target.vNoData = null;
  }
}
