package com.torvolia.ketaiyeston.activity.bankcard;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.FragmentStatusSaveTabHost;

/** ButterKnife的注解处理器注解实现类 */
public class MyBankCardActivity$$ViewBinder<T extends MyBankCardActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind (ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.realtabcontent, "field 'mRealtabcontent'");
    target.mRealtabcontent = (FrameLayout) finder.castView(view, R.id.realtabcontent, "field 'mRealtabcontent'");
    view = (View) finder.findRequiredView(source, android.R.id.tabcontent, "field 'mTabContent'");
    target.mTabContent = (FrameLayout) finder.castView(view, android.R.id.tabcontent, "field 'mTabContent'");
    view = (View) finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = (FragmentStatusSaveTabHost) finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
  }

  @Override
  public void unbind (T target) {
    target.mRealtabcontent = null;
    target.mTabContent = null;
    target.mTabHost = null;
  }
}
