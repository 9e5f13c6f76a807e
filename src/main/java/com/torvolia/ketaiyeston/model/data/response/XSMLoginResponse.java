package com.torvolia.ketaiyeston.model.data.response;

import java.io.Serializable;
import java.util.List;


public class XSMLoginResponse implements Serializable {
    private String code;
    private List msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List getMsg() {
        return msg;
    }

    public void setMsg(List msg) {
        this.msg = msg;
    }
}
