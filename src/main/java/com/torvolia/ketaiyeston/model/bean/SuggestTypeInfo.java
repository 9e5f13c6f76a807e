/*
 * Pairs a suggestion type name with its id, both Strings stored and returned as given; each is
 * null until its setter runs.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SuggestTypeInfo implements Serializable {
    private String sugtTypeName;
    private String sugtTypeId;

    public String getSugtTypeName() {
        return sugtTypeName;
    }

    public void setSugtTypeName(String sugtTypeName) {
        this.sugtTypeName = sugtTypeName;
    }

    public String getSugtTypeId() {
        return sugtTypeId;
    }

    public void setSugtTypeId(String sugtTypeId) {
        this.sugtTypeId = sugtTypeId;
    }
}
