/*
 * Lists the groups from the local database and lets each tap toggle a group as a forward target.
 * Groups are loaded into mGroupList, which the adapter displays by reference, and are reloaded
 * each time the fragment is shown again. Selections are written to the shared forward bean from
 * ObjTempUtil, keyed by group id, and each change posts a ForwardMsgEvent. initView must run
 * before initListeners, which attaches to the adapter that initView creates.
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
import com.torvolia.ketaiyeston.adapter.MsgForwardGroupsAdapter;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组
 */

public class MsgForwardGroupsFragment extends BaseFragment {
    @Bind(R.id.recently_chat_lv)
    ListView mRecentlyChatLv;
    private List<ClientUser> mList = new ArrayList<>();
    /**
     * Rows shown by the adapter; the list is refilled in place, so the adapter's reference stays
     * valid.
     */
    private List<Group> mGroupList = new ArrayList<>();
    private MsgForwardGroupsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setToolBarTitle("群组");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the contacts list layout; the only view bound from it is recently_chat_lv.
        return inflater.inflate(R.layout.fragment_msg_forward_contact, null, false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,mParentView);
        mAdapter = new MsgForwardGroupsAdapter(mBaseActivity, mGroupList);
        mRecentlyChatLv.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mAdapter.setOnRightRLClickListener(new MsgForwardGroupsAdapter.OnClickListener() {
            @Override
            public void onItemClick(Group group) {
                String groupId = group.getGroupId();
                // A group is selected if its id is in the conversation map (picked from recent
                // chats) or the group map (picked here). A tap on a selected group clears the id
                // from both maps.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(groupId)
                        || ObjTempUtil.getmForWardBean().getGroupMap().containsKey(groupId)
                        ) {
                    if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(groupId)) {
                        ObjTempUtil.getmForWardBean().getConversationMap().remove(groupId);
                    }
                    if (ObjTempUtil.getmForWardBean().getGroupMap().containsKey(groupId)) {
                        ObjTempUtil.getmForWardBean().getGroupMap().remove(groupId);
                    }
                    // Removes the group name from the selected names; it is the same value the
                    // else branch adds.
                    ObjTempUtil.getmForWardBean().getSelected()
                            .remove(group.getGroupName());

                } else {
                    // New picks from this screen go into the group map.
                    ObjTempUtil.getmForWardBean().getGroupMap().put(groupId, group);

                    ObjTempUtil.getmForWardBean().getSelected()
                            .add(group.getGroupName());
                }
                refreshUI();
                EventBusInstance.getInstance().post(new ForwardMsgEvent());
            }

            @Override
            public void onIconClick(Group group) {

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
        // Reloads and redraws each time the fragment is shown again, so groups and selection marks
        // changed on the other lists appear.
        if(!hidden){
            getDataFromDb();
            refreshUI();
        }
    }

    private void refreshUI() {
        mAdapter.notifyDataSetChanged();
    }

    private void getDataFromDb() {
        List<Group> groupList = GroupDaoInstance.getInstance().getGroupList();
        // A null or empty query result keeps the groups already shown instead of clearing them.
        if (groupList != null && groupList.size() > 0) {
            mGroupList.clear();
            mGroupList.addAll(groupList);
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
