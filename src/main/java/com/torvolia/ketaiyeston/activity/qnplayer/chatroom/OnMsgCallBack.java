package com.torvolia.ketaiyeston.activity.qnplayer.chatroom;

import com.hyphenate.chat.EMMessage;

/**
 * Told when a chat-room message has been sent.
 */
public interface OnMsgCallBack {
    void onSuccess(EMMessage message);
}
