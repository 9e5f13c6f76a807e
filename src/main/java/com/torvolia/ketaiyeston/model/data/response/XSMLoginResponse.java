/*
 * Simple XML binding for a response with optional code and msg elements. Any other elements in the
 * XML are skipped.
 */
package com.torvolia.ketaiyeston.model.data.response;

import java.io.Serializable;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, unknown elements do not make deserialization fail.
 */
@Root(strict = false)
public class XSMLoginResponse implements Serializable {
    /**
     * With required = false, a missing element leaves the field null instead of raising an error.
     */
    @Element(required = false)
    private String code;
    @Element(required = false)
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
}
