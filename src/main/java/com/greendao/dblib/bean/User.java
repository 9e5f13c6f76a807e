package com.greendao.dblib.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {
    private String remarkName;
    private String userName;
    private String mobile;
    private String headUrl;
    private int isMyFriend;
    private String userId;
    private String friendType;
    private String noticeFlag;

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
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

    public int getIsMyFriend() {
        return isMyFriend;
    }

    public void setIsMyFriend(int isMyFriend) {
        this.isMyFriend = isMyFriend;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendType() {
        return friendType;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    /** The users as one JSON text, the form a group keeps its members in. */
    public static String joinTogetherUserid(List<User> users) {
        return new Gson().toJson(users);
    }

    /** The users kept by joinTogetherUserid; empty for an empty text. */
    public static List<User> dissolutionUserlist(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(text, new TypeToken<List<User>>() {
        }.getType());
    }
}
