/*
 * Mutable holder for one emoji tab: its icon, an optional name, the list of entries and the entry
 * type the tab holds.
 */
package com.torvolia.ease.domain;

import java.util.List;

/**
 * A tab of the emoji panel: its icon and its emojis.
 */
public class EaseEmojiconGroupEntity {
    private int icon;
    private String name;
    private List<EaseEmojicon> emojiconList;
    /**
     * Set by the constructors or setType; the no-argument constructor leaves it, the name and the
     * list null.
     */
    private EaseEmojicon.Type type;

    public EaseEmojiconGroupEntity() {
    }

    /**
     * Without a type argument the tab is NORMAL. The list is stored as passed and not copied, so
     * later changes to it show in the tab.
     */
    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = EaseEmojicon.Type.NORMAL;
    }

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList, EaseEmojicon.Type type) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
