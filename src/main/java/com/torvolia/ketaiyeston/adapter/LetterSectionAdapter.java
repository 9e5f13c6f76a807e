/*
 * getView fills header rows itself with their title and hands the other rows to bindRow, each kind
 * with its own layout. The list passed in is shared by reference, so subclass edits to it change
 * the rows once the list is notified.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;

import java.util.List;

/**
 * The part the friends lists share: letter sections (type 0, pinned) and friends (type 1) in one
 * list; a subclass fills the friend rows.
 */
abstract class LetterSectionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    protected final Context mContext;
    protected final List<ContactsTypeItem> mDatas;
    private final int mRowLayout;

    LetterSectionAdapter(Context context, List<ContactsTypeItem> datas, int rowLayout) {
        mContext = context;
        mDatas = datas;
        mRowLayout = rowLayout;
    }

    /** Fills the row of a friend (type 1). */
    protected abstract void bindRow(int position, ContactsTypeItem item, View convertView);

    /** The position of the section with this letter, or -1. */
    public int getPositionByLetter(String letter) {
        for (int i = 0; i < mDatas.size(); i++) {
            // Scans from the top and returns the first header whose title equals letter; e.g. for
            // [A, friend, B, friend], letter "B" gives 2. letter must not be null.
            if (mDatas.get(i).getType() == 0 && letter.equals(mDatas.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Item types must be 0 or 1 to stay within the two view types counted below, since
        // ListView recycles views by this value.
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
            // A recycled view can be reused here only because ListView hands back a view of this
            // item's type.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
            }
            ((TextView) convertView.findViewById(R.id.section_tv)).setText(item.getTitle());
            return convertView;
        }
        if (convertView == null) {
            convertView = View.inflate(mContext, mRowLayout, null);
        }
        bindRow(position, item, convertView);
        return convertView;
    }
}
