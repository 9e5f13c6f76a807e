// Stand-in for the customer-service (helpdesk) SDK's chat manager: it works on the chat SDK's
// in-process store. No agent runs here, so no agent session is ever open, and the typing preview
// goes nowhere.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.ValueCallBack;

public class ChatManager {
    private EMChatManager chat() {
        return EMClient.getInstance().chatManager();
    }

    public void saveMessage(Message message) {
        chat().saveMessage(message);
    }

    public void sendMessage(Message message) {
        chat().sendMessage(message);
    }

    public Conversation getConversation(String username) {
        return (Conversation) chat().getConversation(username);
    }

    /** Answers "" : no session with an agent is in progress. */
    public void getCurrentSessionId(String imNumber, ValueCallBack<String> callback) {
        callback.onSuccess("");
    }

    public void postMessagePredict(String content) {
    }
}
