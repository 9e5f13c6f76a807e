/*
 * Lists groups as rows in the message-forward picker. Each row's name comes from the group it is
 * given, while member info is read from the group record looked up again by id in the local
 * database. When that info exists, up to nine head URLs, starting with the current user's, go to
 * FileDownTask to build the group picture; otherwise the default group icon is shown. A row is
 * checked when the group id is a key in the shared forward selection's conversation map or group
 * map. Taps on the row area and on the picture go to one listener.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.chatgrouphead.FileDownTask;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;

import java.util.ArrayList;
import java.util.List;

public class MsgForwardGroupsAdapter extends CommonAdapter<Group> {

    public MsgForwardGroupsAdapter(Context context, List<Group> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MsgForwardGroupsAdapter(Context context, List<Group> mDatas) {
        super(context, mDatas, R.layout.lv_msg_forward_item_group);
    }

    @Override
    public void convert(ViewHolder holder, final Group bean) {
        String groupId = bean.getGroupId();
        // Re-read from the database by id so the member info used for the picture is the stored
        // one, not whatever the passed bean holds.
        Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
        CheckBox checkBox = holder.getView(R.id.check_iv);
        // The group id is looked up in the conversation and group maps only, not in the user map.
        if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(groupId)
                || ObjTempUtil.getmForWardBean().getGroupMap().containsKey(groupId)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        String name = bean.getGroupName();
        holder.setText(R.id.name_tv, name);
        ImageView iv = holder.getView(R.id.avatar_iv);
        int postion = holder.getPosition();
        // When no record is stored for this id, the image view is left as it was and keeps no new
        // picture.
        if (group != null) {
            if (group.getInfo() != null) {
                // The current user's head URL is put at index 0 of the parsed member list, so it
                // is always the first picture.
                List<User> users = User.dissolutionUserlist(group.getInfo());
                User system = new User();
                system.setHeadUrl(AppManager.getUserInfo().getHeadUrl());
                users.add(0, system);
                List<String> conversationHeaderPicPaths = new ArrayList<>();
                // The size rule is the same as in the conversation list: 10 or more entries give
                // the first 9 paths, 1 to 8 entries give at most the first 4, and exactly 9
                // entries give an empty list.
                if (users.size() > 9) {
                    for (int i = 0; i < users.size(); i++) {
                        if (i < 9) {
                            conversationHeaderPicPaths.add(HttpConstants.APP_URL + users.get(i).getHeadUrl());
                        }
                    }
                } else if (users.size() < 9) {
                    for (int i = 0; i < users.size(); i++) {
                        if (i < 4) {
                            conversationHeaderPicPaths.add(HttpConstants.APP_URL + users.get(i).getHeadUrl());
                            String path=HttpConstants.APP_URL + users.get(i).getHeadUrl();
                        }
                    }
                }
                // The row position is stored as the tag of the same view that is handed to
                // FileDownTask.
                iv.setTag(postion);
                new FileDownTask(mContext, postion, conversationHeaderPicPaths, iv).execute();

            } else {
                iv.setImageResource(R.mipmap.ease_group_icon);
            }
        }
        // The row area reports onItemClick and the picture reports onIconClick, each with this
        // row's Group.
        holder.getView(R.id.right_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onItemClick(bean);
                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onIconClick(bean);
                }
            }
        });
    }


    /**
     * Null until setOnRightRLClickListener is called; both handlers check it before calling.
     */
    private OnClickListener listener;

    public void setOnRightRLClickListener(OnClickListener listener) {
        this.listener = listener;


    }

    public interface OnClickListener {
        void onItemClick(Group conversation);

        void onIconClick(Group conversation);


    }


}
