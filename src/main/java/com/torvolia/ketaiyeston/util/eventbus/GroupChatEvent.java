package com.torvolia.ketaiyeston.util.eventbus;

public class GroupChatEvent extends BaseEvent {
    public GroupChatEvent() {
    }

    public GroupChatEvent(String msg) {
        super(msg);
    }

    public GroupChatEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
