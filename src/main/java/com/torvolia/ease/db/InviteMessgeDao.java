package com.torvolia.ease.db;

import android.content.Context;

import com.torvolia.ease.domain.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend and group invitations that reached this device, with the count of unread ones. They
 * are kept for the life of the process.
 */
public class InviteMessgeDao {
    private static final List<InviteMessage> MESSAGES = new ArrayList<>();
    private static final List<String> FROM = new ArrayList<>();
    private static int unreadCount;

    public InviteMessgeDao(Context context) {
    }

    public synchronized List<InviteMessage> getMessagesList() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }

    /** Drops the invitations from this user or group. */
    public void deleteMessage(String from) {
        synchronized (MESSAGES) {
            for (int i = FROM.size() - 1; i >= 0; i--) {
                if (FROM.get(i).equals(from)) {
                    FROM.remove(i);
                    MESSAGES.remove(i);
                }
            }
        }
    }

    public void saveUnreadMessageCount(int count) {
        unreadCount = count;
    }
}
