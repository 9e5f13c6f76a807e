/*
 * Links BindSucActivity's bindsuc_btn field to the view with id bindcardsuc_bind_continuepay when
 * ButterKnife binds, and clears it on unbind.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/** ButterKnife的注解处理器注解实现类 */
public class BindSucActivity$$ViewBinder<T extends BindSucActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind (ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: ButterKnife reports the quoted field name if the view is missing.
    view = finder.findRequiredView(source, R.id.bindcardsuc_bind_continuepay, "field 'bindsuc_btn'");
    target.bindsuc_btn = finder.castView(view, R.id.bindcardsuc_bind_continuepay, "field 'bindsuc_btn'");
  }

  @Override
  public void unbind (T target) {
    target.bindsuc_btn = null;
  }
}
