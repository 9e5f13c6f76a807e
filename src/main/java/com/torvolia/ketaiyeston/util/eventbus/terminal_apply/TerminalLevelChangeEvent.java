package com.torvolia.ketaiyeston.util.eventbus.terminal_apply;

public class TerminalLevelChangeEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
