/*
 * Wires the security-code screen to its layout. bind finds four views by id and casts them into
 * the title, shop-name, page-code and back-bar fields. It then gives the left bar, the scan icon
 * and the commit button click listeners that each pass the tapped view to onViewClicked, where the
 * view id picks the action.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class SecurityCodeActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.SecurityCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvNameStr = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name_str, "field 'tvNameStr'"), R.id.tv_name_str, "field 'tvNameStr'");
    target.tvAddPageStr = finder.castView(finder.<View>findRequiredView(source, R.id.tv_add_page_str, "field 'tvAddPageStr'"), R.id.tv_add_page_str, "field 'tvAddPageStr'");
    target.tvBack = finder.castView(finder.<View>findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    // One local variable is reused for all three clickable views. Each listener is a
    // DebouncingOnClickListener, which ignores a repeat click that lands before the main thread
    // has finished the previous one.
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four view fields are cleared. The click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvNameStr = null;
    target.tvAddPageStr = null;
    target.tvBack = null;
  }
}
