// Stand-in for the customer-service (helpdesk) SDK's client. It shares the chat SDK's in-process
// store and sign-in (see EMClient).
package com.hyphenate.chat;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private final ChatManager chatManager = new ChatManager();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /** The token of the current sign-in, null when signed out. */
    public String accessToken() {
        return EMClient.getInstance().token;
    }
}
