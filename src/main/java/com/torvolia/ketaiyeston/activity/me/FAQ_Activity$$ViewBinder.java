/*
 * Binds the activity's expandable list field to the view with id faq_listview when bind runs,
 * failing if that view is absent, and clears the field again in unbind.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class FAQ_Activity$$ViewBinder<T extends FAQ_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faq_listview, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.faq_listview, "field 'expandableListView'");
  }

  @Override public void unbind(T target) {
    target.expandableListView = null;
  }
}
