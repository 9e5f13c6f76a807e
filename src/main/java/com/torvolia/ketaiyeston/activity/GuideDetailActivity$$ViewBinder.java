/*
 * Butter Knife view binder for GuideDetailActivity: bind finds the required guide_bg view in
 * source and assigns it to target.guideBg, and unbind sets that field back to null.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class GuideDetailActivity$$ViewBinder<T extends GuideDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.guide_bg, "field 'guideBg'");
    target.guideBg = finder.castView(view, R.id.guide_bg, "field 'guideBg'");
  }

  @Override
  public void unbind(T target) {
    target.guideBg = null;
  }
}
