/*
 * Connects three views of a MsgForwardActivity to its fields. bind finds each required view by id
 * in the source and casts it to the field's type. unbind sets the same three fields back to null,
 * so the activity no longer holds those views.
 */
package com.torvolia.ketaiyeston.activity.forward;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MsgForwardActivity$$ViewBinder<T extends MsgForwardActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that is raised if this id is missing
    // from the source.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.send_iv, "field 'mSendIv'");
    target.mSendIv = finder.castView(view, R.id.send_iv, "field 'mSendIv'");
    view = finder.findRequiredView(source, R.id.recycleview_ll, "field 'mRecycleviewLl'");
    target.mRecycleviewLl = finder.castView(view, R.id.recycleview_ll, "field 'mRecycleviewLl'");
  }

  @Override public void unbind(T target) {
    target.mRecycleview = null;
    target.mSendIv = null;
    target.mRecycleviewLl = null;
  }
}
