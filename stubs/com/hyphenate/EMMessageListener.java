// Stand-in for the Hyphenate chat SDK: told of the messages that arrive for the signed-in user
// (held for a user while another one is signed in, handed over at that user's sign-in).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
