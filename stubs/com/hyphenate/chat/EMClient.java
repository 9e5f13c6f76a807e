// Stand-in for the Hyphenate chat SDK's client. Chats, groups, rooms and contacts live in this
// process (see the managers); the sign-in is a plain stand-in that accepts any user and password.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.UUID;

public class EMClient {
    static final int NOT_SIGNED_IN = 201;
    static final int NOT_FOUND = 600;
    static final int NOT_ALLOWED = 603;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private volatile String currentUser;
    volatile String token;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Signs the user in and hands over the messages that reached them meanwhile. */
    public void login(String username, String password, EMCallBack callback) {
        currentUser = username;
        token = UUID.randomUUID().toString();
        callback.onSuccess();
        chatManager.deliverWaiting(username);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        token = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    String signedInUser() throws HyphenateException {
        if (currentUser == null) {
            throw new HyphenateException(NOT_SIGNED_IN, "not signed in");
        }
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
