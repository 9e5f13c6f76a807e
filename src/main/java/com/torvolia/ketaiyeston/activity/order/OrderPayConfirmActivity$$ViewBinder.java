/*
 * Binds the five views of the order pay confirmation screen. bind looks up each required view by
 * its resource id in the given source through the finder, casts it, and stores it in the matching
 * target field. unbind sets those same fields back to null, so the target no longer holds the
 * views.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class OrderPayConfirmActivity$$ViewBinder<T extends OrderPayConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is passed along so that a missing view is reported against the field
    // it was meant to fill.
    view = finder.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv'");
    target.mCommitTv = finder.castView(view, R.id.commit_tv, "field 'mCommitTv'");
    view = finder.findRequiredView(source, R.id.vyf_tv, "field 'mVyfTv'");
    target.mVyfTv = finder.castView(view, R.id.vyf_tv, "field 'mVyfTv'");
    view = finder.findRequiredView(source, R.id.get_vyf_code, "field 'mGetVyfCode'");
    target.mGetVyfCode = finder.castView(view, R.id.get_vyf_code, "field 'mGetVyfCode'");
    view = finder.findRequiredView(source, R.id.phone_last, "field 'mPhoneLast'");
    target.mPhoneLast = finder.castView(view, R.id.phone_last, "field 'mPhoneLast'");
    view = finder.findRequiredView(source, R.id.vyf_cb, "field 'mVyfCb'");
    target.mVyfCb = finder.castView(view, R.id.vyf_cb, "field 'mVyfCb'");
  }

  @Override
  public void unbind(T target) {
    target.mCommitTv = null;
    target.mVyfTv = null;
    target.mGetVyfCode = null;
    target.mPhoneLast = null;
    target.mVyfCb = null;
  }
}
