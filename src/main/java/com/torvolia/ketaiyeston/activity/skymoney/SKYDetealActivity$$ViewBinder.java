/*
 * Butter Knife binder that fills the detail activity's mListView from the required listView id on
 * bind and clears it again on unbind.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class SKYDetealActivity$$ViewBinder<T extends SKYDetealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
