package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.greendao.dblib.bean.User;

import java.util.List;

/**
 * The friends to forward a message to: a header (type 0, pinned) and the friends (type 1); a tap
 * on a friend posts that friend's id as a ForwardMsgEvent.
 */
public class ForwardMessageAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private final Context mContext;
    private final List<ContactsTypeItem> mDatas;

    public ForwardMessageAdapter(Context context, List<ContactsTypeItem> datas) {
        mContext = context;
        mDatas = datas;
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
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(UserHelper.getUserName(user));
        convertView.setOnClickListener(v -> EventBusInstance.getInstance().post(new ForwardMsgEvent(user.getUserId())));
        return convertView;
    }
}
