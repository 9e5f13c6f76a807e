package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that colours given character ranges of its text and sets the size of the parts
 * that match a pattern. The styles are laid on each text it is given.
 */
public class SpannableTextView extends AppCompatTextView {
    private Map<Integer[], Integer> colorGroup = new HashMap<>();
    private Pattern sizePattern;
    private float sizeSp;
    private CharSequence plain;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ranges {start, end} (end excluded) of the text and the colour of each. */
    public void setColorGroup(Map<Integer[], Integer> colorGroup) {
        this.colorGroup = colorGroup == null ? new HashMap<>() : colorGroup;
        restyle();
    }

    /** Every part of the text that matches the regular expression gets the size, in sp. */
    public void setSizeGroup(String regex, float sp) {
        this.sizePattern = Pattern.compile(regex);
        this.sizeSp = sp;
        restyle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plain = text;
        super.setText(style(text), type);
    }

    private void restyle() {
        if (plain != null) {
            setText(plain);
        }
    }

    private CharSequence style(CharSequence text) {
        if (text == null || ((colorGroup == null || colorGroup.isEmpty()) && sizePattern == null)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        int length = text.length();
        if (colorGroup != null) {
            for (Map.Entry<Integer[], Integer> entry : colorGroup.entrySet()) {
                int start = Math.max(0, entry.getKey()[0]);
                int end = Math.min(length, entry.getKey()[1]);
                if (start < end) {
                    span.setSpan(new ForegroundColorSpan(entry.getValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (sizePattern != null) {
            Matcher m = sizePattern.matcher(text);
            while (m.find()) {
                if (m.end() > m.start()) {
                    span.setSpan(new AbsoluteSizeSpan((int) sizeSp, true), m.start(), m.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }
}
