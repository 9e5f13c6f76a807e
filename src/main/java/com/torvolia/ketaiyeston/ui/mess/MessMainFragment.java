/*
 * Hosts the message screen: it inflates the layout, binds the header views, styles the header and
 * embeds the conversation list as a child fragment. onCreateView must run before onActivityCreated
 * so the bound fields exist when the header is configured, and onDestroyView releases them. The
 * first right header icon opens a dialog for choosing a group chat type and the second opens the
 * contacts screen; both use a no-double-click listener.
 */
package com.torvolia.ketaiyeston.ui.mess;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.ContactsActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.SelectperGroupActivity;
import com.torvolia.ketaiyeston.fragment.ConversationListFragment;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;

/**
 * 消息中心主界面
 */
public class MessMainFragment extends Fragment {
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.iv_right_fir)
    ImageView ivRightFir;
    @Bind(R.id.iv_right_sec)
    ImageView ivRightSec;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mess_main, container, false);
        // Fills the four @Bind fields from this view; they stay null until this runs and are
        // cleared again in onDestroyView.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Header setup: the left icon is hidden, the title is set to the message label, the first
        // right icon gets the add image, and the second is made visible with the contact list
        // image.
        ivLeft.setVisibility(View.GONE);
        tvBack.setText("消息");
        ivRightFir.setImageResource(R.mipmap.add_more);
        ivRightSec.setVisibility(View.VISIBLE);
        ivRightSec.setImageResource(R.mipmap.ic_contact_list);
        ivRightFir.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 创建群聊
                showChatGroupDialog();
            }
        });
        ivRightSec.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 显示通讯录
                startActivity(new Intent(getActivity(), ContactsActivity.class));
            }
        });
        // setTextSize with a bare number uses scaled pixels, so the title is 19sp and bold.
        tvBack.setTextSize(19);
        tvBack.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 装载消息列表
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // A new instance is made on every call; it is only used when the check below finds no list
        // in the container.
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        // The add runs only when the container holds no list yet; a list restored by the child
        // fragment manager is kept. The list lives in the child fragment manager, which ties its
        // lifecycle to this fragment.
        if (!conversationListFragment.isAdded()
                && getChildFragmentManager().findFragmentById(R.id.fl_container_mess) == null) {
            fragmentTransaction.add(R.id.fl_container_mess, conversationListFragment).commit();
        }
    }

    /**
     * 选择群聊类型
     */
    private void showChatGroupDialog() {
        TipsDialog.showTipDialog(getContext(), "请选择群聊类型", new String[]{}, "普通群聊", "自律小组", new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any position other than -1 opens SelectperGroupActivity. Position -1 needs a
                // stored CgtCustInfo with a non-null customer code; then it opens the
                // select-person screen with two null arguments and the value 3, and otherwise it
                // only shows a toast asking for authorisation.
                if (position != -1) {
                    IntentUtils.gotoActivity(getContext(), SelectperGroupActivity.class);
                } else {
                    // 选择自律小组的页面
                    if(AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null) {
                        IntentUtils.gotoSelectPerActivity(getContext(), null,null,3);
                    }else {
                        ToastUtil.TextToast(getContext(),"请先授权新商盟");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; code that touches them after this
        // point would see null.
        ButterKnife.unbind(this);
    }
}
