/*
 * A vertical layout built in code: a list of the room's text messages fills the space, and an
 * input box with a send button sits under it. The rows are rebuilt from the client's local
 * conversation by refresh, which init and refreshSelectLast call. The messages list and the
 * adapter's strings are filled side by side, so a row's position picks its message. The send
 * button only hands the trimmed text to the listener, which does the actual sending, and then
 * clears the box.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.chatroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's chat: the room's text messages above an input line with a send button.
 */
public class RoomMessagesView extends LinearLayout {
    private final ListView listView;
    private final EditText inputView;
    private final ArrayAdapter<String> adapter;
    /**
     * Parallel to the adapter's rows: entry i is the message shown in row i, and both are cleared
     * and filled together.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    /**
     * Null until init is called; refresh shows nothing while it is null.
     */
    private String chatRoomId;
    private MessageViewListener listener;

    public RoomMessagesView(Context context) {
        this(context, null);
    }

    public RoomMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        // The adapter gets its own empty list, and each row is a plain one-line string.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemClickListener(messages.get(position));
        });
        // A height of 0 with weight 1 lets the list take all the space left above the input bar.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        inputView = new EditText(context);
        bar.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // The text is trimmed first, so "  hi " is sent as "hi". Blank text is dropped, and so
            // is any text while no listener is set; the box keeps its text in both cases.
            String text = inputView.getText().toString().trim();
            if (TextUtils.isEmpty(text) || listener == null) return;
            // isCommentTA is always false when the send comes from this button.
            listener.onMessageSend(text, false);
            // The box is cleared right after the listener returns, without waiting to learn
            // whether the send succeeds.
            inputView.setText("");
        });
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(String chatRoomId) {
        this.chatRoomId = chatRoomId;
        refresh();
    }

    public void setMessageViewListener(MessageViewListener listener) {
        this.listener = listener;
    }

    public EditText getInputView() {
        return inputView;
    }

    /** Keeps the input line on screen. */
    public void setInputStillShow() {
        inputView.setVisibility(VISIBLE);
    }

    /** Reloads the room's messages and shows the newest. */
    public void refreshSelectLast() {
        refresh();
        // The last row is selected only when at least one text message is stored.
        if (!messages.isEmpty()) listView.setSelection(messages.size() - 1);
    }

    private void refresh() {
        messages.clear();
        adapter.clear();
        if (chatRoomId == null) return;
        // Passing true creates the conversation locally if it does not exist, so a new room gives
        // an empty list.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(chatRoomId, EMConversation.EMConversationType.ChatRoom, true);
        if (conversation == null) return;
        for (EMMessage message : conversation.getAllMessages()) {
            // Only text bodies get a row, each shown as "sender: text", for example "user1:
            // hello"; messages of any other body type are left out of both lists.
            if (message.getBody() instanceof EMTextMessageBody) {
                messages.add(message);
                adapter.add(message.getFrom() + ": " + ((EMTextMessageBody) message.getBody()).getMessage());
            }
        }
    }

    /**
     * Implemented by the screen that owns this view; onMessageSend is where the text actually gets
     * sent.
     */
    public interface MessageViewListener {
        void onMessageSend(String message, boolean isCommentTA);

        void onHiderBottomBar();

        void onItemClickListener(EMMessage message);
    }
}
