/*
 * Connects a MaterialCodeActivity to its layout: bind finds and casts three views into fields, and
 * sends clicks on ll_left, iv_code and btn_commit to the one onViewClicked method, which tells
 * them apart by the view's id. The debouncing listeners ignore repeated taps that come in quick
 * succession.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class MaterialCodeActivity$$ViewBinder<T extends MaterialCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_page_str, "field 'tvAddPageStr'");
    target.tvAddPageStr = finder.castView(view, R.id.tv_add_page_str, "field 'tvAddPageStr'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Method bindings also require their view, so a missing id fails here just as it does for a
    // field.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared; the click listeners stay attached to their views.
    target.tvTitle = null;
    target.tvAddPageStr = null;
    target.tvBack = null;
  }
}
