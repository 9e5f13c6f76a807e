package com.torvolia.ketaiyeston.util.eventbus;

public class ModifyUserInfoSucEvent extends BaseEvent {
    public ModifyUserInfoSucEvent() {
    }

    public ModifyUserInfoSucEvent(String msg) {
        super(msg);
    }

    public ModifyUserInfoSucEvent(String msg, String mStr) {
        super(msg, mStr);
    }
}
