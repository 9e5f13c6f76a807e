/*
 * Connects the eleven annotated fields of SingleChatSettingActivity to views in its layout and
 * routes four clickable views to onViewClicked. Every lookup is required, so a missing id makes
 * bind fail rather than leave a field null, and bind can only run once the layout is in place.
 * unbind clears the same eleven fields.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class SingleChatSettingActivity$$ViewBinder<T extends SingleChatSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused: each clickable view is fetched into it once, then assigned to its field
    // (where there is one) and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.clear_chat_detail_rl, "field 'mClearChatDetailRl' and method 'onViewClicked'");
    target.mClearChatDetailRl = finder.castView(view, R.id.clear_chat_detail_rl, "field 'mClearChatDetailRl'");
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBlackTb = finder.castView(finder.findRequiredView(source, R.id.black_tb, "field 'mBlackTb'"), R.id.black_tb, "field 'mBlackTb'");
    target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.head = finder.castView(finder.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.mobile = finder.castView(finder.findRequiredView(source, R.id.mobile, "field 'mobile'"), R.id.mobile, "field 'mobile'");
    // rlDelete is declared as a plain View, so it is stored directly without castView.
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbDisturb = finder.castView(finder.findRequiredView(source, R.id.rb_disturb, "field 'rbDisturb'"), R.id.rb_disturb, "field 'rbDisturb'");
    target.rbChatTop = finder.castView(finder.findRequiredView(source, R.id.cb_chat_top, "field 'rbChatTop'"), R.id.cb_chat_top, "field 'rbChatTop'");
    // tv_call_phone and tv_chat have no field. They are looked up only to attach the click
    // listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; the two views without fields need no step here.
   */
  @Override
  public void unbind(T target) {
    target.mClearChatDetailRl = null;
    target.mBlackTb = null;
    target.ivLeft = null;
    target.tvBack = null;
    target.tvRight = null;
    target.head = null;
    target.name = null;
    target.mobile = null;
    target.rlDelete = null;
    target.rbDisturb = null;
    target.rbChatTop = null;
  }
}
