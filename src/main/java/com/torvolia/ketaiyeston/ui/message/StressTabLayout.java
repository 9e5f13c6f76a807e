/*
 * Draws a horizontal row of text tabs with a small rounded bar under the selected tab, and the bar
 * slides over when the selection changes. The constructor reads colours and sizes from styled
 * attributes. It then stacks two children vertically: a horizontal container for the labels, and
 * the indicator bar below it. setTabs rebuilds the labels and selects the first one. Taps and
 * setSelectedPosition go through the same path, which restyles the old and new labels, moves the
 * bar once layout is known, and passes the selected label's text to the listener.
 */
package com.torvolia.ketaiyeston.ui.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ScreenUtils;

public class StressTabLayout extends LinearLayout {

    /**
     * Field initializers run after the superclass constructor, so getContext() is already valid
     * here. These sizes are dp values converted to pixels.
     */
    private int indicatorWidth = ScreenUtils.dip2px(getContext(), 20);
    private int indicatorHeight = ScreenUtils.dip2px(getContext(), 3);
    private int indicatorPadding = ScreenUtils.dip2px(getContext(), 4);
    private int margin = ScreenUtils.dip2px(getContext(), 21);
    private int textColor;
    private float textSize;
    /**
     * A value of -1 means no tab is selected.
     */
    private int selectedPosition = -1;
    private int selectedTextColor;
    private int selectedTextSize;
    private int indicatorColor;
    LinearLayout textContainer;
    View indicator;

    private Consumer<String> onTabSelectedListener;

    public StressTabLayout(Context context) {
        this(context, null);
    }

    public StressTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indexes 0 to 4 below are positions within the StressTabLayout styleable array, and
        // each has a fallback for when the attribute is missing.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StressTabLayout, defStyleAttr, 0);
        textColor = ta.getColor(3, 0xFF999999);
        // The fallback of 16 here is raw pixels, not dp, because the size is later applied with
        // COMPLEX_UNIT_PX.
        textSize = ta.getDimensionPixelOffset(4, 16);
        selectedTextColor = ta.getColor(1, Color.BLACK);
        selectedTextSize = ta.getDimensionPixelSize(2, 16);
        indicatorColor = ta.getColor(0, 0xFF0FB88D);
        ta.recycle();
        setOrientation(VERTICAL);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(HORIZONTAL);
        addView(textContainer);
        indicator = new View(context);
        LayoutParams lp = new LayoutParams(indicatorWidth, indicatorHeight);
        lp.setMargins(0, indicatorPadding, 0, 0);
        indicator.setLayoutParams(lp);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(indicatorColor);
        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 1));
        indicator.setBackground(drawable);
        addView(indicator);
        if (this.isInEditMode()) {
            setTabs(new String[]{"TAB1", "TAB2"});
        }
    }

    public void setTabs(String[] items) {
        textContainer.removeAllViewsInLayout();
        // This must be reset after clearing; otherwise the final setSelectedPosition(0) could
        // match the old index and return early, leaving the new first label unstyled.
        selectedPosition = -1;
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView textView = new TextView(textContainer.getContext());
            textView.setText(item);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            // Only labels after the first get a left margin, so the row starts flush.
            if (i != 0) {
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, 0, 0, 0);
                textView.setLayoutParams(lp);
            }
            textView.setOnClickListener(v -> {
                onSelected((TextView) v);
            });
            textContainer.addView(textView);
        }
        requestLayout();
        // With an empty array the container has no children, so this returns without selecting
        // anything or calling the listener.
        setSelectedPosition(0);
    }

    public void setTabs(String tabs){
        // A null or empty string leaves the current tabs in place. Otherwise the text is split on
        // commas, so "A,B" gives two tabs.
        if(!TextUtils.isEmpty(tabs)){
            setTabs(tabs.split(","));
        }
    }

    public void setOnTabSelectedListener(Consumer<String> listener) {
        onTabSelectedListener = listener;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range indexes and re-selecting the current tab do nothing, so the listener fires
        // only on a real change.
        if (position < 0 || position >= textContainer.getChildCount() || position == selectedPosition)
            return;
        TextView selectedTextView = (TextView) textContainer.getChildAt(position);
        selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        selectedTextView.getPaint().setFakeBoldText(true);
        selectedTextView.setTextColor(selectedTextColor);
        if (selectedPosition != -1) {
            TextView textView = (TextView) textContainer.getChildAt(selectedPosition);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.getPaint().setFakeBoldText(false);
            textView.setTextColor(textColor);
        }
        selectedPosition = position;
        // The position is read in a posted task because the label's x and width are only known
        // after layout. Example: a label at x 100 that is 60 px wide, with a 40 px indicator,
        // gives 100 + (60 - 40) / 2 = 110, which centres the bar under the label.
        selectedTextView.post(() -> {
            int x = (int) (selectedTextView.getX() + (selectedTextView.getWidth() - indicatorWidth) / 2);
            indicator.animate().x(x).setDuration(100).start();
        });
        // The listener gets the label text, not the index. It also fires for the automatic first
        // selection in setTabs if it was registered beforehand.
        if (onTabSelectedListener != null) {
            onTabSelectedListener.accept(selectedTextView.getText().toString());
        }
    }

    private void onSelected(TextView view) {
        // Maps the tapped label back to its index in the container.
        setSelectedPosition(textContainer.indexOfChild(view));
    }

}
