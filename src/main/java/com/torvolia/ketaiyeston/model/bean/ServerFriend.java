/*
 * Describes one friend record with six String fields: id, state, user name, mobile, head URL and
 * remark name. Accessors store and return references directly with no validation, so unset fields
 * read as null.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ServerFriend implements Serializable {
    private String friendId;
    /**
     * A String rather than an enum or int, so any value is accepted and callers compare it as
     * text.
     */
    private String state;
    private String userName;
    private String mobile;
    private String headUrl;
    /**
     * Kept apart from userName; setting one leaves the other unchanged.
     */
    private String remarkName;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
