/*
 * Generated ButterKnife binder that looks up the receive-type screen's list, empty-state panel and
 * toolbar title by resource id and assigns them to the activity's fields. It also clears those
 * fields again on unbind.
 */
package com.torvolia.ketaiyeston.activity.receivetypesetting;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ReceiveTypeSettingActivity$$ViewBinder<T extends ReceiveTypeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receivetype_lv_item, "field 'receivetypeLvItem'");
    target.receivetypeLvItem = finder.castView(view, R.id.receivetype_lv_item, "field 'receivetypeLvItem'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.toolbar_title, "field 'tvTitle'");
  }

  /**
   * Nulls the same three fields set in bind, so the activity holds no view references after
   * ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.receivetypeLvItem = null;
    target.llNoData = null;
    target.tvTitle = null;
  }
}
