/*
 * Pairs an authed flag with a nested LiveInfoDTO that holds two Strings; both classes are
 * Serializable, which the nested object needs so that the outer one can be serialized.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class LiveAccountInfo implements Serializable {
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean authed;
    /**
     * May be null even when authed is true; nothing here ties the two fields together.
     */
    private LiveInfoDTO liveInfo;

    public boolean isAuthed() {
        return authed;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }

    public LiveInfoDTO getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfoDTO liveInfo) {
        this.liveInfo = liveInfo;
    }

    public static class LiveInfoDTO implements Serializable {
        private String chatRoomId;
        private String liveUrl;

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }
    }
}
