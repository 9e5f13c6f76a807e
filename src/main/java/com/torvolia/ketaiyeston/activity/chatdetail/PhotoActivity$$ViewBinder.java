/*
 * Wires PhotoActivity's image view to its layout. bind looks up the required view, stores it in
 * test_iv and forwards its clicks to onClick. unbind clears the field, so the activity no longer
 * holds the view.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.photoView.PhotoView;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test_iv, "field 'test_iv' and method 'onClick'");
    target.test_iv = finder.castView(view, R.id.test_iv, "field 'test_iv'");
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.test_iv = null;
  }
}
