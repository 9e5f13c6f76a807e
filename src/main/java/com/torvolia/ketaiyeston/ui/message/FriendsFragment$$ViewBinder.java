/*
 * Wires FriendsFragment's layout into the fragment: four views are looked up and cast into its
 * fields, and three row views get click listeners that all call the fragment's onViewClicked with
 * the clicked view. Each lookup is required, so a missing id fails binding with the quoted
 * description and stops the steps after it. The method description in the last three lookups only
 * serves that error text.
 */
package com.torvolia.ketaiyeston.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;

public class FriendsFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.message.FriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_lv, "field 'mContactLv'");
    target.mContactLv = finder.castView(view, R.id.contact_lv, "field 'mContactLv'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.tv_unread_num, "field 'tvUnreadNum'");
    target.tvUnreadNum = finder.castView(view, R.id.tv_unread_num, "field 'tvUnreadNum'");
    view = finder.findRequiredView(source, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    target.tvGroupUnreadNum = finder.castView(view, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    view = finder.findRequiredView(source, R.id.ll_my_friend, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it has
    // re-enabled itself on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_group, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_phone_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the four view fields are nulled; the click listeners set in bind remain attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mContactLv = null;
    target.mSidrbar = null;
    target.tvUnreadNum = null;
    target.tvGroupUnreadNum = null;
  }
}
