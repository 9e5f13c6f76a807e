/*
 * Keeps a fixed table from smiley text to icon resource and draws matching text with ImageSpans.
 * getSmileyTexts, getSmileyIcon and getSmiledText all read that one table, so the texts offered
 * and the texts drawn are the same set.
 */
package com.torvolia.ease.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.torvolia.ketaiyeston.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws the smiley texts of a message, such as "[):]", as their icons.
 */
public class EaseSmileUtils {
    /**
     * A LinkedHashMap keeps insertion order, so getSmileyTexts returns the texts in the order they
     * are listed below.
     */
    private static final Map<String, Integer> SMILEYS = new LinkedHashMap<>();

    static {
        for (String text : new String[]{"[):]", "[:D]", "[;)]", "[:-o]", "[:p]", "[(H)]", "[:@]", "[:s]"}) {
            SMILEYS.put(text, R.mipmap.ee_1);
        }
    }

    public static String[] getSmileyTexts() {
        return SMILEYS.keySet().toArray(new String[0]);
    }

    public static int getSmileyIcon(String text) {
        Integer icon = SMILEYS.get(text);
        // Unknown text gives 0 instead of an exception.
        return icon == null ? 0 : icon;
    }

    /** The text with each smiley text shown as its icon. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // Null text becomes an empty spannable, so the result is never null.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        for (Map.Entry<String, Integer> entry : SMILEYS.entrySet()) {
            // Pattern.quote is needed because the keys contain regex characters such as "[", "("
            // and ")".
            Matcher matcher = Pattern.compile(Pattern.quote(entry.getKey())).matcher(spannable);
            while (matcher.find()) {
                // A span is added only where none already covers the match, so overlapping smiley
                // texts are not drawn twice.
                if (spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class).length == 0) {
                    spannable.setSpan(new ImageSpan(context, entry.getValue()), matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
