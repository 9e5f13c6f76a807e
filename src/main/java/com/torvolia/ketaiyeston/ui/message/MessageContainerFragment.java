package com.torvolia.ketaiyeston.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.AddContactActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.SelectperGroupActivity;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentMessageContainerBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity;
import com.torvolia.ketaiyeston.util.FragmentUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;

/**
 * Hosts the two tabs, "消息" and "好友". It implements OnGroupNewsAvailableListener because
 * MessageFragment casts its parent fragment to that interface in onCreate.
 */
public class MessageContainerFragment extends DataBindingFragment<FragmentMessageContainerBinding>
    implements OnGroupNewsAvailableListener {
  /**
   * Starts true to match the "消息" tab that onViewCreated selects.
   */
  public ObservableBoolean messageTabChecked = new ObservableBoolean(true);
  public ObservableBoolean hasSelfDisciplineGroup = new ObservableBoolean(false);

  @Override
  public @Nullable
  View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_message_container, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setView(this);
    // Every new view starts on the "消息" tab, whatever tab was showing before.
    onTabSelected("消息");
  }

  public void startPersonalCenter() {
    startActivity(GroupPersonalCenterActivity.class);
  }

  public void addFriend(View view) {
    View vPopWindow =
        LayoutInflater.from(view.getContext()).inflate(R.layout.popup_window_message_friend_add, null);
    PopupWindow popupWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    vPopWindow
        .findViewById(R.id.textView109)
        .setOnClickListener(
            v -> {
              showChatGroupDialog();
              popupWindow.dismiss();
            });
    vPopWindow
        .findViewById(R.id.textView110)
        .setOnClickListener(
            v -> {
              startActivity(AddContactActivity.class);
              popupWindow.dismiss();
            });
    // The popup is not laid out yet, so it is measured here to learn its width before it is shown.
    vPopWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int offset = vPopWindow.getMeasuredWidth();
    popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_white_bg));
    // The x offset is minus the popup's own width, so its right edge sits at the anchor's left
    // edge. A 300px-wide popup gets x = -300.
    popupWindow.showAsDropDown(view, -offset, 0);
  }

  private void showChatGroupDialog() {
    TipsDialog.showTipDialog(
        getContext(),
        "请选择群聊类型",
        new String[] {},
        "普通群聊",
        "自律小组",
        (dialog, which) -> {
          // Any button value other than -1 opens SelectperGroupActivity. For -1, customer info
          // with a non-null cust code is required; without it, only a toast is shown.
          if (which != -1) {
            IntentUtils.gotoActivity(getContext(), SelectperGroupActivity.class);
          } else if (AppManager.getCgtCustInfo() != null
              && AppManager.getCgtCustInfo().getCustCode() != null) {
            IntentUtils.gotoSelectPerActivity(getContext(), null, null, 3);
          } else {
            ToastUtil.TextToast(getContext(), "请先授权新商盟");
          }
        });
  }

  public void onTabSelected(String tabName) {
    // A null or unrecognised tab name changes neither the child fragment nor messageTabChecked.
    if (tabName == null) return;
    switch (tabName) {
      case "消息":
        FragmentUtils.switchFragment(this, MessageFragment.class);
        messageTabChecked.set(true);
        break;
      case "好友":
        FragmentUtils.switchFragment(this, FriendsFragment.class);
        messageTabChecked.set(false);
        break;
    }
  }

  /**
   * Called by the child fragment's observer. Setting the ObservableBoolean updates the bound
   * layout.
   */
  @Override
  public void hasSelfDisciplineGroup(boolean hasSelfDisciplineGroup) {
    this.hasSelfDisciplineGroup.set(hasSelfDisciplineGroup);
  }
}
