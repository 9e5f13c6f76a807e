package com.torvolia.ketaiyeston.util.eventbus;

public class SendQRCodeEvent extends BaseEvent {
    public SendQRCodeEvent() {
    }

    public SendQRCodeEvent(String msg) {
        super(msg);
    }

    public SendQRCodeEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
