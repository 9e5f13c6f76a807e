package com.torvolia.ketaiyeston.util.eventbus;

public class PayDoneEvent extends BaseEvent {
    public PayDoneEvent() {
    }

    public PayDoneEvent(String msg) {
        super(msg);
    }

    public PayDoneEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
