/*
 * Attaches the shop assistant screen's six view fields by resource id and routes clicks on
 * apply_complete to the activity's onClick. unbind clears the six fields only.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ShopAssistantActivity$$ViewBinder<T extends ShopAssistantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assistTitle, "field 'assistTitle'");
    target.assistTitle = finder.castView(view, R.id.assistTitle, "field 'assistTitle'");
    view = finder.findRequiredView(source, R.id.assistMsg, "field 'assistMsg'");
    target.assistMsg = finder.castView(view, R.id.assistMsg, "field 'assistMsg'");
    view = finder.findRequiredView(source, R.id.apply_msg, "field 'apply_msg'");
    target.apply_msg = finder.castView(view, R.id.apply_msg, "field 'apply_msg'");
    view = finder.findRequiredView(source, R.id.apply_sub, "field 'apply_sub'");
    target.apply_sub = finder.castView(view, R.id.apply_sub, "field 'apply_sub'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The complete button gets no field. It is looked up once and given a listener that passes the
    // clicked view to target.onClick, which switches on its id.
    view = finder.findRequiredView(source, R.id.apply_complete, "method 'onClick'");
    // ButterKnife's debouncing listener filters repeated clicks that come in quick succession, so
    // a fast double tap does not run the exit path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.assistTitle = null;
    target.assistMsg = null;
    target.apply_msg = null;
    target.apply_sub = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
