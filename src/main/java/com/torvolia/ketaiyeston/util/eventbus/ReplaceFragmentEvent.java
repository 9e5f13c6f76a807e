package com.torvolia.ketaiyeston.util.eventbus;

public class ReplaceFragmentEvent extends BaseEvent {
    public ReplaceFragmentEvent() {
    }

    public ReplaceFragmentEvent(String msg) {
        super(msg);
    }

    public ReplaceFragmentEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
