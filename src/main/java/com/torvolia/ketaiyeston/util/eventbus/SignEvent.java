package com.torvolia.ketaiyeston.util.eventbus;

public class SignEvent {
    public static final String SIGN_IN = "0";
    public static final String SIGN_OUT = "1";
    public static final String SIGN_IN_MEN = "2";
    public static final String SIGN_OUT_MEN = "3";
    public static final String USER_SURVER = "4";

    private String type;

    public SignEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
