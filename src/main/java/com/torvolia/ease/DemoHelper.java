package com.torvolia.ease;

import android.content.Context;

import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat helper: watches the chat client for arriving messages, signs the user in and out, and
 * lists the signed-in user's friends.
 */
public class DemoHelper {

    private static DemoHelper instance;

    /** Emits true each time messages arrive for the signed-in user. */
    public final PublishSubject<Boolean> onMessageStatusChanged = PublishSubject.create();

    private boolean inited;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /** Registers the message listener once per process. */
    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        inited = true;
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                onMessageStatusChanged.onNext(true);
            }
        });
    }

    /** Signs the user in to the chat. */
    public void login(String username, String password) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                onMessageStatusChanged.onNext(true);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    /** The friends stored for the signed-in user, by user id. */
    public Map<String, User> getContactList() {
        Map<String, User> contacts = new HashMap<>();
        List<User> friends = UserDaoInstance.getInstance().getFriendList();
        if (friends != null) {
            for (User user : friends) {
                contacts.put(user.getUserId(), user);
            }
        }
        return contacts;
    }
}
