/*
 * Tests the shop exception list screen, opened with a group id in the data extra while signed in
 * as the shop owner. One test waits for the single row loaded from the server, lays out the
 * RecyclerView and reads the shop name. It then checks that the report button starts a page whose
 * url ends with the group's report query. The other test shows that a missing group id closes the
 * screen with a toast.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.shopexception;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopExceptionListTest {

    /** The group's shop exceptions come from the server; the report button opens the report page of the group. */
    @Test
    public void exceptionsAreListedAndReported() throws Exception {
        StoreFixture.ownerOfShop();
        ShopExceptionListActivity list = Robolectric.buildActivity(ShopExceptionListActivity.class,
                new Intent().putExtra("data", "G40001")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter can still be null while the screen loads, so that is checked before its
        // count.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A fixed-size layout makes the RecyclerView create child views for its rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the row binds on the next frame
        assertEquals("南明便民烟酒店", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());

        list.findViewById(R.id.tv_sub_exception).performClick();
        // Only the end of the url is asserted, so the host part of the address is left open.
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("url").endsWith("exceptionReport?groupId=G40001"));
    }

    /** Without a group the screen closes at once. */
    @Test
    public void noGroupClosesTheScreen() {
        StoreFixture.ownerOfShop();
        // No data extra is given, so the screen must finish during setup and show an error toast.
        ShopExceptionListActivity list = Robolectric.buildActivity(ShopExceptionListActivity.class, new Intent()).setup().get();
        assertTrue(list.isFinishing());
        assertEquals("获取数据异常", ShadowToast.getTextOfLatestToast());
    }
}
