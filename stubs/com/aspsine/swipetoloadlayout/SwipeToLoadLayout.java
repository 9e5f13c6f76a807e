// Stand-in for the SwipeToLoadLayout library (com.aspsine): pull-to-refresh hands on to androidx
// SwipeRefreshLayout around the swipe_target child; setRefreshing(true) and setLoadingMore(true)
// start a refresh or load-more and call its listener, a drag up past the content's end starts a
// load-more, and setRefreshing(false) / setLoadingMore(false) end them.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeToLoadLayout extends SwipeRefreshLayout {

    private com.aspsine.swipetoloadlayout.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private View target;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // SwipeRefreshLayout takes its first child as the content: the header and footer views of
        // the layout go to the end, hidden, and the swipe_target child stays first.
        int targetId = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        target = targetId != 0 ? findViewById(targetId) : null;
        List<View> others = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getClass().getName().startsWith("androidx.swiperefreshlayout")) {
                continue;
            }
            if (target == null) {
                target = child;
            } else if (child != target) {
                others.add(child);
            }
        }
        for (View view : others) {
            removeView(view);
            view.setVisibility(GONE);
            addView(view);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY - ev.getY() > touchSlop
                && target != null && !target.canScrollVertically(1) && !isRefreshing()) {
            setLoadingMore(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnRefreshListener(com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (start && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }
}
