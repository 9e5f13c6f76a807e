package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.greendao.dblib.bean.User;

import java.util.List;

/**
 * The friends to forward a message to: a header (type 0, pinned) and the friends (type 1); a tap
 * on a friend posts that friend's id as a ForwardMsgEvent.
 */
public class ForwardMessageAdapter extends LetterSectionAdapter {
    public ForwardMessageAdapter(Context context, List<ContactsTypeItem> datas) {
        super(context, datas, R.layout.item_contacts_new);
    }

    @Override
    protected void bindRow(int position, ContactsTypeItem item, View convertView) {
        User user = item.getUser();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(UserHelper.getUserName(user));
        convertView.setOnClickListener(v -> EventBusInstance.getInstance().post(new ForwardMsgEvent(user.getUserId())));
    }
}
