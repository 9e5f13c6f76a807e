/*
 * Renders chat conversations from the Hyphenate SDK as rows in the message-forward picker. For a
 * group chat it looks the group up in the local database; when member info is stored, it passes up
 * to nine head URLs, starting with the current user's, to FileDownTask to build the group picture.
 * When no group record is stored, a default icon and a generic label are used. For a one-to-one
 * chat it looks up the user whose id equals the conversation id to get the name and avatar. The
 * checkbox mirrors the shared forward selection from ObjTempUtil, and only taps on the row area
 * reach the listener.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.chatgrouphead.FileDownTask;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

public class MsgForwardConversationAdapter extends CommonAdapter<EMConversation> {

    public MsgForwardConversationAdapter(Context context, List<EMConversation> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MsgForwardConversationAdapter(Context context, List<EMConversation> mDatas) {
        super(context, mDatas, R.layout.lv_msg_forward_item_conversation);
    }

    @Override
    public void convert(ViewHolder holder, final EMConversation bean) {
        ImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.name_tv);
        CheckBox checkBox = holder.getView(R.id.check_iv);
        RelativeLayout right_rl = holder.getView(R.id.right_rl);
        ImageView iv = holder.getView(R.id.groupavatar);
        // Set before the type branches, so every row, group or single, reports taps with its own
        // conversation.
        right_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onConversionItemClick(bean);
                }
            }
        });
        // The same position value is stored as the group image view's tag and given to
        // FileDownTask.
        int postion = holder.getPosition();
        String conversationId = bean.conversationId();
        if (bean.getType() == EMConversation.EMConversationType.GroupChat) { //群聊
            // Group rows use the groupavatar view and hide avatar; single rows do the reverse
            // below.
            avatar.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            String id = bean.conversationId();
            Group group = GroupDaoInstance.getInstance().getGroupByGroupId(id);
            if (group != null) {
                if (group.getInfo() != null) {
                    // The member list is parsed from the group's info, and a User holding only the
                    // current user's head URL is put at index 0, so the current user's picture
                    // always comes first.
                    List<User> users = User.dissolutionUserlist(group.getInfo());
                    User system = new User();
                    system.setHeadUrl(AppManager.getUserInfo().getHeadUrl());
                    users.add(0, system);
                    List<String> conversationHeaderPicPaths = new ArrayList<>();
                    // The number of paths follows the list size: 12 entries give the first 9, 6
                    // entries give the first 4, 3 entries give all 3, and exactly 9 entries match
                    // neither branch, so the list handed on is empty.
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
                            }
                        }
                    }
                    iv.setTag(postion);
                    new FileDownTask(mContext, postion, conversationHeaderPicPaths, iv).execute();

                } else {
                    avatar.setImageResource(R.mipmap.ease_group_icon);
                }


                name.setText((group != null) ? group.getGroupName() : conversationId);


                // A group row is checked when its id is a key in any of the three selection maps.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getGroupMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(conversationId)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                // With no stored group record the row shows the default group icon and the label
                // "群聊".
                avatar.setImageResource(R.mipmap.ease_group_icon);
                name.setText("群聊");
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getGroupMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(conversationId)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }

        } else {
            avatar.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            // The conversation id of a single chat is used directly as the user id for the lookup.
            User friendBean = UserDaoInstance.getInstance().getUserByUserId(conversationId);
            if (friendBean != null) {
                String showname = UserHelper.getUserName(friendBean);
                name.setText(showname);
                ImageOptions imageOptions = ImageOptions.create().picPath(HttpConstants.APP_URL + friendBean.getHeadUrl())
                        .placeImage(R.mipmap.head_2).radius(200);
                ImageLoaderUtil.load(avatar, imageOptions);
                // Only the conversation and user maps are checked for single chats; the group map
                // is not consulted.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(conversationId)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                // Without a stored user only the checked state is updated; the name and avatar
                // views are not set in this branch.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(conversationId)
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(conversationId)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

            }
        }
    }


    /**
     * Null until setOnRightRLClickListener is called; the row click checks it before calling.
     */
    private OnClickListener listener;

    public void setOnRightRLClickListener(OnClickListener listener) {
        this.listener = listener;


    }

    /**
     * Row taps report the bound EMConversation through onConversionItemClick.
     */
    public interface OnClickListener {
        void onConversionItemClick(EMConversation conversation);

        void onIconClick(long memberId);


    }
}
