/*
 * Connects DetailActivity's view fields and its tv_ewmqd click handler to the inflated layout,
 * acting as the ButterKnife ViewBinder for that activity. bind looks up each id in source through
 * the finder, casts the view to the field's type and stores it on the target. It then attaches a
 * debounced listener that forwards taps to target.onClick(). unbind later drops the stored view
 * references, and bind has to run after the layout is set because every lookup is required.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView fails with an exception that names the field from the
    // quoted description. If the view has the wrong type, castView fails the same way. A layout
    // change therefore shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.me_detailinfo_icon_rl, "field 'icon_rl'");
    target.icon_rl = finder.castView(view, R.id.me_detailinfo_icon_rl, "field 'icon_rl'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_username_rl, "field 'username_rl'");
    target.username_rl = finder.castView(view, R.id.me_detailinfo_username_rl, "field 'username_rl'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_qrcode_rl, "field 'qrCode_rl'");
    target.qrCode_rl = finder.castView(view, R.id.me_detailinfo_qrcode_rl, "field 'qrCode_rl'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_area_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.me_detailinfo_area_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.detailinfo_name_tv, "field 'mDetailinfoNameTv'");
    target.mDetailinfoNameTv = finder.castView(view, R.id.detailinfo_name_tv, "field 'mDetailinfoNameTv'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_num_tv, "field 'mDetailInfoNum'");
    target.mDetailInfoNum = finder.castView(view, R.id.me_detailinfo_num_tv, "field 'mDetailInfoNum'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_icon_cirimg, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.me_detailinfo_icon_cirimg, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_identity_tv, "field 'meDetailinfoIdentityTv'");
    target.meDetailinfoIdentityTv = finder.castView(view, R.id.me_detailinfo_identity_tv, "field 'meDetailinfoIdentityTv'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_identity_rl, "field 'meDetailinfoIdentityRl'");
    target.meDetailinfoIdentityRl = finder.castView(view, R.id.me_detailinfo_identity_rl, "field 'meDetailinfoIdentityRl'");
    view = finder.findRequiredView(source, R.id.me_detailinfo_area_rl, "field 'rlCurrentArea'");
    target.rlCurrentArea = finder.castView(view, R.id.me_detailinfo_area_rl, "field 'rlCurrentArea'");
    view = finder.findRequiredView(source, R.id.tv_ewmqd, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so taps that land in quick succession within that pass call onClick only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Drops the references stored by bind so the activity holds no views after unbinding;
    // DetailActivity reaches this through ButterKnife.unbind in onDestroy.
    target.icon_rl = null;
    target.username_rl = null;
    target.qrCode_rl = null;
    target.location_tv = null;
    target.mDetailinfoNameTv = null;
    target.mDetailInfoNum = null;
    target.mIcon = null;
    target.meDetailinfoIdentityTv = null;
    target.meDetailinfoIdentityRl = null;
    target.rlCurrentArea = null;
  }
}
