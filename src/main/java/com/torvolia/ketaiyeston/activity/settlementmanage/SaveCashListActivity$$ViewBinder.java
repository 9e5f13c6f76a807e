/*
 * Fills SaveCashListActivity's two view fields from the views with ids swipe_target and
 * swipeToLoadLayout, and nulls both fields on unbind. findRequiredView fails with the quoted field
 * description when a view is missing, so the layout needs both ids.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class SaveCashListActivity$$ViewBinder<T extends SaveCashListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvSavecash = finder.castView(finder.<View>findRequiredView(source, R.id.swipe_target, "field 'lvSavecash'"), R.id.swipe_target, "field 'lvSavecash'");
    target.loadLayout = finder.castView(finder.<View>findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'"), R.id.swipeToLoadLayout, "field 'loadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.lvSavecash = null;
    target.loadLayout = null;
  }
}
