package com.torvolia.ketaiyeston.util.eventbus;

public class ForwardMsgEvent extends BaseEvent {
    public ForwardMsgEvent() {
    }

    public ForwardMsgEvent(String msg) {
        super(msg);
    }

    public ForwardMsgEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
