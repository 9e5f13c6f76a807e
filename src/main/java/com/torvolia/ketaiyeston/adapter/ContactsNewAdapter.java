package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import java.util.List;

/**
 * The friends list: letter sections (type 0, pinned) and friends (type 1). A tap on a friend opens
 * the chat with that friend, a long press asks the screen to delete the friend.
 */
public class ContactsNewAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private final Context mContext;
    private final List<ContactsTypeItem> mDatas;
    private DeleteUserListener mDeleteUserListener;

    public interface DeleteUserListener {
        void deleteUser(String userId);
    }

    public ContactsNewAdapter(Context context, List<ContactsTypeItem> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setDeleteUserListener(DeleteUserListener listener) {
        mDeleteUserListener = listener;
    }

    public void addItem(ContactsTypeItem item) {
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

    /** The position of the section with this letter, or -1. */
    public int getPositionByLetter(String letter) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getType() == 0 && letter.equals(mDatas.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsTypeItem item = mDatas.get(position);
        if (item.getType() == 0) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
            }
            ((TextView) convertView.findViewById(R.id.section_tv)).setText(item.getTitle());
            return convertView;
        }
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_contacts_new, null);
        }
        User user = item.getUser();
        String name = UserHelper.getUserName(user);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ImageLoaderUtil.load((ImageView) convertView.findViewById(R.id.iv_head), ImageOptions.create()
                .picPath(HttpConstants.APP_URL + user.getHeadUrl()).errorImage(R.mipmap.head_2));
        convertView.setOnClickListener(v -> IntentUtils.gotoChatActivity(mContext, user.getUserId(), name));
        convertView.setOnLongClickListener(v -> {
            if (mDeleteUserListener != null) {
                mDeleteUserListener.deleteUser(user.getUserId());
            }
            return true;
        });
        return convertView;
    }
}
