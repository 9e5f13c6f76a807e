/*
 * Binds ChatActivity's views: bind looks up the isfrend and chat_add views in the source and
 * assigns them to the target's fields, and unbind clears them again. Clicks on chat_add are
 * forwarded to the target's onClick.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.isfrend, "field 'isfrend'");
    target.isfrend = finder.castView(view, R.id.isfrend, "field 'isfrend'");
    view = finder.findRequiredView(source, R.id.chat_add, "field 'chat_add' and method 'onClick'");
    target.chat_add = finder.castView(view, R.id.chat_add, "field 'chat_add'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onClick once rather
    // than sending duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.isfrend = null;
    target.chat_add = null;
  }
}
