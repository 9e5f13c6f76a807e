// Stand-in for the Hyphenate chat SDK: a chat room and the users in it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMChatRoom {
    private final String id;
    private final Set<String> members = new LinkedHashSet<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    synchronized boolean join(String user) {
        return members.add(user);
    }

    synchronized boolean leave(String user) {
        return members.remove(user);
    }

    public String getId() {
        return id;
    }

    /**
     * Gives the id, unlike the SDK, whose rooms carry their own name.
     */
    public String getName() {
        return id;
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }
}
