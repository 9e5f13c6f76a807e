/*
 * A Serializable user record with friend-related fields, plus two static helpers that turn a list
 * of users into a comma-joined id string and turn such a string back into users. The reverse
 * direction looks up each id in local storage through UserDaoInstance, so it returns only users
 * that are already stored there.
 */
package com.greendao.dblib.bean;

import com.greendao.dblib.logic.UserDaoInstance;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {
    private String remarkName;
    private String userName;
    private String mobile;
    private String headUrl;
    /**
     * An int, not a boolean, and 0 when never set.
     */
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

    /** The users' ids joined by commas ("u1,u2"), the form a group keeps its members in; users without an id are left out. */
    public static String joinTogetherUserid(List<User> users) {
        StringBuilder ids = new StringBuilder();
        for (User user : users) {
            if (user.getUserId() != null && !user.getUserId().isEmpty()) {
                // A comma is added only before the second and later ids, so users with the ids a
                // and b give "a,b" with no leading or trailing comma.
                ids.append(ids.length() > 0 ? "," : "").append(user.getUserId());
            }
        }
        return ids.toString();
    }

    /** The locally stored users of the ids that joinTogetherUserid joined; ids with no stored user are left out. */
    public static List<User> dissolutionUserlist(String text) {
        List<User> users = new ArrayList<>();
        // Null or empty input gives an empty, modifiable list rather than null.
        if (text == null || text.isEmpty()) {
            return users;
        }
        // Each piece gets its own getUserByUserId call. split drops trailing empty pieces but
        // keeps inner ones, so "a,,b" also looks up an empty id. Pieces are not trimmed, so "a, b"
        // looks up " b". For "a,a" the stored user is added twice.
        for (String userId : text.split(",")) {
            User user = UserDaoInstance.getInstance().getUserByUserId(userId);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }
}
