// Stand-in for the BannerViewPager library (com.zhpan.bannerview): a ViewPager2 of pages from a
// BaseBannerAdapter that turns itself every interval while auto-play is on (pausing with the
// lifecycle it is given), with a row of dots for the page shown and rounded corners.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Touch does not pause auto-play here, unlike the library, which stops turning while a finger is
 * down.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int normalColor = 0xFF999999;
    private int checkedColor = 0xFFFFFFFF;
    private int normalRadius = 8;
    private int checkedRadius = 8;
    private boolean playing;

    /**
     * With canLoop on, the last page jumps straight back to the first without animation; the
     * library scrolls on through a looping page count, so a user can also swipe from the last page
     * to the first.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = pager.getCurrentItem() + 1;
                if (next < count || canLoop) {
                    pager.setCurrentItem(next % count, next < count);
                }
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                markDots(position);
            }
        });
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    /** 0 centre, 2 right, 4 left. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        int horizontal = gravity == 2 ? Gravity.END : gravity == 4 ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(lp);
        return this;
    }

    /** Dots are drawn one way here: the slide mode changes nothing. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    /** Dots are drawn one way here: the style changes nothing. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /** 0 horizontal, 1 vertical, as ViewPager2's orientations. */
    public BannerViewPager<T> setOrientation(int orientation) {
        pager.setOrientation(orientation);
        return this;
    }

    /** ViewPager2 keeps its own page-scroll speed. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Auto-play stops while the lifecycle is paused and for good once it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    /**
     * No dots are built here: the row stays empty until refreshData runs, whereas the library sets
     * up its indicator in create.
     */
    public void create() {
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<T> list) {
        adapter.setData(list);
        buildDots();
        pager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.data;
    }

    private void buildDots() {
        indicator.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            indicator.addView(new View(getContext()));
        }
        markDots(pager.getCurrentItem());
    }

    private void markDots(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            boolean checked = i == position;
            int radius = checked ? checkedRadius : normalRadius;
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(checked ? checkedColor : normalColor);
            dot.setCornerRadius(radius);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(radius * 2, radius * 2);
            lp.setMargins(radius, radius, radius, radius);
            View view = indicator.getChildAt(i);
            view.setBackground(dot);
            view.setLayoutParams(lp);
        }
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            playing = true;
            postDelayed(turnPage, interval);
        }
    }

    private void stopLoop() {
        if (playing) {
            removeCallbacks(turnPage);
            playing = false;
        }
    }

    /**
     * Nothing restarts the loop on reattach here, unlike the library, which resumes auto-play in
     * onAttachedToWindow; a reattached banner stays still until a lifecycle resume or refreshData.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
