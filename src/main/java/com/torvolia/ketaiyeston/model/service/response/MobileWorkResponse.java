/*
 * Holds a url and a jwt as two Strings; the token is kept opaque and is never decoded or checked
 * here.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class MobileWorkResponse implements Serializable {
    private String url;
    private String jwt;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
