/*
 * Holds msg and a second text, mStr. The three constructors set neither, only msg, or both. msg
 * can be changed later, but mStr only through a constructor.
 */
package com.torvolia.ketaiyeston.util.eventbus;

/**
 * An event with a message and a second text.
 */
public class BaseEvent {
    protected String msg;
    protected String mStr;

    public BaseEvent() {
    }

    public BaseEvent(String msg) {
        this.msg = msg;
    }

    public BaseEvent(String msg, String mStr) {
        this.msg = msg;
        this.mStr = mStr;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getmStr() {
        return mStr;
    }
}
