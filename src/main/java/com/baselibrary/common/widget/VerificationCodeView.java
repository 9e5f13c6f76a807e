/*
 * Builds four single-digit EditText boxes in a row and links them through listeners on each box. A
 * filled box hands focus to the next one. A delete key in an empty box clears the previous box and
 * focuses it. getInputContent joins the boxes in order.
 */
package com.baselibrary.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for a short code. Typing moves on to the next box, deleting in an
 * empty box moves back; {@link #getInputContent()} gives the code typed so far.
 */
public class VerificationCodeView extends LinearLayout {
    /**
     * Sets both the number of boxes and the code length.
     */
    private static final int COUNT = 4;
    private final EditText[] boxes = new EditText[COUNT];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < COUNT; i++) {
            // Captured so that each listener knows its own box.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character at most, so length 1 in afterTextChanged means the box is full.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last box keeps focus when it is filled.
                    if (s.length() == 1 && index < COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on key down in an empty box past the first; returning true consumes
                // the delete so the framework does nothing more with it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            // Width 0 with weight 1 gives the boxes equal widths.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    /**
     * Empty boxes add nothing, so boxes holding 1, empty, 3, empty give 13, not a four-character
     * code.
     */
    public String getInputContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }
}
