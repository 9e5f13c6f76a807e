/*
 * Connects OrderHistoryActivity's three view fields to their layout views and later clears them.
 * bind finds each required view by id in the source and casts it onto the matching target field.
 * unbind nulls the same three fields, so it belongs after bind, once the views are no longer used.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;

public class OrderHistoryActivity$$ViewBinder<T extends OrderHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so every id must exist in the bound layout; the string
    // argument names the field being bound.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mOrderLv'");
    target.mOrderLv = finder.castView(view, R.id.swipe_target, "field 'mOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the activity's references to the bound views.
    target.mOrderLv = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
