/*
 * Fills and clears the list, title and left-bar view fields of an AtAllPerActivity.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class AtAllPerActivity$$ViewBinder<T extends AtAllPerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id makes findRequiredView fail, naming the field given in
   * the quoted text.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.at_menbers_lv, "field 'mListView'"), R.id.at_menbers_lv, "field 'mListView'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
