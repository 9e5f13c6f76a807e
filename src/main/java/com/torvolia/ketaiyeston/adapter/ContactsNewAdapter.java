/*
 * Fills the friend rows of the letter-sectioned list and wires their taps to the chat screen or,
 * on long press, to the DeleteUserListener with the friend's id. The add and clear methods change
 * the shared item list in place and refresh the whole list.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import java.util.List;

/**
 * The friends list: letter sections (type 0, pinned) and friends (type 1). A tap on a friend opens
 * the chat with that friend, a long press asks the screen to delete the friend.
 */
public class ContactsNewAdapter extends LetterSectionAdapter {
    private DeleteUserListener mDeleteUserListener;

    public interface DeleteUserListener {
        void deleteUser(String userId);
    }

    public ContactsNewAdapter(Context context, List<ContactsTypeItem> datas) {
        super(context, datas, R.layout.item_contacts_new);
    }

    public void setDeleteUserListener(DeleteUserListener listener) {
        mDeleteUserListener = listener;
    }

    public void addItem(ContactsTypeItem item) {
        // Appends at the end without placing the item under its letter section, so callers keep
        // the section order themselves.
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void addItemAll(List<ContactsTypeItem> items) {
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItem() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void bindRow(int position, ContactsTypeItem item, View convertView) {
        User user = item.getUser();
        // Computed once so the row and the chat screen show the same name.
        String name = UserHelper.getUserName(user);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        // The head url is a path joined to APP_URL; head_2 is shown if loading fails.
        ImageLoaderUtil.load((ImageView) convertView.findViewById(R.id.iv_head), ImageOptions.create()
                .picPath(HttpConstants.APP_URL + user.getHeadUrl()).errorImage(R.mipmap.head_2));
        convertView.setOnClickListener(v -> IntentUtils.gotoChatActivity(mContext, user.getUserId(), name));
        convertView.setOnLongClickListener(v -> {
            if (mDeleteUserListener != null) {
                mDeleteUserListener.deleteUser(user.getUserId());
            }
            // Returning true consumes the long press even with no listener, so no click follows
            // it.
            return true;
        });
    }
}
