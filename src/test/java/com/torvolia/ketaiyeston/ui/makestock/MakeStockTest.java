/*
 * Tests the stock-take screens against StubServer. Opening the screen creates a whole-shop take,
 * and each product's count is saved through a dialog. Submitting is refused while any product is
 * still uncounted. Server replies that lack data produce error toasts. On the camera scan screen,
 * each scan adds one to a locally stored count. Before each test the stub server is stopped and
 * the shop-owner fixture is applied.
 */
package com.torvolia.ketaiyeston.ui.makestock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;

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

@RunWith(RobolectricTestRunner.class)
public class MakeStockTest {

    @Before
    public void owner() {
        StubServer.stop();
        StoreFixture.ownerOfShop();
    }

    /** Taps the product row of this barcode and saves the counted number in the dialog. */
    private static void take(MakeStockNewActivity screen, ListView rows, String barCode, String number) throws InterruptedException {
        // The rows are searched from the end. Only type 1 items carry a ProductInfo, so the type
        // check comes first and short-circuits before getProductInfo is called.
        for (int i = rows.getAdapter().getCount() - 1; i >= 0; i--) {
            ContactsTypeItem item = (ContactsTypeItem) rows.getAdapter().getItem(i);
            if (item.getType() == 1 && barCode.equals(item.getProductInfo().getBarCode())) {
                rows.performItemClick(null, i, 0);
                break;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms that the dialog opened belongs to the tapped product before the count is
        // entered.
        assertEquals(barCode, ((TextView) dialog.findViewById(R.id.makestock_tv_prodbarcode)).getText().toString());
        ((EditText) dialog.findViewById(R.id.makestock_tv_prodmkstock)).setText(number);
        // The number of saves so far is recorded before the tap, so the wait below can tell this
        // save apart from earlier ones.
        int saved = StubServer.posted("/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem").size();
        dialog.findViewById(R.id.makestock_btn_save).performClick();
        StoreFixture.waitFor(() -> !dialog.isShowing()
                && StubServer.posted("/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem").size() > saved);
    }

    @Test
    public void aWholeShopTakeIsCountedAndSubmittedButNotWithUncountedProducts() throws InterruptedException {
        MakeStockNewActivity screen = Robolectric.buildActivity(MakeStockNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeStockNewActivity.class)).setup().get();
        ListView rows = screen.findViewById(R.id.lv_data);
        // The list must show 3 entries and the item query must have been posted before the first
        // count can be taken.
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 3
                && !StubServer.posted("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem").isEmpty());
        // The take created on open is sent with type "-1", the type this test treats as a
        // whole-shop take.
        assertEquals("-1", StubServer.posted("/clouderp-platform-web/ktTakeStock/saveTakeSrock").get(0).get("type"));

        take(screen, rows, "6921168509256", "118");
        Map<String, String> item = StubServer.posted("/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem").get(0);
        assertEquals("T20261214", item.get("takeId"));
        // The number is compared as a double, so both "118" and "118.0" pass.
        assertEquals(118.0, Double.parseDouble(item.get("takeNumber")), 0.001);
        // With one of the two products still uncounted, submitting only shows a toast.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("您有商品未进行盘库", ShadowToast.getTextOfLatestToast());

        // Once the second product is counted, submitting closes the screen and posts the update
        // for the same take.
        take(screen, rows, "6901028075862", "48");
        screen.findViewById(R.id.tv_submit).performClick();
        StoreFixture.waitFor(screen::isFinishing);
        assertEquals("盘库成功", ShadowToast.getTextOfLatestToast());
        assertEquals("T20261214", StubServer.posted("/clouderp-platform-web/ktTakeStock/upTakeSrock").get(0).get("takeId"));
    }

    @Test
    public void aTakeOrItsItemsAnsweredWithoutDataSaySo() throws InterruptedException {
        // An answer with code 000 but no data field gives the parse-error toast.
        StubServer.answer("/clouderp-platform-web/ktTakeStock/saveTakeSrock", "{\"code\":\"000\",\"msg\":\"ok\"}");
        Robolectric.buildActivity(MakeStockNewActivity.class).setup();
        // String.valueOf turns a missing toast into the text "null", so the comparison stays false
        // until the toast appears.
        StoreFixture.waitFor(() -> "数据解析异常".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Passing null puts back the default answer, so the take is created normally and only the
        // item query returns empty data.
        StubServer.answer("/clouderp-platform-web/ktTakeStock/saveTakeSrock", null);
        StubServer.answer("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem", "{\"code\":\"000\",\"msg\":\"ok\",\"data\":\"\"}");
        Robolectric.buildActivity(MakeStockNewActivity.class).setup();
        StoreFixture.waitFor(() -> "数据异常".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void eachCameraScanOfAProductAddsOneToItsCount() throws InterruptedException {
        // The product is stored in the local database first, so the scanned bar code resolves to a
        // name and stock.
        ProductInfo water = new ProductInfo();
        water.setBarCode("6921168509256");
        water.setProdName("农夫山泉550ml");
        water.setStock(120.0);
        ProductInfoDaoInstance.getInstance().insertProductInfo(water);
        ScanStockActivity screen = Robolectric.buildActivity(ScanStockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanStockActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        for (int scan = 1; scan <= 2; scan++) {
            // The current dialog is remembered, so the wait can detect the new dialog that this
            // scan opens.
            Dialog before = ShadowDialog.getLatestDialog();
            // The scan result is fed straight into onActivityResult, with the bar code under the
            // "data" extra, as a scanner activity would return it.
            screen.onActivityResult(0x2711, Activity.RESULT_OK, new Intent().putExtra("data", "6921168509256"));
            StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != before);
            ShadowDialog.getLatestDialog().findViewById(R.id.makestock_btn_save).performClick();
            // The loop counter is copied into an effectively final local so the lambda can read
            // it; the first scan expects 1 and the second expects 2.
            int count = scan;
            StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 1
                    && ScanCountProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256").getScanCount() == count);
        }
        // Two scans of one bar code leave a single stored record rather than two.
        assertEquals(1, ScanCountProductInfoDaoInstance.getInstance().getScanCountProductInfoList().size());
    }
}
