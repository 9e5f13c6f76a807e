/*
 * Tests of manager M0101's shop list screen, which is opened with the manager's code and name.
 * open() runs before each test and waits until the progress figure and all three rows are shown;
 * close() destroys the controller after each test. One test checks the rows and the
 * collection-form intents that tapping them starts. The other fills the search dialog, checks the
 * search intent and builds the search screen from it.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoManageDetailTest {

    /**
     * Kept as a field so that close() can destroy the activity that open() started.
     */
    private ActivityController<InfoManageDetailActivity> controller;
    private InfoManageDetailActivity screen;

    @After
    public void close() {
        // Runs even when a test fails, so the screen's event bus listener does not outlive its
        // test.
        controller.destroy(); // it listens for collection events on the event bus until destroyed
    }

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as InfoManageActivity opens it for a unit of level 7
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoManageDetailActivity.class)
                .putExtra("objectCode", "M0101").putExtra("objectName", "张经理");
        controller = Robolectric.buildActivity(InfoManageDetailActivity.class, intent).setup().visible();
        // The wait below expects 66%: 2 of 3 is 66.7%, so the figure the test expects drops the
        // fraction instead of rounding up to 67.
        screen = controller.get();
        // two of the manager's three shops collected
        StoreFixture.waitFor(() -> "66%".equals(((TextView) screen.findViewById(R.id.tv_progress)).getText().toString())
                && ((RecyclerView) screen.findViewById(R.id.rv_cust_page)).getChildCount() == 3);
    }

    @Test
    public void theManagersShopsShowAndOneOpensItsCollectionForm() {
        assertEquals("张经理", ((TextView) screen.findViewById(R.id.tv_custManagerName)).getText().toString());
        RecyclerView shops = screen.findViewById(R.id.rv_cust_page);
        assertEquals("520102100001", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_license_key)).getText().toString());
        assertEquals("南明便民烟酒店", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_cust_name)).getText().toString());
        // Row 0 is a collected shop, so its form gets collectState 1 and its collection id; row 1
        // is not collected and gets -99.
        shops.getChildAt(0).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(RetailerInfoCollectActivity.class.getName(), form.getComponent().getClassName());
        // getIntExtra falls back to 0, which matches neither 1 nor -99, so a missing extra fails
        // this check.
        assertEquals(1, form.getIntExtra("collectState", 0));
        assertEquals("C1001", form.getStringExtra("collectId"));
        shops.getChildAt(1).performClick();
        assertEquals(-99, shadowOf(screen).getNextStartedActivity().getIntExtra("collectState", 0));
    }

    @Test
    public void aSearchOpensTheSearchScreenWhichListsTheFoundShops() throws InterruptedException {
        // The right icon opens the search dialog, and its negative button is the one that starts
        // the search.
        screen.findViewById(R.id.iv_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_search)).setText("5201021");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so the search start posted by the button has run before the intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSearch = shadowOf(screen).getNextStartedActivity();
        // The typed text is sent as custName even though it is part of a license number.
        assertEquals("5201021", toSearch.getStringExtra("custName"));
        assertEquals("M0101", toSearch.getStringExtra("custManagerCode"));

        ActivityController<InfoManageSearchActivity> search = Robolectric.buildActivity(InfoManageSearchActivity.class, toSearch).setup().visible();
        RecyclerView found = search.get().findViewById(R.id.rv_cust_page);
        // The search screen loads its own results; all three of the manager's shops match the
        // typed digits.
        StoreFixture.waitFor(() -> found.getChildCount() == 3);
        search.destroy(); // it too listens for collection events until destroyed
    }
}
