package com.torvolia.ease.model;

import com.torvolia.ease.domain.EaseEmojicon;
import com.torvolia.ease.utils.EaseSmileUtils;

/**
 * The default emoji tab: one entry per smiley text that EaseSmileUtils draws.
 */
public class EaseDefaultEmojiconDatas {

    public static EaseEmojicon[] getData() {
        String[] texts = EaseSmileUtils.getSmileyTexts();
        EaseEmojicon[] data = new EaseEmojicon[texts.length];
        for (int i = 0; i < texts.length; i++) {
            data[i] = new EaseEmojicon(EaseSmileUtils.getSmileyIcon(texts[i]), texts[i]);
        }
        return data;
    }
}
