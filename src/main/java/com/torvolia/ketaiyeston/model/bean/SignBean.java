/*
 * Pairs an id with a customer code, both Strings held and returned exactly as given, each null
 * until set.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String id;
    private String custCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
}
