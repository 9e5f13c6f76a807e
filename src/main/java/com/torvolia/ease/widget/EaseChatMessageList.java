/*
 * Inflates a layout holding a ListView and, once init runs, binds an EaseMessageAdapter for one
 * conversation to it. init must come first: until then refresh, refreshSelectLast and
 * setItemClickListener do nothing, and getItem calls the adapter directly so it needs init too.
 * Custom row types come from the provider given to init.
 */
package com.torvolia.ease.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.torvolia.ease.adapter.EaseMessageAdapter;
import com.torvolia.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMMessage;

/**
 * The list of one conversation's messages.
 */
public class EaseChatMessageList extends RelativeLayout {
    protected ListView listView;
    protected EaseMessageAdapter messageAdapter;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        listView = (ListView) findViewById(R.id.list);
    }

    /**
     * The ListView is handed to the adapter as well; the last step loads the messages and scrolls
     * to the newest one.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        messageAdapter = new EaseMessageAdapter(getContext(), toChatUsername, chatType, listView);
        messageAdapter.setCustomChatRowProvider(customChatRowProvider);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    /** Reloads the messages. */
    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
        }
    }

    /** Reloads the messages and shows the last one. */
    public void refreshSelectLast() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
            // Selecting position count - 1 scrolls to the newest message, which is the last row.
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public EMMessage getItem(int position) {
        return messageAdapter.getItem(position);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    /**
     * Implemented by the chat screen; EaseChatRow calls the bubble and avatar methods when those
     * views are tapped or long-pressed.
     */
    public interface MessageListItemClickListener {
        /** True when the tap was handled and the row does nothing more. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void goToH5(String url, EMMessage message);
    }
}
