// Stand-in for the Hyphenate chat SDK: a conversation's messages, in time order, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    synchronized void insert(EMMessage message) {
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    /**
     * Gives every kept message, unlike the SDK, where this holds only the messages loaded into
     * memory so far and loadMoreMsgFromDB pulls in older ones.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public void markMessageAsRead(String messageId) {
        getMessage(messageId, true);
    }

    /** Up to pageSize messages just before startMsgId (the newest ones when it is null). */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null) {
            end = messages.indexOf(getMessage(startMsgId, false));
            if (end < 0) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    /**
     * Up to maxCount text messages holding the keywords (and from the given user, when one is
     * given), taken going UP (older) or DOWN (newer) from timeStamp (from either end when it is
     * negative), in time order.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount,
                                                        String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction == EMSearchDirection.UP;
        for (int k = 0; k < messages.size() && found.size() < maxCount; k++) {
            EMMessage message = messages.get(up ? messages.size() - 1 - k : k);
            boolean inRange = timeStamp < 0
                    || (up ? message.getMsgTime() <= timeStamp : message.getMsgTime() >= timeStamp);
            if (inRange && message.getBody() instanceof EMTextMessageBody
                    && ((EMTextMessageBody) message.getBody()).getMessage().contains(keywords)
                    && (from == null || from.equals(message.getFrom()))) {
                found.add(up ? 0 : found.size(), message);
            }
        }
        return found;
    }

    public synchronized void removeMessage(String messageId) {
        messages.remove(getMessage(messageId, false));
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }
}
