/*
 * Wires the contacts screen's views into ContactsActivity: bind looks up each required view in
 * source by id and casts it into the matching target field. It also attaches click handlers that
 * all forward to target.onViewClicked. unbind only nulls the seven view fields; the click
 * listeners set in bind stay on their views.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ContactsActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.chatgroup.ContactsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // text names the field in that error, so each id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.contact_lv, "field 'mContactLv'");
    target.mContactLv = finder.castView(view, R.id.contact_lv, "field 'mContactLv'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRightFir' and method 'onViewClicked'");
    target.ivRightFir = finder.castView(view, R.id.iv_right_fir, "field 'ivRightFir'");
    // The debouncing listener drops a second click that lands before the main thread has handled
    // the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unread_num, "field 'tvUnreadNum'");
    target.tvUnreadNum = finder.castView(view, R.id.tv_unread_num, "field 'tvUnreadNum'");
    view = finder.findRequiredView(source, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    target.tvGroupUnreadNum = finder.castView(view, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    // These three rows are looked up only to hang the shared click handler on them, so no field
    // stores them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_my_friend, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_group, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_phone_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mContactLv = null;
    target.mSidrbar = null;
    target.tvBack = null;
    target.ivRightFir = null;
    target.tvUnreadNum = null;
    target.tvGroupUnreadNum = null;
    target.ivLeft = null;
  }
}
