package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A centred text with its picture (the layout's drawableTop) above it, as the entries of the
 * "my" page show.
 */
public class ImageTextView extends AppCompatTextView {
    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
