/*
 * Feeds a ListView with the messages of one conversation, which refresh reloads from the chat SDK.
 * kind() sorts each message into one of eight kinds: it checks for the question card first, then
 * image bodies, then the "type" attribute. The kind and the message's direction give the view
 * type, so sent and received rows of one kind are recycled apart. A custom row provider, when set,
 * may claim a message first and gets view types above the built-in ones. getView reuses the
 * recycled row and calls setUpView on it each time with the current message.
 */
package com.torvolia.ease.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torvolia.ease.ChatHelper;
import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.widget.EaseChatMessageList.MessageListItemClickListener;
import com.torvolia.ease.widget.chatrow.EaseChatRow;
import com.torvolia.ease.widget.chatrow.EaseChatRowGame;
import com.torvolia.ease.widget.chatrow.EaseChatRowImage;
import com.torvolia.ease.widget.chatrow.EaseChatRowImageAndText;
import com.torvolia.ease.widget.chatrow.EaseChatRowMark;
import com.torvolia.ease.widget.chatrow.EaseChatRowSendGlod;
import com.torvolia.ease.widget.chatrow.EaseChatRowShopInvitation;
import com.torvolia.ease.widget.chatrow.EaseChatRowText;
import com.torvolia.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.torvolia.ease.widget.chatrow.QAMessageChatRow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one conversation: text, picture, the app's own message kinds (by the "type"
 * attribute) and the customer-service question card, then whatever the screen's provider adds.
 */
public class EaseMessageAdapter extends BaseAdapter {
    /**
     * Row kinds. The view type is kind * 2, plus 1 for received messages, so built-in types run 0
     * to 15 and KIND_COUNT marks where custom types begin.
     */
    private static final int KIND_TEXT = 0, KIND_IMAGE = 1, KIND_IMAGE_AND_TEXT = 2, KIND_SEND_GLOD = 3,
            KIND_GAME = 4, KIND_MARK = 5, KIND_SHOP = 6, KIND_QA = 7, KIND_COUNT = 8;

    private final Context context;
    private final String toChatUsername;
    private final int chatType;
    private final ListView listView;
    /**
     * Starts empty, so getCount is 0 until refresh runs; refresh replaces the list rather than
     * filling it.
     */
    private List<EMMessage> messages = new ArrayList<>();
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;

    public EaseMessageAdapter(Context context, String toChatUsername, int chatType, ListView listView) {
        this.context = context;
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        this.listView = listView;
    }

    /**
     * The app's message kind from the "type" attribute, or 0 for a plain message.
     */
    public static int getExtMessageType(EMMessage message) {
        // A message without the attribute reads as an empty string and falls to the default, so it
        // counts as plain (0).
        String type = message.getStringAttribute(EaseConstant.TYPE, "");
        switch (type) {
            case EaseConstant.TYPE_IMAGE_AND_TEXT:
                return EaseConstant.TYPE_IMAGE_AND_TEXT_VALUE;
            case EaseConstant.TYPE_SEND_GLOD:
                return EaseConstant.TYPE_SEND_GLOD_VALUE;
            case EaseConstant.TYPE_GLOD_GAME:
                return EaseConstant.TYPE_GLOD_GAME_VALUE;
            case EaseConstant.TYPE_SEND_MARK:
                return EaseConstant.TYPE_SEND_MARK_VALUE;
            case EaseConstant.TYPE_SEND_SHOPS:
                return EaseConstant.TYPE_SHOPS_INVI_VALUE;
            default:
                return 0;
        }
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider provider) {
        customRowProvider = provider;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
        // Redraws so that visible rows receive the new listener on their next setUpView.
        notifyDataSetChanged();
    }

