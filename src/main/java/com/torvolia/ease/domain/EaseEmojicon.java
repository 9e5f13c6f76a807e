/*
 * One emoji-panel entry: the text it inserts, an icon and a big icon as ints, a name, an identity
 * code, and whether it is a normal emoji or a big expression.
 */
package com.torvolia.ease.domain;

import java.io.Serializable;

public class EaseEmojicon implements Serializable {
    private Type type;
    private String emojiText;
    private String name;
    /**
     * Together with name, this identifies a big expression when it is sent.
     */
    private String identityCode;
    private int icon;
    private int bigIcon;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public EaseEmojicon() {
    }

    /**
     * Short form for a normal emoji: the type defaults to NORMAL, and name, identity code and big
     * icon stay unset.
     */
    public EaseEmojicon(int icon, String emojiText) {
        this(icon, emojiText, Type.NORMAL);
    }

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    /**
     * NORMAL entries are built from emoji text; BIG_EXPRESSION entries, as
     * EmojiconExampleGroupData builds them, have null text and rely on name and identity code.
     */
    public static enum Type {
        NORMAL, BIG_EXPRESSION;
    }
}
