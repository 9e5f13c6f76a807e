// Stand-in for the Hyphenate chat SDK's contact manager: each user's contacts and blacklist live
// in this process. Adding a contact makes both users contacts of each other at once. A blacklisted
// user's messages do not reach the user who blocked them; with "both", the blocker's messages do
// not reach that user either.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** Each user's blocked users, with whether the block goes both ways. */
    private final Map<String, Map<String, Boolean>> blackLists = new HashMap<>();

    private Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }

    private Map<String, Boolean> blackListOf(String user) {
        Map<String, Boolean> map = blackLists.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            blackLists.put(user, map);
        }
        return map;
    }

    synchronized boolean blocks(String recipient, String sender) {
        return blackListOf(recipient).containsKey(sender)
                || Boolean.TRUE.equals(blackListOf(sender).get(recipient));
    }

    public synchronized void addContact(String username, String reason) throws HyphenateException {
        String me = EMClient.getInstance().signedInUser();
        if (me.equals(username)) {
            throw new HyphenateException(EMClient.NOT_ALLOWED, "cannot add oneself");
        }
        contactsOf(me).add(username);
        contactsOf(username).add(me);
    }

    public synchronized void deleteContact(String username) throws HyphenateException {
        String me = EMClient.getInstance().signedInUser();
        contactsOf(me).remove(username);
        contactsOf(username).remove(me);
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(contactsOf(EMClient.getInstance().signedInUser()));
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(blackListOf(EMClient.getInstance().getCurrentUser()).keySet());
    }

    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        blackListOf(EMClient.getInstance().signedInUser()).put(username, both);
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        blackListOf(EMClient.getInstance().signedInUser()).remove(username);
    }
}
