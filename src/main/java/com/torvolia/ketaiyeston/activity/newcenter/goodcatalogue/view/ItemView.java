/*
 * Row view that shows a title and a content text with an optional divider line. It is set up from
 * ItemView styleable attributes in XML and can be changed later through the setters. The line
 * stays hidden unless the boolean attribute is true.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;

public class ItemView extends FrameLayout {

    private TextView mTitleText;
    private TextView mContentText;
    private View line;

    public ItemView(@NonNull Context context) {
        this(context, null);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated before the attributes are read, so the three child views already
     * exist to take the values. The TypedArray is recycled once the values have been copied out.
     */
    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View layout = inflate(context, R.layout.item_view_layout, this);
        mTitleText = layout.findViewById(R.id.titleText);
        mContentText = layout.findViewById(R.id.contentText);
        line = layout.findViewById(R.id.line);

        // indices into R.styleable.ItemView
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // A title or content attribute that is not set gives null, which the TextView shows as
        // empty text.
        final String title = array.getString(2);
        final String content = array.getString(0);
        final boolean forceShowLine = array.getBoolean(1, false);
        array.recycle();

        mTitleText.setText(title);
        mContentText.setText(content);

        if (forceShowLine) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
    }

    /**
     * Content is trimmed on read.
     */
    public String getContent() {
        return mContentText.getText().toString().trim();
    }

    public void setContent(@NonNull String content) {
        mContentText.setText(content);
    }

    public void setTitle(@NonNull SpannableStringBuilder builder) {
        mTitleText.setText(builder);
    }

    /**
     * The title is returned as plain text, so spans set through setTitle are not part of the
     * returned string.
     */
    public String getTitle() {
        return mTitleText.getText().toString();
    }
}
