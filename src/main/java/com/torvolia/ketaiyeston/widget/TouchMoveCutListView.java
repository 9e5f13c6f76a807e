/*
 * A ListView whose three constructors pass straight to ListView, so it acts as a plain ListView
 * whether built in code or from layout XML.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the statement bank accounts.
 */
public class TouchMoveCutListView extends ListView {
    public TouchMoveCutListView(Context context) {
        super(context);
    }

    public TouchMoveCutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchMoveCutListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
