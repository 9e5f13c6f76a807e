/*
 * Keeps one shared in-memory map of drafts, reached through the lazily created singleton returned
 * by get().
 */
package com.torvolia.ease.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent text the user left in a conversation, by conversation id.
 */
public class EaseDraftMessageHelper {
    private static EaseDraftMessageHelper instance;
    private final Map<String, String> drafts = new HashMap<>();

    public static synchronized EaseDraftMessageHelper get() {
        if (instance == null) {
            instance = new EaseDraftMessageHelper();
        }
        return instance;
    }

    public boolean hasDraftMeMsg(String conversationId) {
        String draft = drafts.get(conversationId);
        // A missing id and an empty string both count as no draft.
        return draft != null && !draft.isEmpty();
    }
}
