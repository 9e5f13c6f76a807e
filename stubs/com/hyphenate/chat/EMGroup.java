// Stand-in for the Hyphenate chat SDK: a group, its owner and members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String owner;
    private final String description;
    private String groupName;
    private final Set<String> members = new LinkedHashSet<>();

    EMGroup(String groupId, String groupName, String description, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        if (owner != null) {
            members.add(owner);
        }
    }

    synchronized void add(List<String> users) {
        members.addAll(users);
    }

    synchronized void remove(String user) {
        members.remove(user);
    }

    synchronized boolean has(String user) {
        return members.contains(user);
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }
}
