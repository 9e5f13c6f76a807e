/*
 * Binds recently_chat_lv onto the groups fragment's mRecentlyChatLv field, throwing if the layout
 * lacks it, and clears that field on unbind so the view is no longer referenced.
 */
package com.torvolia.ketaiyeston.fragment.forward;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MsgForwardGroupsFragment$$ViewBinder<T extends MsgForwardGroupsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recently_chat_lv, "field 'mRecentlyChatLv'");
    target.mRecentlyChatLv = finder.castView(view, R.id.recently_chat_lv, "field 'mRecentlyChatLv'");
  }

  @Override public void unbind(T target) {
    target.mRecentlyChatLv = null;
  }
}
