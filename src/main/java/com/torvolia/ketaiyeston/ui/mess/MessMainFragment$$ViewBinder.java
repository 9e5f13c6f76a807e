/*
 * Connects the four header views of MessMainFragment's layout to its fields and clears them again.
 * bind looks up each id in source and casts it to the field's type, failing with the quoted field
 * description when a view is missing. unbind sets all four fields back to null.
 */
package com.torvolia.ketaiyeston.ui.mess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MessMainFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.mess.MessMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so the first missing id stops binding of the fields after it.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRightFir'");
    target.ivRightFir = finder.castView(view, R.id.iv_right_fir, "field 'ivRightFir'");
    view = finder.findRequiredView(source, R.id.iv_right_sec, "field 'ivRightSec'");
    target.ivRightSec = finder.castView(view, R.id.iv_right_sec, "field 'ivRightSec'");
  }

  @Override
  public void unbind(T target) {
    target.ivLeft = null;
    target.tvBack = null;
    target.ivRightFir = null;
    target.ivRightSec = null;
  }
}
