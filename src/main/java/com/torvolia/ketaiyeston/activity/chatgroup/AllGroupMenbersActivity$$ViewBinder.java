/*
 * Fills the four view fields of an AllGroupMenbersActivity from its layout and clears them again;
 * ButterKnife.bind and ButterKnife.unbind drive the two methods.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class AllGroupMenbersActivity$$ViewBinder<T extends AllGroupMenbersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by its resource id in source and cast to the field's type;
   * findRequiredView fails when the id is absent, and the quoted field name labels that error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.all_menbers_lv, "field 'mListView'"), R.id.all_menbers_lv, "field 'mListView'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.tvBack = null;
    target.llLeft = null;
    target.tvRight = null;
  }
}
