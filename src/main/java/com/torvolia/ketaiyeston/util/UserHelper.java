package com.torvolia.ketaiyeston.util;

import android.text.TextUtils;

import com.greendao.dblib.bean.User;
import com.torvolia.ketaiyeston.model.bean.ServerFriend;

/**
 * The name a contact is shown under, and the local contact made from a friend the server sends.
 */
public class UserHelper {

    /** The remark name when there is one, else the user name, else the mobile number. */
    public static String getUserName(User user) {
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getRemarkName())) {
            return user.getRemarkName();
        }
        if (!TextUtils.isEmpty(user.getUserName())) {
            return user.getUserName();
        }
        return user.getMobile() == null ? "" : user.getMobile();
    }

    /** A friend of the user, or null when the server's entry has no friend id. */
    public static User ServerFriendToUser(ServerFriend friend) {
        if (friend == null || TextUtils.isEmpty(friend.getFriendId())) {
            return null;
        }
        User user = new User();
        user.setUserId(friend.getFriendId());
        user.setUserName(friend.getUserName());
        user.setRemarkName(friend.getRemarkName());
        user.setMobile(friend.getMobile());
        user.setHeadUrl(friend.getHeadUrl());
        user.setIsMyFriend(0);
        return user;
    }
}
