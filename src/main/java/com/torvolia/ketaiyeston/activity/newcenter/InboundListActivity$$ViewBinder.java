/*
 * Wires an InboundListActivity to its views: bind finds each of five views in the source by
 * resource id, casts it to its field's type and stores it on the target, and unbind sets the same
 * five fields back to null. findRequiredView fails on an id that is absent, so the content view
 * holding these ids must already be set before binding runs.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;

public class InboundListActivity$$ViewBinder<T extends InboundListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The recycler field takes the swipe_target id, so the list is the scrolling child inside the
    // swipe-to-load container bound just below.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, any code that still reads these fields gets null, so the activity must not
    // touch its views once unbound.
    target.recycleView = null;
    target.loadLayout = null;
    target.mRootLayout = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
