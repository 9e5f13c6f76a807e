/*
 * Binds the skip view of SplashActivity. bind looks up the required tv_skip view in the source and
 * passes its clicks to onViewClicked through a debouncing listener, and unbind releases nothing.
 */
package com.torvolia.ease.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class SplashActivity$$ViewBinder<T extends com.torvolia.ease.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click that arrives in quick succession, so one
    // burst of taps makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
