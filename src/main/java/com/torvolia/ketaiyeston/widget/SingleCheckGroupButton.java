package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of buttons of which one at a time is checked.
 */
public class SingleCheckGroupButton extends RadioGroup {
    public SingleCheckGroupButton(Context context) {
        this(context, null);
    }

    public SingleCheckGroupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
