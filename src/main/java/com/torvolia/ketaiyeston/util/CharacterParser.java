package com.torvolia.ketaiyeston.util;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin spelling (other characters stay as they are), for sorting
 * contacts by letter.
 */
public class CharacterParser {
    private static CharacterParser instance;
    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** The spelling of the text, "" for null. */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return toLatin.transliterate(chs).replace(" ", "");
    }
}
