/*
 * Wires the inflated pager into HomeBannerView.bannerViewPager. bind looks up the required view by
 * id and casts it. unbind clears the field so the target no longer references the view.
 */
package com.torvolia.ketaiyeston.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class HomeBannerView$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.main.view.HomeBannerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bannerView, "field 'bannerViewPager'");
    target.bannerViewPager = finder.castView(view, R.id.bannerView, "field 'bannerViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.bannerViewPager = null;
  }
}
