package com.torvolia.ketaiyeston.util.eventbus;

public class ChatListRefreshEvent extends BaseEvent {
    public ChatListRefreshEvent() {
    }

    public ChatListRefreshEvent(String msg) {
        super(msg);
    }

    public ChatListRefreshEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
