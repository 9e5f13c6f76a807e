/*
 * Fills the seven view fields of HomeHeadlineView from its layout: three headline pagers, their
 * three "more" icons and the divider line. Each lookup is required, so a missing id fails at bind
 * time instead of leaving a null field, and every field except line is cast to its declared type.
 */
package com.torvolia.ketaiyeston.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class HomeHeadlineView$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.main.view.HomeHeadlineView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeBannerView, "field 'noticeBannerView'");
    target.noticeBannerView = finder.castView(view, R.id.noticeBannerView, "field 'noticeBannerView'");
    view = finder.findRequiredView(source, R.id.infoBannerView, "field 'infoBannerView'");
    target.infoBannerView = finder.castView(view, R.id.infoBannerView, "field 'infoBannerView'");
    view = finder.findRequiredView(source, R.id.activityBannerView, "field 'activityBannerView'");
    target.activityBannerView = finder.castView(view, R.id.activityBannerView, "field 'activityBannerView'");
    view = finder.findRequiredView(source, R.id.noticeMoreImage, "field 'noticeMoreImage'");
    target.noticeMoreImage = finder.castView(view, R.id.noticeMoreImage, "field 'noticeMoreImage'");
    view = finder.findRequiredView(source, R.id.infoMoreImage, "field 'infoMoreImage'");
    target.infoMoreImage = finder.castView(view, R.id.infoMoreImage, "field 'infoMoreImage'");
    view = finder.findRequiredView(source, R.id.activityMoreImage, "field 'activityMoreImage'");
    target.activityMoreImage = finder.castView(view, R.id.activityMoreImage, "field 'activityMoreImage'");
    // line is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every field bound above, so the target keeps no references to the views.
    target.noticeBannerView = null;
    target.infoBannerView = null;
    target.activityBannerView = null;
    target.noticeMoreImage = null;
    target.infoMoreImage = null;
    target.activityMoreImage = null;
    target.line = null;
  }
}
