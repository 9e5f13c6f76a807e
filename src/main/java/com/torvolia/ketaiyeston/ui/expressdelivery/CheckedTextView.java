/*
 * A text view that flips between a normal look and a checked look on each click, stores the
 * checked flag, and notifies a listener only when it becomes checked.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

public class CheckedTextView extends TextView implements View.OnClickListener {

    private static final int CHECKED_TEXT_COLOR = 0xFF0FB88D;
    private static final int NORMAL_TEXT_COLOR = 0xFF808080;

    private boolean checked;
    private OnTextViewCheckedListener onCheckedListener;

    public CheckedTextView(Context context) {
        this(context, null);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.delivery_picker_check_text_view_normal);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    /**
     * The background and text color are picked from the old value of checked before it flips. So
     * an unchecked view gets the checked drawable and 0xFF0FB88D text, and becoming unchecked
     * sends no callback.
     */
    private void toggle() {
        setBackgroundResource(checked ?
            R.drawable.delivery_picker_check_text_view_normal :
            R.drawable.delivery_picker_check_text_view_checked);
        setTextColor(checked ? NORMAL_TEXT_COLOR : CHECKED_TEXT_COLOR);
        checked = !checked;
        if (checked) {
            if (onCheckedListener != null) {
                onCheckedListener.onCheck(this);
            }
        }
    }

    /**
     * Toggles only when the state differs, so setting the current state neither restyles nor
     * notifies. setChecked(true) on an unchecked view does notify the listener.
     */
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            toggle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedListener(OnTextViewCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public interface OnTextViewCheckedListener {
        void onCheck(CheckedTextView checkedTextView);
    }
}
