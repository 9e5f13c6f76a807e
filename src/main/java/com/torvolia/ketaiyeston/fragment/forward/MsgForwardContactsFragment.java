/*
 * Shows the user's friends as a list in which each tap toggles that friend as a forward target.
 * Friends are read from the local database into mList, which the adapter displays directly, so a
 * reload only refills that list and notifies the adapter. Selection lives in the shared forward
 * bean from ObjTempUtil, keyed by user id and shared with the conversation and group lists, and
 * each change posts a ForwardMsgEvent. initView must run before initListeners, because the
 * listener is attached to the adapter that initView creates.
 */
package com.torvolia.ketaiyeston.fragment.forward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MsgForwardContactsAdapter;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人
 */

public class MsgForwardContactsFragment extends BaseFragment {
    @Bind(R.id.recently_chat_lv)
    ListView mRecentlyChatLv;
    /**
     * Backing list handed to the adapter by reference; it is refilled in place rather than
     * replaced, so the adapter keeps seeing it.
     */
    private List<User> mList = new ArrayList<>();
    private MsgForwardContactsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setToolBarTitle("联系人");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_forward_contact, null, false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,mParentView);
        mAdapter = new MsgForwardContactsAdapter(mBaseActivity, mList);
        mRecentlyChatLv.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mAdapter.setOnRightRLClickListener(new MsgForwardContactsAdapter.OnClickListener() {
            @Override
            public void onItemClick(User user) {
                String userId = user.getUserId();
                // A friend counts as selected when their id is in the conversation map (picked
                // from recent chats) or the user map (picked here), so a tap on a selected friend
                // clears the id from both; the group map is not checked because it is keyed by
                // group ids.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(userId)
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(userId)
                        ) {
                    if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(userId)) {
                        ObjTempUtil.getmForWardBean().getConversationMap().remove(userId);
                    }
                    if (ObjTempUtil.getmForWardBean().getUserMap().containsKey(userId)) {
                        ObjTempUtil.getmForWardBean().getUserMap().remove(userId);
                    }

                    // The selected collection holds display names, so the name removed here must
                    // be computed the same way as when it was added below.
                    ObjTempUtil.getmForWardBean().getSelected()
                            .remove(UserHelper.getUserName(user));

                } else {
                    // New picks from this screen go into the user map, not the conversation map.
                    ObjTempUtil.getmForWardBean().getUserMap().put(userId, user);

                    ObjTempUtil.getmForWardBean().getSelected()
                            .add(UserHelper.getUserName(user));
                }
                refreshUI();
                EventBusInstance.getInstance().post(new ForwardMsgEvent());
            }

            @Override
            public void onIconClick(User user) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getDataFromDb();
        refreshUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, so friends and selection marks changed on
        // the other lists are reflected.
        if(!hidden){
            getDataFromDb();
            refreshUI();
        }
    }

    private void refreshUI() {
        mAdapter.notifyDataSetChanged();
    }

    private void getDataFromDb() {
        List<User> userList = UserDaoInstance.getInstance().getFriendList();
        // A null or empty result leaves the previous contents in place rather than clearing the
        // list.
        if (userList != null && userList.size() > 0) {
            mList.clear();
            mList.addAll(userList);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(mParentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
