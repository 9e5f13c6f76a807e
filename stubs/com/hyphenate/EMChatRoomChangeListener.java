// Stand-in for the Hyphenate chat SDK: told when a user joins or leaves a chat room.
package com.hyphenate;

public interface EMChatRoomChangeListener {
    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }
}
