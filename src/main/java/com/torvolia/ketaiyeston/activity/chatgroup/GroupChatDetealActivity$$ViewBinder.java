/*
 * Connects the group-chat detail screen's views to its fields and click handling. bind looks up
 * each view by resource id in source and stores the required ones on target. Every clickable id is
 * sent to the single target.onClick, so that method tells them apart by view id. unbind clears the
 * stored view fields once the screen is finished with them. If any listed id is missing from the
 * inflated layout, the Finder lookups fail during bind, before any later field is set.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class GroupChatDetealActivity$$ViewBinder<T extends GroupChatDetealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each clickable view for a moment so it can be both stored on target and given a
    // listener. It is reused for the next id.
    View view;
    // findRequiredView fails with the quoted description when the id is absent. castView then
    // converts the View to the declared field type, such as a ScrollGridView or TextView.
    target.mGridView = finder.castView(finder.<View>findRequiredView(source, R.id.deteal_grid, "field 'mGridView'"), R.id.deteal_grid, "field 'mGridView'");
    target.group_name = finder.castView(finder.<View>findRequiredView(source, R.id.md_group_name, "field 'group_name'"), R.id.md_group_name, "field 'group_name'");
    target.tvCharacter = finder.castView(finder.<View>findRequiredView(source, R.id.tv_character, "field 'tvCharacter'"), R.id.tv_character, "field 'tvCharacter'");
    target.group_cb_top = finder.castView(finder.<View>findRequiredView(source, R.id.group_cb_top, "field 'group_cb_top'"), R.id.group_cb_top, "field 'group_cb_top'");
    target.mMsgMdrTb = finder.castView(finder.<View>findRequiredView(source, R.id.msg_mdr_tb, "field 'mMsgMdrTb'"), R.id.msg_mdr_tb, "field 'mMsgMdrTb'");
    // This view is used twice, as the field exit and as a click source, so it is looked up once
    // and kept in view.
    view = finder.<View>findRequiredView(source, R.id.exit_group_chat, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.exit_group_chat, "field 'exit'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap runs target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.js_group_chat, "field 'js_group_chat' and method 'onClick'");
    target.js_group_chat = finder.castView(view, R.id.js_group_chat, "field 'js_group_chat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.people_num = finder.castView(finder.<View>findRequiredView(source, R.id.all_people_text, "field 'people_num'"), R.id.all_people_text, "field 'people_num'");
    view = finder.<View>findRequiredView(source, R.id.group_rl_user_sale, "field 'groupRlUserSale' and method 'onClick'");
    target.groupRlUserSale = finder.castView(view, R.id.group_rl_user_sale, "field 'groupRlUserSale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.consSelfDiscipline = finder.castView(finder.<View>findRequiredView(source, R.id.cons_self_discipline, "field 'consSelfDiscipline'"), R.id.cons_self_discipline, "field 'consSelfDiscipline'");
    view = finder.<View>findRequiredView(source, R.id.ll_character, "field 'llCharacter' and method 'onClick'");
    // The field llCharacter is declared as a plain View, so no castView is needed here.
    target.llCharacter = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // From here on, the ids only get a click listener and are not stored on target. They have no
    // matching field, and onClick reaches them only through the View it receives.
    view = finder.<View>findRequiredView(source, R.id.all_people, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_study, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_resource, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_research, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.name_of_group_chat, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.group_chat_settop, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.message_disturb, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_style, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_integral, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_account, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_group_activity, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.<View>findRequiredView(source, R.id.tv_unusual_action, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the eleven view fields set in bind. The ids that were bound only for clicks
   * have nothing to clear here.
   */
  @Override
  public void unbind(T target) {
    target.mGridView = null;
    target.group_name = null;
    target.tvCharacter = null;
    target.group_cb_top = null;
    target.mMsgMdrTb = null;
    target.exit = null;
    target.js_group_chat = null;
    target.people_num = null;
    target.groupRlUserSale = null;
    target.consSelfDiscipline = null;
    target.llCharacter = null;
  }
}
