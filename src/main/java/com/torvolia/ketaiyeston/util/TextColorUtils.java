package com.torvolia.ketaiyeston.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the numbers in a text.
 */
public class TextColorUtils {
    private static final TextColorUtils instance = new TextColorUtils();
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public static TextColorUtils getInstance() {
        return instance;
    }

    /** The text with each number in it in the colour given as #RRGGBB. */
    public SpannableString markNumber(String text, String color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        Matcher m = NUMBER.matcher(span);
        int c = Color.parseColor(color);
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(c), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
