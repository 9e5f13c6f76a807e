package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of a comment's time, text and user name, each a String passed through a
 * plain getter and setter with no checks.
 */
public class ActivityCommentInfo implements Serializable {
    /**
     * Kept as text rather than parsed as a time, so any format is stored unchanged.
     */
    private String operatorTime;
    private String comments;
    private String userName;

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
