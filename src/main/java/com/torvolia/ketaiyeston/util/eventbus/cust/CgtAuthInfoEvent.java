package com.torvolia.ketaiyeston.util.eventbus.cust;

/**
 * The outcome of the cigarette ordering authorisation: a state code and a message.
 */
public class CgtAuthInfoEvent {
    private String state;
    private String msg;

    public CgtAuthInfoEvent() {
    }

    public CgtAuthInfoEvent(String state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
