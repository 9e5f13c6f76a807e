/*
 * Builds a new big-expression tab on each call, with one entry per name in NAMES, all sharing one
 * image.
 */
package com.torvolia.ease.domain;

import com.torvolia.ketaiyeston.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab of big expressions, sent as expression messages rather than typed into the text.
 */
public class EmojiconExampleGroupData {
    private static final String[] NAMES = {"微笑", "大笑", "鼓掌", "再见"};

    public static EaseEmojiconGroupEntity getData() {
        List<EaseEmojicon> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // Big expressions carry no emoji text; the chat screen sends them by name and identity
            // code.
            EaseEmojicon emojicon = new EaseEmojicon(R.mipmap.ee_1, null, EaseEmojicon.Type.BIG_EXPRESSION);
            emojicon.setBigIcon(R.mipmap.ee_1);
            emojicon.setName(NAMES[i]);
            // Codes count up from 1000, so the four names get em1000 through em1003.
            emojicon.setIdentityCode("em" + (1000 + i));
            list.add(emojicon);
        }
        EaseEmojiconGroupEntity group = new EaseEmojiconGroupEntity(R.mipmap.ee_1, list, EaseEmojicon.Type.BIG_EXPRESSION);
        group.setName("example");
        return group;
    }
}
