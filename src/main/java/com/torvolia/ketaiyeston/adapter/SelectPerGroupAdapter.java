package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;

import java.util.List;

/**
 * The friends to pick for a group: letter sections (type 0, pinned) and friends (type 1) with a
 * check box. A tap on a friend tells the listener the state the box would take; the screen decides.
 */
public class SelectPerGroupAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private final Context mContext;
    private final List<ContactsTypeItem> mDatas;
    private OnClickChekBoxListener mListener;

    public interface OnClickChekBoxListener {
        void OnClickChekBox(int position, boolean isCheck, CheckBox checkBox);
    }

    public SelectPerGroupAdapter(Context context, List<ContactsTypeItem> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnClickChekBoxListener(OnClickChekBoxListener listener) {
        mListener = listener;
    }

    public int getCheckedNumber() {
        int checked = 0;
        for (ContactsTypeItem item : mDatas) {
            if (item.getType() == 1 && item.isCheck()) {
                checked++;
            }
        }
        return checked;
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
            convertView = View.inflate(mContext, R.layout.item_select_per_group, null);
        }
        CheckBox checkBox = convertView.findViewById(R.id.cb_select);
        checkBox.setChecked(item.isCheck());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(UserHelper.getUserName(item.getUser()));
        View.OnClickListener click = v -> {
            if (mListener != null) {
                mListener.OnClickChekBox(position, !item.isCheck(), checkBox);
            }
        };
        convertView.setOnClickListener(click);
        checkBox.setOnClickListener(v -> {
            checkBox.setChecked(item.isCheck());
            click.onClick(v);
        });
        return convertView;
    }
}
