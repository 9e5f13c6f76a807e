/*
 * Shows five guide images full-screen, one per swipeable page, and moves forward when the user
 * taps a rectangular hot zone on the current page. The adapter creates an ImageView for each
 * drawable in pageRes. The touch listener on the pager asks getCurrentPageButtonArea for the
 * current page's rectangle, which is scaled from the display size, and isInButtonArea tests raw
 * screen coordinates against it. A press counts when its last DOWN or MOVE event and its UP event
 * both fall inside the zone; scrollToNextPage then advances, or closes the activity on the last
 * page.
 */
package com.torvolia.ketaiyeston.ui.cigaretteorderingguide;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvolia.ketaiyeston.R;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.concurrent.atomic.AtomicBoolean;

public class CigaretteOrderingGuideActivity extends AppCompatActivity {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full-screen so the pager covers the display whose size the hot zones
        // are scaled by.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        // The pager is built in code with no layout, and setContentView at the end makes it the
        // whole content.
        final ViewPager pager = new ViewPager(this);
        // The order of this array gives page indexes 0 to 4, which must match the cases in
        // getCurrentPageButtonArea.
        final int[] pageRes = new int[]{
                R.drawable.cigarette_ordering_guide_1,
                R.drawable.cigarette_ordering_guide_2,
                R.drawable.cigarette_ordering_guide_3,
                R.drawable.cigarette_ordering_guide_4,
                R.drawable.cigarette_ordering_guide_5,
        };
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageRes.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page is keyed by its own ImageView, because instantiateItem returns the
                // view it added.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(container.getContext());
                // FIT_XY stretches each image to the page bounds, so the picture scales with the
                // screen the same way the fractional hot zones do.
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.load(view, ImageOptions.create().picRes(pageRes[position]));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added once the pager discards that page.
                container.removeView((View) object);
            }
        });
        // Shared by all touch events of one press; AtomicBoolean lets the lambda change state
        // captured from onCreate.
        final AtomicBoolean scrollNext = new AtomicBoolean(false);
        pager.setOnTouchListener((view, event) -> {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // The rectangle is recomputed on every event for whichever page is showing at that
            // moment.
            Point[] buttonArea = getCurrentPageButtonArea(pager.getCurrentItem());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // A press is armed only if it starts inside the zone.
                    scrollNext.set(isInButtonArea(rawX, rawY, buttonArea));
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // Each move re-checks the position, so dragging out of the zone disarms the
                    // press and dragging back in rearms it.
                    scrollNext.set(isInButtonArea(rawX, rawY, buttonArea));
                }
                break;
                case MotionEvent.ACTION_UP: {
                    // On a 1080x1920 display, page 0 spans x 540 to 1047 and y 691 to 921; a press
                    // at (800, 800) that is released there advances the page. Returning true keeps
                    // the pager from also handling that UP event.
                    if (scrollNext.get() && isInButtonArea(rawX, rawY, buttonArea)) {
                        scrollNext.set(false);
                        scrollToNextPage(pager);
                        return true;
                    }
                }
                break;
            }
            // All other events are left unconsumed, so the pager still handles normal swipes.
            return false;
        });
        setContentView(pager);
    }

    /**
     * With five pages the last index is 4; a tap there closes the guide instead of moving forward.
     */
    private void scrollToNextPage(ViewPager pager) {
        int currentItem = pager.getCurrentItem();
        if (currentItem < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(currentItem + 1, true);
        } else {
            finish();
        }
    }

    /**
     * Bounds are inclusive. Point 0 is the top-left corner and point 1 is the bottom-right corner,
     * both in raw screen pixels.
     */
    private boolean isInButtonArea(final int x, final int y, Point[] buttonAreaPoints) {
        return x >= buttonAreaPoints[0].x &&
                x <= buttonAreaPoints[1].x &&
                y >= buttonAreaPoints[0].y &&
                y <= buttonAreaPoints[1].y;
    }

    /**
     * Each case scales fractions of the display size into pixels, and the int casts truncate.
     */
    private Point[] getCurrentPageButtonArea(int currentPageIndex) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        defaultDisplay.getSize(displaySize);
        switch (currentPageIndex) {
            case 0: {
                return new Point[]{
                        new Point((int) (displaySize.x * 0.5d), (int) (displaySize.y * 0.36d)),
                        new Point((int) (displaySize.x * 0.97d), (int) (displaySize.y * 0.48d)),
                };
            }
            case 1: {
                return new Point[]{
                        new Point((int) (displaySize.x * 0.03d), (int) (displaySize.y * 0.36d)),
                        new Point((int) (displaySize.x * 0.49d), (int) (displaySize.y * 0.48d)),
                };
            }
            // Pages 2 and 3 share one zone, from 72% width and 93% height to the bottom-right
            // corner of the display.
            case 2:
                // fall through
            case 3: {
                return new Point[]{
                        new Point((int) (displaySize.x * 0.72d), (int) (displaySize.y * 0.93d)),
                        new Point(displaySize.x, displaySize.y),
                };
            }
            case 4: {
                return new Point[]{
                        new Point((int) (displaySize.x * 0.03d), (int) (displaySize.y * 0.64d)),
                        new Point((int) (displaySize.x * 0.96d), (int) (displaySize.y * 0.72d)),
                };
            }
            default: {
                return new Point[2];
            }
        }
    }
}
