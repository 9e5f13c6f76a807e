// Stand-in for the Hyphenate chat SDK's chat manager. Each user's conversations are kept in this
// process. A sent message stays in the sender's conversation, and a copy goes to each recipient
// (the other user, or the group's or room's other members), skipping those who blacklisted the
// sender; it waits there until that user signs in, and then reaches the message listeners. A group
// that the back end made is learned from the first message sent to it (see EMGroupManager).
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    private Map<String, EMConversation> store() {
        return store(EMClient.getInstance().getCurrentUser());
    }

    private synchronized void keep(String user, EMMessage message) {
        String id = message.conversationId();
        EMConversation conversation = store(user).get(id);
        if (conversation == null) {
            conversation = new Conversation(id,
                    EMConversation.EMConversationType.valueOf(message.getChatType().name()));
            store(user).put(id, conversation);
        }
        conversation.insert(message);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        String me = client.getCurrentUser();
        message.setStatus(EMMessage.Status.INPROGRESS);
        Collection<String> recipients = recipients(message);
        if (me == null || recipients == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.callback != null) {
                message.callback.onError(me == null ? EMClient.NOT_SIGNED_IN : EMClient.NOT_FOUND,
                        me == null ? "not signed in" : "no recipient " + message.getTo());
            }
            return;
        }
        message.setFrom(me);
        if (message.getType() != EMMessage.Type.CMD) {
            keep(me, message);
        }
        synchronized (this) {
            for (String user : recipients) {
                if (!user.equals(me) && !client.contactManager().blocks(user, me)) {
                    List<EMMessage> queue = waiting.get(user);
                    if (queue == null) {
                        queue = new ArrayList<>();
                        waiting.put(user, queue);
                    }
                    queue.add(message.received());
                }
            }
        }
        // The status and callback are settled before sendMessage returns, on the caller's thread,
        // unlike the SDK, which sends asynchronously and reports on its own thread.
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.callback != null) {
            message.callback.onSuccess();
        }
    }

    /** Null when the group or room is unknown. */
    private Collection<String> recipients(EMMessage message) {
        String to = message.getTo();
        if (to == null) {
            return null;
        }
        switch (message.getChatType()) {
            case GroupChat:
                String me = EMClient.getInstance().getCurrentUser();
                return me == null ? null : EMClient.getInstance().groupManager().sentTo(to, me).getMembers();
            case ChatRoom:
                EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(to);
                return room == null ? null : room.getMemberList();
            default:
                return Collections.singletonList(to);
        }
    }

    /**
     * Listeners run on the thread that signs the user in, once for the whole waiting batch, where
     * the SDK calls them on its own background thread.
     */
    void deliverWaiting(String user) {
        List<EMMessage> arrived;
        synchronized (this) {
            arrived = waiting.remove(user);
        }
        if (arrived == null) {
            return;
        }
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : arrived) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                keep(user, message);
                messages.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(messages);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }

    /** Keeps the message in the signed-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        keep(EMClient.getInstance().getCurrentUser(), message);
    }

    /** Everything is kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(store());
    }

    public synchronized EMConversation getConversation(String id) {
        return store().get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = store().get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new Conversation(id, type);
            store().put(id, conversation);
        }
        return conversation;
    }

    /**
     * deleteMessages is ignored: the conversation and its messages always go together, where the
     * SDK deletes stored messages only when it is true.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return store().remove(id) != null;
    }

    public synchronized EMMessage getMessage(String messageId) {
        for (EMConversation conversation : store().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : store().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : store().values()) {
            conversation.markAllMessagesAsRead();
        }
    }
}
