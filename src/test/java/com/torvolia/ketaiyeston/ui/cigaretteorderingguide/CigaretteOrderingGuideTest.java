/*
 * Robolectric test of the five-page ordering guide. tap() sends raw down and up events at points
 * placed as fractions of the screen size, and the test checks three things: a tap away from the
 * button leaves the pager on page 0, the first page's button moves it to page 1, and the last
 * page's button finishes the activity.
 */
package com.torvolia.ketaiyeston.ui.cigaretteorderingguide;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CigaretteOrderingGuideTest {

    private static void tap(ViewPager pager, float x, float y) {
        // Both events share one down time, and the up is stamped 50 ms after it; idling then runs
        // whatever the touch posted.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingEachPagesButtonTurnsToTheNextAndTheLastCloses() {
        CigaretteOrderingGuideActivity guide = Robolectric.buildActivity(CigaretteOrderingGuideActivity.class).setup().get();
        // The pager is the activity's content root, so it is taken as the first child of
        // android.R.id.content.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        Point size = new Point();
        guide.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(5, pager.getAdapter().getCount());

        // A tap near the top-left corner, at 10% of each dimension, hits no button and leaves page
        // 0.
        tap(pager, size.x * 0.1f, size.y * 0.1f);
        assertEquals(0, pager.getCurrentItem());
        // the first page's button sits at the right, a little above the middle
        tap(pager, size.x * 0.7f, size.y * 0.4f);
        assertEquals(1, pager.getCurrentItem());

        // Jumps to the last page (index 4) without animation; that page's button sits lower, at
        // 68% of the height.
        pager.setCurrentItem(4, false);
        tap(pager, size.x * 0.5f, size.y * 0.68f);
        assertTrue(guide.isFinishing());
    }
}
