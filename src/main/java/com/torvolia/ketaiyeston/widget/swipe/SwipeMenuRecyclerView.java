/*
 * Hands its menu creator and click listener to the adapter whenever either of them, or the
 * adapter, is set, so they may be set before or after the adapter; other adapter types are left as
 * they are.
 */
package com.torvolia.ketaiyeston.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows, when the adapter is a {@link SwipeMenuAdapter}, slide aside to show
 * the menus its creator makes.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * The signs match the content's translation when that side's menu is open: positive for left,
     * negative for right.
     */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator creator;
    private OnSwipeMenuItemClickListener listener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
        passOn(getAdapter());
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.listener = listener;
        passOn(getAdapter());
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Passed on before the adapter is attached, so holders created during attachment already
        // see the creator.
        passOn(adapter);
        super.setAdapter(adapter);
    }

    private void passOn(Adapter adapter) {
        if (adapter instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter<?>) adapter).setSwipeMenu(creator, listener);
        }
    }
}
