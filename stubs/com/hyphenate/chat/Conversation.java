// Stand-in for the customer-service (helpdesk) SDK: its conversation, the same conversation as
// the chat SDK's EMConversation (one store holds both).
package com.hyphenate.chat;

public class Conversation extends EMConversation {
    Conversation(String id, EMConversationType type) {
        super(id, type);
    }

    public Message latestMessage() {
        return (Message) getLastMessage();
    }
}
