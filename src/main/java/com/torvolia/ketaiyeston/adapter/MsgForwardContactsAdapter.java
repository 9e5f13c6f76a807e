/*
 * Lists contacts as rows in a message-forward picker. A row is checked when the contact's user id
 * is already a key in the shared forward selection from ObjTempUtil, in either its conversation
 * map or its user map. The adapter only mirrors that selection and never changes it. Taps on the
 * row area and on the avatar are handed to one registered listener, and nothing happens when none
 * is set.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import java.util.List;

public class MsgForwardContactsAdapter extends CommonAdapter<User> {

    public MsgForwardContactsAdapter(Context context, List<User> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MsgForwardContactsAdapter(Context context, List<User> mDatas) {
        super(context, mDatas, R.layout.lv_msg_forward_item);
    }

    @Override
    public void convert(ViewHolder holder, final User bean) {
        // The user id is the key looked up in both selection maps, so a contact picked earlier
        // from either list shows as checked.
        String userId = bean.getUserId();
        CheckBox checkBox = holder.getView(R.id.check_iv);
        if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(userId)
                || ObjTempUtil.getmForWardBean().getUserMap().containsKey(userId)) {
            // Both states are set explicitly so a recycled checkbox never keeps the previous row's
            // value.
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        String showname = UserHelper.getUserName(bean);
        holder.setText(R.id.name_tv, showname);
        ImageView ivAvatar = holder.getView(R.id.avatar_iv);
        // The avatar URL is the app URL prefix followed by the user's relative head URL.
        ImageOptions imageOptions = ImageOptions.create().picPath(HttpConstants.APP_URL + bean.getHeadUrl())
                .placeImage(R.mipmap.head_2).radius(200);
        ImageLoaderUtil.load(ivAvatar, imageOptions);
        // New listeners are made on each bind so they capture this row's User; the bean is final
        // so the anonymous classes can use it.
        holder.getView(R.id.right_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIconClick(bean);
                }
            }
        });
    }

    /**
     * Null until setOnRightRLClickListener is called; both click handlers check it before calling.
     */
    private OnClickListener listener;

    public void setOnRightRLClickListener(OnClickListener listener) {
        this.listener = listener;


    }

    /**
     * onItemClick is called for the right_rl area and onIconClick for the avatar; both receive the
     * row's User even though the parameter is named conversation.
     */
    public interface OnClickListener {
        void onItemClick(User conversation);

        void onIconClick(User conversation);


    }


}
