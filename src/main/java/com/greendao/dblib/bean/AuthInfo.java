/*
 * Serializable holder of an error count, a timestamp, a customer code and three token strings;
 * each setter stores its value unchecked.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class AuthInfo implements Serializable {
    /**
     * Starts at 0; nothing in this class increments or resets it.
     */
    private int errorCount;
    /**
     * A long with no unit fixed by this class; 0 until set.
     */
    private long timestamp;
    private String custCode;
    /**
     * The three token fields are independent; setting one leaves the others as they were.
     */
    private String access_token;
    private String refresh_token;
    private String session_key;

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getSession_key() {
        return session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }
}
