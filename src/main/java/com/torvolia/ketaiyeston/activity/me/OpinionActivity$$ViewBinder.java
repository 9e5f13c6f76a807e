/*
 * Wires the feedback text field of OpinionActivity: bind finds the required view by id, casts it
 * to the field's type and stores it on the target, and unbind sets the field back to null.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.opinion_ed, "field 'opinion_ed'");
    target.opinion_ed = finder.castView(view, R.id.opinion_ed, "field 'opinion_ed'");
  }

  @Override public void unbind(T target) {
    target.opinion_ed = null;
  }
}
