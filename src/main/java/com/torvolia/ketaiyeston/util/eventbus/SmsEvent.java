package com.torvolia.ketaiyeston.util.eventbus;

public class SmsEvent extends BaseEvent {
    public SmsEvent() {
    }

    public SmsEvent(String msg) {
        super(msg);
    }

    public SmsEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
