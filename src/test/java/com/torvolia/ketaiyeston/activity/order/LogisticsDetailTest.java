/*
 * Checks the logistics trace screen for an order that is not yet received. It starts the screen
 * with the order number, waits for the stub's two trace steps, and confirms receipt from the
 * newest step's button. It then checks that the screen closes, that the confirmation was posted
 * for that order, and that the success toast is shown.
 */
package com.torvolia.ketaiyeston.activity.order;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailTest {

    @Test
    public void theTraceShowsAndTheNewestStepConfirmsReceipt() throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // as MyOrderDetailActivity's logistics button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsDetailActivity.class)
                .putExtra("orderNum", "CO202612070001").putExtra("isReceived", false);
        LogisticsDetailActivity screen = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Both the adapter count and the child count must reach two, so that the row views exist
        // before they are read.
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The newest step is at position 0. Only it shows the confirm-receipt button; the older
        // step's is hidden.
        View newest = list.getChildAt(0);
        assertEquals("配送中(送货员已出发)", ((TextView) newest.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.confirmReceiveText).getVisibility());

        newest.findViewById(R.id.confirmReceiveText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the dialog's positive button, which is
        // what sends the confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        StoreFixture.waitFor(() -> screen.isFinishing());
        List<Map<String, String>> posts = StubServer.posted("/clouderp-cgt-order-rest/api/cgt/other/frontStorageRequest");
        // The last request recorded under the path must carry this order's number as `coNum`.
        assertEquals("CO202612070001", posts.get(posts.size() - 1).get("coNum"));
        assertEquals("已确认到货", ShadowToast.getTextOfLatestToast());
    }
}
