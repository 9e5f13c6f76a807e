/*
 * Base response envelope of a code and a message, which AppCallback extends with a list of data.
 */
package com.torvolia.ketaiyeston.model.service.base;

/**
 * The server's envelope: code "000" means success, msg tells why not.
 */
public class BaseAppCallback {
    public static final String SUCCESS_CODE = "000";

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Comparing from the constant side makes a null code read as failure instead of throwing.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
