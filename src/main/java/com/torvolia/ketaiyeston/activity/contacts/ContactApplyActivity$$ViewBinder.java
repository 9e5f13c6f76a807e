/*
 * ButterKnife binder for ContactApplyActivity: bind finds three required views by id in the source
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
 * findRequiredView throws when a view id is absent from the layout, so a missing view fails at
 * bind time.
 */
package com.torvolia.ketaiyeston.activity.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ContactApplyActivity$$ViewBinder<T extends ContactApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.apply_lv, "field 'mApplyLv'");
    target.mApplyLv = finder.castView(view, R.id.apply_lv, "field 'mApplyLv'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the activity no longer holds the views after unbinding.
    target.mApplyLv = null;
    target.ivLeft = null;
    target.tvBack = null;
  }
}
