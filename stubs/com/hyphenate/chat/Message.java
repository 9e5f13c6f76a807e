// Stand-in for the customer-service (helpdesk) SDK: its message, the same message as the chat
// SDK's EMMessage (one store holds both).
package com.hyphenate.chat;

public class Message extends EMMessage {
    Message(Type type) {
        super(type);
    }

    public static Message createReceiveMessage(Type type) {
        return (Message) EMMessage.createReceiveMessage(type);
    }

    public static Message createTxtSendMessage(String content, String username) {
        return (Message) EMMessage.createTxtSendMessage(content, username);
    }

    public void setMessageTime(long time) {
        setMsgTime(time);
    }

    public EMMessageBody body() {
        return getBody();
    }
}
