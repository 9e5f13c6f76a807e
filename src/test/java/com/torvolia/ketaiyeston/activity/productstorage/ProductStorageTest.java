/*
 * Tests stocking products in: a scanned barcode opens an entry dialog that refuses one price and
 * accepts another, and saving posts saveInstock and raises the local stock. A second test opens a
 * stock take from its list and continues it from the detail. Each test signs in the shop owner,
 * waits for the asynchronous answers from StubServer and checks both the views and the posted form
 * fields.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.MakeProdStockInfo;
import com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductStorageTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so a view holder exists for the position.
     * findViewHolderForAdapterPosition returns null for a position not laid out, and reading
     * itemView would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCameraScannedProductIsStoredInAndACostAboveThePriceIsRefused() throws InterruptedException {
        ProductStorageActivity storage = Robolectric.buildActivity(ProductStorageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductStorageActivity.class)).setup().get();
        // Keeps the dialog showing before the scan, so the wait ends only when a different one
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        // Hands the scanned barcode to the screen under "data" with request code 1150, as a camera
        // scan result would arrive.
        storage.onActivityResult(1150, Activity.RESULT_OK, new Intent().putExtra("data", "6921168509256"));
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("6921168509256", ((TextView) dialog.findViewById(R.id.storage_tv_prodbarcode)).getText().toString());
        // The product's name is shown as the hint of the editable field, not as its text.
        assertEquals("农夫山泉550ml", ((EditText) dialog.findViewById(R.id.storage_tv_name)).getHint().toString());

        // storage_btn_cancel is the button that saves the entry, as its text and the row count
        // after the second click show.
        assertEquals("保存", ((TextView) dialog.findViewById(R.id.storage_btn_cancel)).getText().toString());
        ((EditText) dialog.findViewById(R.id.storage_et_num)).setText("10");
        ((EditText) dialog.findViewById(R.id.storage_et_price)).setText("1.00");
        dialog.findViewById(R.id.storage_btn_cancel).performClick();
        // After this refusal the dialog is still used, so the same fields are edited and saved
        // again.
        assertEquals("进价不能大于售价", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.storage_et_price)).setText("2.50");
        dialog.findViewById(R.id.storage_btn_cancel).performClick();
        ListView rows = storage.findViewById(R.id.prodstorage_lv_item);
        assertEquals(1, rows.getAdapter().getCount());

        storage.findViewById(R.id.prodstorage_tv_save).performClick();
        // Saving the list finishes the screen once the request is done.
        StoreFixture.waitFor(storage::isFinishing);
        List<Map<String, String>> sent = StubServer.posted("/clouderp-shop-rest/api/shop/saveInstock");
        // Takes the last saveInstock request. Its prodList is JSON, so the barcode and the 2.50
        // entered are checked as quoted fields.
        String prodList = sent.get(sent.size() - 1).get("prodList");
        assertTrue(prodList, prodList.contains("\"barCode\":\"6921168509256\"") && prodList.contains("\"rtlPrice\":\"2.50\""));
        assertEquals("12", sent.get(sent.size() - 1).get("totalPrice"));
        // its 120 and the ten just stored in
        assertEquals(130, ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256").getStocke(), 0.001);
    }

    @Test
    public void theStockListOpensATakesDetailWhichCanBeContinued() throws InterruptedException {
        MakeProdStockListActivity list = Robolectric.buildActivity(MakeProdStockListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeProdStockListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The list fills asynchronously, so the wait is on the adapter's count, not on attached
        // children.
        StoreFixture.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("盘库单号：T20261214", ((TextView) first.findViewById(R.id.makeitem_tv_orderid)).getText().toString());
        first.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The clicked row hands its take on as a MakeProdStockInfo under "data".
        assertEquals("T20261214", ((MakeProdStockInfo) next.getSerializableExtra("data")).getId());

        // Set before the detail is built, so the request it sends while opening gets this one-item
        // answer. The answer is removed again once the count shows.
        StubServer.answer("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem", "{\"code\":\"000\",\"msg\":\"ok\",\"data\":"
                + "[{\"barCode\":\"6921168509256\",\"productName\":\"农夫山泉550ml\",\"takeNumber\":\"118\"}]}");
        MakeProdStockDetailActivity detail = Robolectric.buildActivity(MakeProdStockDetailActivity.class, next).setup().get();
        TextView count = detail.findViewById(R.id.makeprod_tv_typenum);
        // contentEquals compares against the CharSequence the TextView holds without converting it
        // first.
        StoreFixture.waitFor(() -> "共1件商品".contentEquals(count.getText()));
        StubServer.answer("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem", null);
        List<Map<String, String>> asked = StubServer.posted("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem");
        // The detail asked for the items of the take that was opened.
        assertEquals("T20261214", asked.get(asked.size() - 1).get("takeId"));
        TextView goOn = detail.findViewById(R.id.tv_right);
        assertEquals("继续完成", goOn.getText().toString());
        goOn.performClick();
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(MakeStockNewActivity.class.getName(), again.getComponent().getClassName());
        // Continuing opens the new-take screen with "-1" as its "data" extra.
        assertEquals("-1", again.getStringExtra("data"));
    }
}
