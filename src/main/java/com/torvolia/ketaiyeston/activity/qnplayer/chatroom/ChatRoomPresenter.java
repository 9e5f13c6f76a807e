/*
 * Wraps one chat room of the EMClient service. The object is built for a room id and narrows the
 * client's message and membership callbacks down to that room. Each matching callback goes to the
 * single OnChatRoomListener, posted on the activity's UI thread. The callbacks only arrive once
 * this object has been added as a message listener and a chat-room change listener. leaveChatRoom
 * leaves the room and removes both. Text goes out through sendChatRoomTxtMsg, whose callback hears
 * only of success, also on the UI thread.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.chatroom;

import com.torvolia.ketaiyeston.widget.base.AppActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * A live room's chat: joins and leaves the room, sends text to it, and tells its listener (on the
 * screen's thread) of the room's messages, commands and members coming and going.
 */
public class ChatRoomPresenter implements EMMessageListener, EMChatRoomChangeListener {
    /**
     * Used only to post every listener call onto its UI thread.
     */
    private final AppActivity activity;
    private final String chatRoomId;
    /**
     * May be null or changed at any time. Each posted call reads it only when it runs, so a call
     * posted before the listener was cleared is dropped.
     */
    private OnChatRoomListener listener;

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // A message passes only if it is addressed to this room id and is a room message. Each
            // match becomes its own UI-thread post.
            if (chatRoomId.equals(message.getTo()) && message.getChatType() == EMMessage.ChatType.ChatRoom) {
                activity.runOnUiThread(() -> {
                    if (listener != null) listener.onMessageReceived(message);
                });
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Command messages are matched by their target id alone, without the chat-type check
            // used for ordinary messages.
            if (chatRoomId.equals(message.getTo())) {
                activity.runOnUiThread(() -> {
                    if (listener != null) listener.onMessageCmdReceived(message);
                });
            }
        }
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
        // Join events for other rooms are ignored.
        if (chatRoomId.equals(roomId)) {
            activity.runOnUiThread(() -> {
                if (listener != null) listener.onChatRoomMemberAdded(participant);
            });
        }
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        // roomName is not used; only the participant who left is passed on.
        if (chatRoomId.equals(roomId)) {
            activity.runOnUiThread(() -> {
                if (listener != null) listener.onChatRoomMemberExited(participant);
            });
        }
    }

    public ChatRoomPresenter(AppActivity activity, String chatRoomId) {
        this.activity = activity;
        this.chatRoomId = chatRoomId;
    }

    /** The room as the chat service knows it. */
    public static void getRoom(String chatRoomId, EMValueCallBack<EMChatRoom> callBack) {
        // This is static and needs no instance. The room is fetched from the server and the result
        // goes only to the given callback, which is not moved to the UI thread.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomFromServer(chatRoomId, callBack);
    }

    public void setOnChatRoomListener(OnChatRoomListener listener) {
        this.listener = listener;
    }

    public void joinChatRoom(EMValueCallBack<EMChatRoom> callBack) {
        // The join result goes to callBack, not to the OnChatRoomListener, and it is not posted to
        // the UI thread here.
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, callBack);
    }

    /** Leaves the room and stops listening to it. */
    public void leaveChatRoom() {
        // The room is left and both listeners are removed together. Listener calls already posted
        // to the UI thread still run after this.
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(this);
    }

    public void sendChatRoomTxtMsg(String content, OnMsgCallBack callBack) {
        EMMessage message = EMMessage.createTxtSendMessage(content, chatRoomId);
        // The type must be set to ChatRoom before sending so that the id is treated as a room
        // rather than a single user.
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Only success is passed on, on the UI thread, and callBack must not be null.
                activity.runOnUiThread(() -> callBack.onSuccess(message));
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The status callback is attached before sending so that the outcome of the send cannot
        // come before it.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Each method runs on the activity's UI thread and only for this presenter's room.
     */
    public interface OnChatRoomListener {
        void onChatRoomMemberAdded(String participant);

        void onChatRoomMemberExited(String participant);

        void onMessageReceived(EMMessage message);

        void onMessageCmdReceived(EMMessage message);
    }
}
