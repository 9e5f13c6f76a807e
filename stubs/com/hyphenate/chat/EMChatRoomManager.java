// Stand-in for the Hyphenate chat SDK's chat-room manager: rooms live in this process; joining a
// room that nobody opened yet opens it.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    /**
     * Calls back on the calling thread before returning, unlike the SDK, which fetches from the
     * server and answers later on another thread.
     */
    public void asyncFetchChatRoomFromServer(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) {
            callback.onError(EMClient.NOT_FOUND, "no chat room " + roomId);
        } else {
            callback.onSuccess(room);
        }
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            callback.onError(EMClient.NOT_SIGNED_IN, "not signed in");
            return;
        }
        EMChatRoom room;
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                rooms.put(roomId, room);
            }
        }
        if (room.join(me)) {
            for (EMChatRoomChangeListener listener : listeners) {
                listener.onMemberJoined(roomId, me);
            }
        }
        callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        String me = EMClient.getInstance().getCurrentUser();
        EMChatRoom room = getChatRoom(roomId);
        if (room != null && room.leave(me)) {
            for (EMChatRoomChangeListener listener : listeners) {
                listener.onMemberExited(roomId, room.getName(), me);
            }
        }
    }
}