    public void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // With no conversation for this id the list becomes an empty list instead of null, which
        // keeps getCount and getItem working.
        messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Built-in types use 0..15 and custom type c maps to 16 + c. With a provider declaring 3
        // types, the highest value is 19 and the count is 8 * 2 + 1 + 3 = 20, which covers it.
        // ListView reads this count when the adapter is attached, so the provider should be set
        // before then.
        return KIND_COUNT * 2 + 1 + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (customRowProvider != null) {
            // Only a positive value from the provider claims the message; 0 or less falls through
            // to the built-in kinds.
            int custom = customRowProvider.getCustomChatRowType(message);
            if (custom > 0) {
                return KIND_COUNT * 2 + custom;
            }
        }
        // Example: a received image is kind 1, giving 1 * 2 + 1 = 3; a sent image gives 2.
        return kind(message) * 2 + (message.direct() == EMMessage.Direct.RECEIVE ? 1 : 0);
    }

    private static int kind(EMMessage message) {
        // The question card is checked first, so it wins over an image body or a type attribute.
        if (isQuestionCard(message)) {
            return KIND_QA;
        }
        // Image bodies are matched before the attribute, so an image message that also has a type
        // attribute still shows as a picture.
        if (message.getType() == EMMessage.Type.IMAGE) {
            return KIND_IMAGE;
        }
        switch (getExtMessageType(message)) {
            case EaseConstant.TYPE_IMAGE_AND_TEXT_VALUE:
                return KIND_IMAGE_AND_TEXT;
            case EaseConstant.TYPE_SEND_GLOD_VALUE:
                return KIND_SEND_GLOD;
            case EaseConstant.TYPE_GLOD_GAME_VALUE:
                return KIND_GAME;
            case EaseConstant.TYPE_SEND_MARK_VALUE:
                return KIND_MARK;
            case EaseConstant.TYPE_SHOPS_INVI_VALUE:
                return KIND_SHOP;
            default:
                return KIND_TEXT;
        }
    }

    /** The customer-service question card, saved as a text or sent as a custom message. */
    private static boolean isQuestionCard(EMMessage message) {
        if (message.getBody() instanceof EMCustomMessageBody) {
            // A custom body is a question card only when its event equals ChatHelper.CUSTOM_QA;
            // any other custom body returns false here.
            return ChatHelper.CUSTOM_QA.equals(((EMCustomMessageBody) message.getBody()).event());
        }
        // Other bodies count only when the message is the app's Message subclass and the helper
        // says to show it as a question card.
        return message instanceof Message && ChatHelper.getInstance().isShowQAMessage((Message) message);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        // Question cards get their own row class, which is reused only when convertView already is
        // one, and they are set up without the click listener.
        if (kind(message) == KIND_QA) {
            QAMessageChatRow row = convertView instanceof QAMessageChatRow ? (QAMessageChatRow) convertView
                    : new QAMessageChatRow(context, (Message) message, position, this);
            row.setUpView((Message) message, position);
            return row;
        }
        // Reusing convertView relies on ListView passing back only a view of the same view type,
        // which is why getItemViewType keeps kinds and directions apart. A new row is built only
        // when none is recycled.
        EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView : createChatRow(message, position);
        row.setUpView(message, position, itemClickListener);
        return row;
    }

    private EaseChatRow createChatRow(EMMessage message, int position) {
        // If the provider claims the message but returns null, the built-in row for its kind is
        // used instead.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            EaseChatRow row = customRowProvider.getCustomChatRow(message, position, this);
            if (row != null) {
                return row;
            }
        }
        // Question cards never reach here because getView handles them first; text and any
        // unrecognised kind get the text row.
        switch (kind(message)) {
            case KIND_IMAGE:
                return new EaseChatRowImage(context, message, position, this);
            case KIND_IMAGE_AND_TEXT:
                return new EaseChatRowImageAndText(context, message, position, this);
            case KIND_SEND_GLOD:
                return new EaseChatRowSendGlod(context, message, position, this);
            case KIND_GAME:
                return new EaseChatRowGame(context, message, position, this);
            case KIND_MARK:
                return new EaseChatRowMark(context, message, position, this);
            case KIND_SHOP:
                return new EaseChatRowShopInvitation(context, message, position, this);
            default:
                return new EaseChatRowText(context, message, position, this);
        }
    }
}
