// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the material refresh header.
// SmartRefreshLayout draws the material spinner itself (it hands on to SwipeRefreshLayout), so
// this view only passes its colours on to the layout it sits in.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    private int[] colors;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        this.colors = colors;
        applyColors();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyColors();
    }

    private void applyColors() {
        if (colors != null && getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setColorSchemeColors(colors);
        }
    }
}
