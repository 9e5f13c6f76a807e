/*
 * Robolectric tests of the parcel screen. Each test opens a fresh screen on the inbound tab and
 * waits for its single seeded row before acting. The flows covered are sending a package out
 * through a confirm dialog and seeing both tab lists change, searching by keyword, filtering by a
 * picked begin date, and stocking a scanned unknown code with a chosen company and shelf.
 * StubServer.answer swaps the body of the package-list reply partway through a test, and
 * StubServer.posted reads back the requests already sent.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpressDeliveryTest {

    /**
     * Path of the package-list request, whose reply two tests replace.
     */
    private static final String PACKAGES = "/clouderp-shop-rest/api/shop/getPackageList";

    /**
     * A new fixture for each test; JUnit runs it around each test method.
     */
    @Rule
    public final StoreFixture owner = new StoreFixture();

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theInboundTabListsStockedPackagesAndOneIsSentOut() throws InterruptedException {
        // as MainFragment opens it
        ExpressDeliveryActivity screen = Robolectric.buildActivity(ExpressDeliveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryActivity.class)).setup().get();
        // The list fills after a request returns, so the test polls until the view exists and has
        // laid out exactly one row.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount() == 1);
        RecyclerView inbound = screen.findViewById(R.id.recycler_view);
        // getChildAt reads only rows the RecyclerView has laid out, which is why the child count
        // is polled for first.
        android.view.View row = inbound.getChildAt(0);
        assertEquals("YT9001234567", text(row, R.id.textView21));
        assertEquals("已入库", text(row, R.id.textView20));
        assertEquals("2026-12-14", text(row, R.id.textView6));

        // Tapping a row opens the outbound confirm dialog, which is the latest dialog shown.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.title_outbound_confirm), text(dialog.findViewById(android.R.id.content), R.id.textView3));
        // Confirming sends the package out; the dialog closes only when that finishes, so the
        // closing and then the emptied inbound adapter are both polled for.
        dialog.findViewById(R.id.button3).performClick();
        StoreFixture.waitFor(() -> !dialog.isShowing());
        // sent out, it leaves the inbound list
        StoreFixture.waitFor(() -> inbound.getAdapter().getItemCount() == 0);

        // the outbound tab lists every package, signed or not
        screen.findViewById(R.id.right_tab).performClick();
        // Switching tabs goes through a fragment transaction, so the looper is idled before the
        // outbound fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        StoreFixture.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("out_bound") != null
                && ((RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("out_bound").getView()
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        // The outbound list holds two packages, and its first row is the package just sent out,
        // now shown as signed.
        RecyclerView outbound = screen.getSupportFragmentManager().findFragmentByTag("out_bound").getView().findViewById(R.id.recycler_view);
        assertEquals("YT9001234567", text(outbound.getChildAt(0), R.id.textView21));
        assertEquals("已签收", text(outbound.getChildAt(0), R.id.textView20));
        // The inbound fragment is hidden, not removed, while the outbound tab shows.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("in_bound").isHidden());
    }

    @Test
    public void aSearchListsWhatTheServerFinds() throws InterruptedException {
        ExpressDeliveryActivity screen = Robolectric.buildActivity(ExpressDeliveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryActivity.class)).setup().get();
        RecyclerView inbound = screen.findViewById(R.id.recycler_view);
        // The first load is waited for before the reply is swapped, so that load cannot pick up
        // the new body.
        StoreFixture.waitFor(() -> inbound.getChildCount() == 1);
        // From here the list request returns one package with a new code. The poll below checks
        // that code as well as the count, because a count of 1 also matches the old list.
        StubServer.answer(PACKAGES, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[{\"id\":\"P3\",\"createTime\":\"1797292800000\","
                + "\"packageCode\":\"ZT7700112233\",\"deliverCompanyName\":\"中通快递\",\"status\":\"1\"}]}");
        ((EditText) screen.findViewById(R.id.edt_search_keyword)).setText("ZT77");
        // The search icon sends the typed keyword with a new list request.
        screen.findViewById(R.id.search_icon).performClick();
        StoreFixture.waitFor(() -> inbound.getChildCount() == 1
                && "ZT7700112233".equals(text(inbound.getChildAt(0), R.id.textView21)));
    }

    @Test
    public void aPickedDateGoesOutWithTheFilter() throws InterruptedException {
        ExpressDeliveryActivity screen = Robolectric.buildActivity(ExpressDeliveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryActivity.class)).setup().get();
        RecyclerView inbound = screen.findViewById(R.id.recycler_view);
        StoreFixture.waitFor(() -> inbound.getChildCount() == 1);
        // the server answers with the begin date of the query it got
        StubServer.answer(PACKAGES, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[{\"id\":\"P4\",\"createTime\":\"1797292800000\","
                + "\"packageCode\":\"${field:beginDate|}\",\"status\":\"1\"}]}");
        // Opening the filter panel and then the from-date field shows a DatePickerDialog, which is
        // the latest dialog.
        screen.findViewById(R.id.filter_text).performClick();
        screen.findViewById(R.id.date_picker_from).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month index 10 appears as 11 in the field's spaced
        // year - month - day text.
        picker.updateDate(2026, 10, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026 - 11 - 03", ((TextView) screen.findViewById(R.id.date_picker_from)).getText().toString());

        // Committing the filter reissues the list request; the stub echoes the begin date it
        // received as the package code, so a dashed date in the row proves the picked date was
        // sent.
        screen.findViewById(R.id.btn_commit).performClick();
        StoreFixture.waitFor(() -> inbound.getChildCount() == 1
                && "2026-11-03".equals(text(inbound.getChildAt(0), R.id.textView21)));
    }

    @Test
    public void aScannedNewPackageIsStockedWithTheChosenCompany() throws InterruptedException {
        ExpressDeliveryActivity screen = Robolectric.buildActivity(ExpressDeliveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryActivity.class)).setup().get();
        StoreFixture.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount() == 1);
        // The scan button starts an activity for result; the test answers that same intent with
        // RESULT_OK and a SCAN_RESULT extra, the shape a barcode scanner returns.
        screen.findViewById(R.id.btn_scan_code).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "ZT5500667788"));
        // a code the shop doesn't hold: the dialog to stock it
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the company field opens a list dialog, and clicking position 1 picks the second
        // entry, whose name then fills the field.
        dialog.findViewById(R.id.textView20).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("顺丰速运", text(dialog.findViewById(android.R.id.content), R.id.textView20));
        ((EditText) dialog.findViewById(R.id.textView21)).setText("C-03");
        // Saving closes the dialog only when the stock-in finishes, so the closing is polled for.
        dialog.findViewById(R.id.button).performClick();
        StoreFixture.waitFor(() -> !dialog.isShowing());
        // The scanned code must have been posted to getPackageInfo.
        assertEquals("ZT5500667788", StubServer.posted("/clouderp-shop-rest/api/shop/getPackageInfo").get(0).get("packageCode"));
        // the stocked parcel is listed
        RecyclerView inbound = screen.findViewById(R.id.recycler_view);
        // Two rows, the seeded one plus the new one; idling afterwards lets the RecyclerView lay
        // out the new row at position 0 before it is read.
        StoreFixture.waitFor(() -> inbound.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ZT5500667788", text(inbound.getChildAt(0), R.id.textView21));
        assertEquals("顺丰速运", text(inbound.getChildAt(0), R.id.textView22));
        assertEquals("C-03", text(inbound.getChildAt(0), R.id.textView23));
        // dated the day it was stocked (the stock-in post's time), not a fixed day
        assertEquals(new DateTime(Long.parseLong(StubServer.posted("/clouderp-shop-rest/api/shop/savePackageInfo").get(0)
                .get("timestamp"))).toString("yyyy-MM-dd"), text(inbound.getChildAt(0), R.id.textView6));
        // stocked without a remark: its row, once the seed's (易碎), shows none
        assertEquals("", text(inbound.getChildAt(0), R.id.textView25));
    }
}
