/*
 * Binds MyBankCardActivity's three view fields by id, realtabcontent from the app's resources and
 * tabcontent and tabhost from the platform's android.R ids, each through a required lookup that
 * names the field if the view is missing; unbind sets all three back to null.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/** ButterKnife的注解处理器注解实现类 */
public class MyBankCardActivity$$ViewBinder<T extends MyBankCardActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind (ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'mRealtabcontent'");
    target.mRealtabcontent = finder.castView(view, R.id.realtabcontent, "field 'mRealtabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'mTabContent'");
    target.mTabContent = finder.castView(view, android.R.id.tabcontent, "field 'mTabContent'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
  }

  @Override
  public void unbind (T target) {
    target.mRealtabcontent = null;
    target.mTabContent = null;
    target.mTabHost = null;
  }
}
