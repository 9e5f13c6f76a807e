package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable holder of three String-keyed maps and a list of selected keys, each created empty
 * so a new instance returns no null until a setter stores one. Getters return the live
 * collections, so callers add to them in place, while setters replace them outright.
 */
public class ForwardItemBean implements Serializable {
    /**
     * Values are Object, so Java serialization of this bean succeeds only if every stored value is
     * itself Serializable.
     */
    private Map<String, Object> conversationMap = new HashMap<>();
    private Map<String, Object> userMap = new HashMap<>();
    private Map<String, Object> groupMap = new HashMap<>();
    private List<String> selected = new ArrayList<>();

    public Map<String, Object> getConversationMap() {
        return conversationMap;
    }

    public void setConversationMap(Map<String, Object> conversationMap) {
        this.conversationMap = conversationMap;
    }

    public Map<String, Object> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, Object> userMap) {
        this.userMap = userMap;
    }

    public Map<String, Object> getGroupMap() {
        return groupMap;
    }

    public void setGroupMap(Map<String, Object> groupMap) {
        this.groupMap = groupMap;
    }

    public List<String> getSelected() {
        return selected;
    }

    public void setSelected(List<String> selected) {
        this.selected = selected;
    }
}
