/*
 * Binds the search field search_bar and the list recently_chat_lv onto the recent-conversation
 * fragment's mSearchBar and mRecentlyChatLv fields, throwing if either is missing from the layout.
 */
package com.torvolia.ketaiyeston.fragment.forward;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MsgForwardConversationFragment$$ViewBinder<T extends MsgForwardConversationFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'");
    target.mSearchBar = finder.castView(view, R.id.search_bar, "field 'mSearchBar'");
    view = finder.findRequiredView(source, R.id.recently_chat_lv, "field 'mRecentlyChatLv'");
    target.mRecentlyChatLv = finder.castView(view, R.id.recently_chat_lv, "field 'mRecentlyChatLv'");
  }

  @Override public void unbind(T target) {
    // unbind clears both references, so the fragment holds no views after its view is destroyed.
    target.mSearchBar = null;
    target.mRecentlyChatLv = null;
  }
}
