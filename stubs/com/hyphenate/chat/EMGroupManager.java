// Stand-in for the Hyphenate chat SDK's group manager: groups live in this process. Members may
// add users and leave; only the owner renames the group or removes members. A group that the app's
// back end made (the app only hands in its id) is learned when a user first sends to it, and each
// user who sends to it becomes a member.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    /** Everything is kept in memory, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The signed-in user's groups. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> mine = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.has(EMClient.getInstance().getCurrentUser())) {
                mine.add(group);
            }
        }
        return mine;
    }

    public synchronized EMGroup createGroup(String groupName, String desc, String[] allMembers)
            throws HyphenateException {
        EMGroup group = new EMGroup(String.valueOf(nextId.incrementAndGet()), groupName, desc,
                EMClient.getInstance().signedInUser());
        group.add(Arrays.asList(allMembers));
        groups.put(group.getGroupId(), group);
        return group;
    }

    /** The group of that id; one the back end made is learned, with the sender as a member. */
    synchronized EMGroup sentTo(String groupId, String sender) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId, groupId, "", null);
            groups.put(groupId, group);
        }
        if (group.getOwner() == null) {
            group.add(Collections.singletonList(sender));
        }
        return group;
    }

    private EMGroup group(String groupId, boolean ownerOnly) throws HyphenateException {
        String me = EMClient.getInstance().signedInUser();
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMClient.NOT_FOUND, "no group " + groupId);
        }
        if (ownerOnly ? !me.equals(group.getOwner()) : !group.has(me)) {
            throw new HyphenateException(EMClient.NOT_ALLOWED, "not allowed in group " + groupId);
        }
        return group;
    }

    public synchronized void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        group(groupId, false).add(Arrays.asList(newMembers));
    }

    public synchronized void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        group(groupId, true).remove(username);
    }

    public synchronized void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        group(groupId, true).setGroupName(changedGroupName);
    }

    public synchronized void leaveGroup(String groupId) throws HyphenateException {
        group(groupId, false).remove(EMClient.getInstance().getCurrentUser());
    }
}
