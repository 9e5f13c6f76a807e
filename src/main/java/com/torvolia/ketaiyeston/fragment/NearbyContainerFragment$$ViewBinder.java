/*
 * ButterKnife binder for NearbyContainerFragment: bind finds each required view by its resource
 * id, casts it to the field's type and assigns it, and unbind nulls the same three fields.
 */
package com.torvolia.ketaiyeston.fragment;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class NearbyContainerFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.fragment.NearbyContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing view fails with an error message that names the field.
    target.ivRightSec = finder.castView(finder.findRequiredView(source, R.id.iv_right_sec,
        "field 'ivRightSec'"), R.id.iv_right_sec, "field 'ivRightSec'");
    target.srf = finder.castView(finder.findRequiredView(source, R.id.srf,
        "field 'srf'"), R.id.srf, "field 'srf'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout,
        "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivRightSec = null;
    target.srf = null;
    target.tabLayout = null;
  }
}
