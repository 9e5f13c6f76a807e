/*
 * Binds UserGuideActivity's three RelativeLayout row fields to their layout views by id and nulls
 * them on unbind. Each lookup is required and passes the field description that ButterKnife puts
 * into its error if the view is absent. The activity calls this through ButterKnife.bind after
 * setting its layout.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class UserGuideActivity$$ViewBinder<T extends UserGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userguide_rl_myorder, "field 'userguideRlMyorder'");
    target.userguideRlMyorder = finder.castView(view, R.id.userguide_rl_myorder, "field 'userguideRlMyorder'");
    view = finder.findRequiredView(source, R.id.userguide_rl_repeatorder, "field 'userguideRlRepeatorder'");
    target.userguideRlRepeatorder = finder.castView(view, R.id.userguide_rl_repeatorder, "field 'userguideRlRepeatorder'");
    view = finder.findRequiredView(source, R.id.userguide_rl_out_goods, "field 'userguideRlOutGoods'");
    target.userguideRlOutGoods = finder.castView(view, R.id.userguide_rl_out_goods, "field 'userguideRlOutGoods'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all three fields drops the activity's references to its row views after unbind.
    target.userguideRlMyorder = null;
    target.userguideRlRepeatorder = null;
    target.userguideRlOutGoods = null;
  }
}
