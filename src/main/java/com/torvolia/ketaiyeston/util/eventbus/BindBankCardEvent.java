/*
 * Pairs a state text with a message text, both set by the constructor; the class has no setters.
 */
package com.torvolia.ketaiyeston.util.eventbus;

public class BindBankCardEvent {
    private String mState;
    private String mMsg;

    public BindBankCardEvent(String state, String msg) {
        this.mState = state;
        this.mMsg = msg;
    }

    public String getmState() {
        return mState;
    }

    public String getmMsg() {
        return mMsg;
    }
}
