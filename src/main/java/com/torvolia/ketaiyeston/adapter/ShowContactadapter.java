/*
 * Feeds a pinned-section list with one flat list of ContactBean, where type 0 entries are letter
 * headers and all others are contacts. The two view types stop a recycled row of one kind from
 * being reused for the other. The header type is the one the PinnedSectionListView pins, and
 * headers are disabled so only contact rows take taps. updateListView swaps the whole list, and
 * getPositionByLetter lets a caller jump to a letter's header.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts by letter (type 0 headers, pinned). A contact row shows what can be done
 * with the number by its status: "0" and "3" invite, "1" already a friend, "2" add as friend; the
 * button hands the contact to the listener.
 */
public class ShowContactadapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private final Context mContext;
    /**
     * Replaced, not copied, by updateListView.
     */
    private List<ContactBean> mList = new ArrayList<>();
    private OnItemClick mOnItemClick;

    public interface OnItemClick {
        void onClick(ContactBean bean);
    }

    public ShowContactadapter(Context context) {
        mContext = context;
    }

    public void setOnItemOnclick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void updateListView(List<ContactBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /** The position of the header with this letter, or -1. */
    public int getPositionByLetter(String letter) {
        // Scans in order and returns the first matching header: for [A header, Alice, B header,
        // Bob], "B" gives 2. The letter must not be null.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getType() == 0 && letter.equals(mList.get(i).getAbcd())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 counts as a contact row.
        return mList.get(position).getType() == 0 ? 0 : 1;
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
    public boolean isEnabled(int position) {
        // Header rows return false, so tapping a letter header does nothing.
        return getItemViewType(position) == 1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactBean bean = mList.get(position);
        // convertView here is always of the same view type, because getItemViewType and
        // getViewTypeCount tell the list which rows may be recycled into which.
        if (getItemViewType(position) == 0) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
            }
            ((TextView) convertView.findViewById(R.id.section_tv)).setText(bean.getAbcd());
            return convertView;
        }
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_phone_contact, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(bean.getPhone());
        TextView action = convertView.findViewById(R.id.tv_action);
        // A null status is treated as empty.
        String status = bean.getStatus() == null ? "" : bean.getStatus();
        switch (status) {
            case "0":
            case "3":
                action.setText(R.string.chatui_invite);
                break;
            case "1":
                action.setText(R.string.chatui_added);
                break;
            case "2":
                action.setText(R.string.add_friend);
                break;
            default:
                action.setText("");
                break;
        }
        // With no status the button is hidden, and the click handler below ignores the tap as
        // well.
        action.setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);
        // The handler captures this row's bean and status and is replaced on every bind, so a
        // recycled row hands over its current contact.
        action.setOnClickListener(v -> {
            if (mOnItemClick != null && !status.isEmpty()) {
                mOnItemClick.onClick(bean);
            }
        });
        return convertView;
    }
}
