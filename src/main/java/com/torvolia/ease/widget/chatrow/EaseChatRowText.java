/*
 * Inflates the received or sent text layout. On each bind it shows the body text with smiley texts
 * drawn as icons, then updates the failed mark or the read state through handleTextMessage.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.EaseSmileUtils;
import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * A plain text message.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;
    private View statusView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        statusView = findViewById(R.id.msg_status);
    }

    @Override
    protected void onSetUpView() {
        // A body that is not text falls back to the digest from EaseCommonUtils, so the view still
        // gets a string instead of failing on the cast.
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : EaseCommonUtils.getMessageDigest(message, context);
        // BufferType.SPANNABLE keeps the ImageSpans so the smiley icons are drawn.
        contentView.setText(EaseSmileUtils.getSmiledText(context, text), TextView.BufferType.SPANNABLE);
        handleTextMessage();
    }

    /**
     * A sent message shows the failed mark while it failed; a received one is marked as read.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            // The status view may be missing from the layout.
            if (statusView != null) {
                statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
            }
        } else if (message.isUnread()) {
            // Looked up by the message's own conversation id; if the chat manager has no such
            // conversation, nothing is marked.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
            if (conversation != null) {
                conversation.markMessageAsRead(message.getMsgId());
            }
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
