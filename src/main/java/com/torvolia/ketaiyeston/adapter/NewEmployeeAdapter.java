/*
 * Feeds a pinned-section contact list from one flat list that mixes section header items (type 0)
 * and user rows (type 1). getView picks a layout from each item's type and reuses recycled rows
 * through a holder stored in the view tag. User rows load an avatar from the server base URL plus
 * the user's head path, and taps are passed by position to the listener, if one is set. Header
 * rows are the pinned kind, and getPositionByLetter returns a header's index so a letter index can
 * jump to that section.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 联系人列表的adapter
 */
public class NewEmployeeAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Two row kinds, headers (0) and users (1); getItemViewType passes the item's type straight
     * through, so every item type must stay in 0..1 for ListView recycling to work.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    private Context mContext;
    /**
     * The caller's list is kept by reference, so later edits to it show only after
     * notifyDataSetChanged is called.
     */
    private List<ContactsTypeItem> mDatas;

    /**
     * Null until setOnClickItemListener is called; the click handler checks for null, so taps
     * before then do nothing.
     */
    private OnClickItemListener mListener = null;

    public interface OnClickItemListener {

        void OnClickItem(int position);
    }

    public NewEmployeeAdapter(Context context, List<ContactsTypeItem> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        // ListView only passes back a recycled view of the same view type, so the tag cast below
        // gets a holder filled for this layout.
        if (type == 1) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_new_newemlpoyee,
                        null);
                holder = new ViewHolder();
                holder.mNickName = (TextView) convertView
                        .findViewById(R.id.pro_name);
                holder.mProImgIv = (CircleImageView) convertView
                        .findViewById(R.id.pro_img);
                holder.root_layout = convertView.findViewById(R.id.root_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            User user = mDatas.get(position).getUser();
            // The avatar URL is the base URL followed by the user's head path; head_2 is shown if
            // the load fails.
            ImageOptions imageOptions = ImageOptions.create()
                    .picPath(HttpConstants.APP_URL +user.getHeadUrl())
                    .errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(holder.mProImgIv, imageOptions);
            holder.mNickName.setText(user.getUserName());
            // A new listener is set on every bind so a recycled row reports the position it shows
            // now, not the one it was built for.
            holder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.OnClickItem(position);
                    }
                }
            });
        }

        if (type == 0) {
            if (convertView == null) {
                convertView = View.inflate(mContext,
                        R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = (TextView) convertView
                        .findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mSectionTv.setText(mDatas.get(position).getTitle());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Linear scan that returns the first header whose title equals the given letter, or -1 if none
     * does; for example, with [header "A", user, header "B"] and "B" it returns 2.
     */
    public int getPositionByLetter(String title) {
        LogUtil.error("getPositionByLetter", title);
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType() == 0
                    && mDatas.get(i).getTitle().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    private class ViewHolder {

        // 字母
        TextView mSectionTv;
        // 头像
        CircleImageView mProImgIv;
        // 昵称
        TextView mNickName;
        // 跟布局
        RelativeLayout root_layout;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        mListener=listener;
    }

    /**
     * Only header rows (type 0) stay pinned at the top while scrolling; user rows never do.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        boolean isPinned = false;
        switch (viewType) {
            case 0:
                isPinned = true;
                break;
        }
        return isPinned;
    }
}
