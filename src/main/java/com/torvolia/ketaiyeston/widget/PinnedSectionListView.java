/*
 * Draws a copy of the current section's header over the top of the list. The internal scroll
 * listener recomputes that header on every scroll and caches its view by position. dispatchDraw
 * paints the copy after the rows, and when the next header reaches it, shifts it up so it looks
 * pushed out. An outside scroll listener is kept as a delegate rather than replacing the internal
 * one.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section headers stay pinned at the top while their section scrolls under them.
 * The adapter says which view types are section headers.
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapters that do not implement this never get a pinned header.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    private int pinnedPosition = -1;
    /**
     * Zero or negative. It moves the pinned copy up while the next header pushes in.
     */
    private int pinnedOffset;
    private boolean shadowVisible = true;
    private OnScrollListener delegate;

    /**
     * Forwards each event to the delegate first, then updates the pin.
     */
    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegate != null) {
                delegate.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegate != null) {
                delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Calls super because the override below only records a delegate.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        delegate = listener;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    public boolean isShadowVisible() {
        return shadowVisible;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Header positions belong to the old adapter, so the cached copy is dropped.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        // There is nothing to pin without rows. pinnedPosition is kept, but the null view forces a
        // rebuild next time.
        if (adapter == null || visibleCount == 0 || first >= adapter.getCount()) {
            pinnedView = null;
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the nearest header, which owns that section.
        for (int i = first; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        // Covers two cases: no header lies above the top, or the top row is itself a header fully
        // in view. Either way the real row is enough.
        if (section < 0 || (section == first && getChildAt(0) != null && getChildAt(0).getTop() >= 0)) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            // Built afresh without a convert view and measured at the list's inner width, with the
            // height left free.
            pinnedView = adapter.getView(section, null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        // Only the first header below the top is checked. If the copy is 40 px tall and that
        // header's top is at 25, the offset is -15.
        for (int i = 1; i < visibleCount; i++) {
            int position = first + i;
            if (position < adapter.getCount() && isPinned(adapter, position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int save = canvas.save();
            // Drawn after the rows so it covers them, and placed inside the padding.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            drawChild(canvas, pinnedView, getDrawingTime());
            canvas.restoreToCount(save);
        }
    }
}
