/*
 * Event object posted on EventBus to ask for a new login, with an optional message.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.interceptors;

public class ReLoginEvent {
    public String msg = "";

    public ReLoginEvent() {
    }

    public ReLoginEvent(String msg) {
        this.msg = msg;
    }
}
