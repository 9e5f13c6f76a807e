// Stand-in for the Hyphenate chat SDK: a command message's action (command messages reach the
// listeners and are not kept in a conversation).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
