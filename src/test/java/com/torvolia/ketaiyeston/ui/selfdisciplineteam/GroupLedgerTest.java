/*
 * Checks that tapping the 小组章程 entry on the group ledger screen starts a page whose extras carry
 * the constitution URL and that title. The test finds the entry's label, climbs to the nearest
 * ancestor that has a click listener, clicks it, and reads the intent the activity started next.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.content.Intent;
import android.view.View;

import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupLedgerTest {

    @Test
    public void aLedgerItemOpensItsPage() {
        StoreFixture.ownerOfShop();
        // as GroupChatDetealActivity opens it
        GroupLedgerActivity ledger = Robolectric.buildActivity(GroupLedgerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupLedgerActivity.class)).setup().get();
        View item = StoreFixture.find(ledger.getWindow().getDecorView(), "小组章程");
        // The found view is only the label, and the listener sits on an ancestor, so the loop
        // walks up the parents until one has a listener. If the loop reaches the top without
        // finding one, the cast of the non-View root parent fails.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent page = shadowOf(ledger).getNextStartedActivity();
        assertEquals(HttpConstants.GROUP_LEDGER_CONSTITUTION, page.getStringExtra("url"));
        assertEquals("小组章程", page.getStringExtra("title"));
    }
}
