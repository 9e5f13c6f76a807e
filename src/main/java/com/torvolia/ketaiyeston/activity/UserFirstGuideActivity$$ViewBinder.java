/*
 * Binds UserFirstGuideActivity's two image fields to their layout views by id and nulls them on
 * unbind. Each lookup is required and carries the field description ButterKnife uses in its error
 * when the view is missing.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class UserFirstGuideActivity$$ViewBinder<T extends UserFirstGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userfirst_iv_top, "field 'userfirstIvTop'");
    target.userfirstIvTop = finder.castView(view, R.id.userfirst_iv_top, "field 'userfirstIvTop'");
    view = finder.findRequiredView(source, R.id.userfirst_iv_bottom, "field 'userfirstIvBottom'");
    target.userfirstIvBottom = finder.castView(view, R.id.userfirst_iv_bottom, "field 'userfirstIvBottom'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once unbound.
    target.userfirstIvTop = null;
    target.userfirstIvBottom = null;
  }
}
