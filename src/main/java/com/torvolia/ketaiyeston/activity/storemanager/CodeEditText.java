/*
 * An EditText that reports a finished verification code. A text watcher added in the constructor
 * compares the text length after each change with codeLength(). That is the maximum of the first
 * LengthFilter, as set for example by android:maxLength, or 6 when there is none. When the length
 * matches, the text goes to the listener.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a verification code: once as many characters as its maxLength (6 without one) are
 * in, the listener gets the whole code.
 */
public class CodeEditText extends AppCompatEditText {

    private static final int DEFAULT_LENGTH = 6;

    private OnTextFinishListener onTextFinishListener;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence result, int length);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that brings the length to exactly the limit. Deleting one
                // character and typing it again reports the code again. With no listener set,
                // nothing happens.
                if (onTextFinishListener != null && s.length() == codeLength()) {
                    onTextFinishListener.onTextFinish(s.toString(), s.length());
                }
            }
        });
    }

    /**
     * Read on each change, so filters set after construction are taken into account.
     */
    private int codeLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_LENGTH;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }
}
