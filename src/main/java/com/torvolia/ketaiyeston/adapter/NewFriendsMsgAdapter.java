/*
 * Lists invitation messages in the platform's one-line text item, which ArrayAdapter fills with
 * each message's toString() text.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.torvolia.ease.domain.InviteMessage;

import java.util.List;

/**
 * The list of received invitations.
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<InviteMessage> {

    public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
        super(context, android.R.layout.simple_list_item_1, objects);
    }
}
