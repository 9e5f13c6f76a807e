/*
 * Binds the required login_tv view of RegisterSucActivity into mLoginTv in bind, failing if the
 * layout lacks it, and clears the field in unbind.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class RegisterSucActivity$$ViewBinder<T extends RegisterSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_tv, "field 'mLoginTv'");
    target.mLoginTv = finder.castView(view, R.id.login_tv, "field 'mLoginTv'");
  }

  @Override public void unbind(T target) {
    target.mLoginTv = null;
  }
}
