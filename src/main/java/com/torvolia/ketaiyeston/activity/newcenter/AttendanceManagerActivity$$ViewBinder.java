/*
 * Looks up the four views of AttendanceManagerActivity by resource id and assigns them to
 * llSignIn, llSignOut, tvBack and llLeft. Each lookup uses findRequiredView, so a layout lacking
 * one of these ids fails during bind instead of leaving a null field. The string argument names
 * the field in that error.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class AttendanceManagerActivity$$ViewBinder<T extends AttendanceManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn'");
    target.llSignIn = finder.castView(view, R.id.ll_sign_in, "field 'llSignIn'");
    view = finder.findRequiredView(source, R.id.ll_sign_out, "field 'llSignOut'");
    target.llSignOut = finder.castView(view, R.id.ll_sign_out, "field 'llSignOut'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's references to its views once it is unbound.
    target.llSignIn = null;
    target.llSignOut = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
