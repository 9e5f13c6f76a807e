/*
 * One Robolectric test drives the help screen opened with type "help". It checks the title and the
 * three tabs, selects the FAQ tab, expands the first answer and then taps the back icon. The
 * layout helper measures and lays out a list at phone size so that its rows exist as child views
 * to click and read.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaiyeston.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void showsTheHelpPagesAndTheFaqOpensAnAnswer() throws Exception {
        // as the "my" tab's help center entry opens it
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent().putExtra("type", "help")).setup().get();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.textView46)).getText().toString());
        TabLayout tabs = help.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("常见问题", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Selecting the tab moves the ViewPager through work posted to the main looper, so the
        // looper is idled before getCurrentItem is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) help.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView faq = help.findViewById(R.id.rv_fqa);
        // Without a measure and layout pass the list has no children, and getChildAt(0) would be
        // null.
        layout(faq);
        assertEquals(6, faq.getAdapter().getItemCount());
        View first = faq.getChildAt(0);
        assertEquals("可以绑定信用卡吗？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // Answers start collapsed; clicking the row makes tv_content visible.
        assertEquals(View.GONE, first.findViewById(R.id.tv_content).getVisibility());
        first.performClick();
        // The expanded row shows only after another layout pass, so the child is looked up again
        // instead of reusing "first".
        layout(faq);
        assertEquals(View.VISIBLE, faq.getChildAt(0).findViewById(R.id.tv_content).getVisibility());

        // Tapping the back icon is expected to finish the screen.
        click(help.findViewById(R.id.imageView4));
        assertTrue(help.isFinishing());
    }

    /**
     * Gives the list an exact 1080×1920 size so the visible rows are created as children; the
     * tests call it again after any change they want to read back.
     */
    private static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }
}
