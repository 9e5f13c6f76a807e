/*
 * Covers the sales flow around the scanner screen: a key-stream or camera code adds a product row,
 * codes not stored locally are asked of the server and then stored or sent to price entry,
 * switching off negative-stock sale blocks an out-of-stock product, the price, quantity and
 * discount keypads return their results, and checkout posts an order. Products are inserted
 * through ProductInfoDaoInstance before the sales screen opens, and each test starts with the
 * fixture's owner sign-in.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.scansettings.ScanSettingsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.util.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    private static ProductInfo stored(String barCode, String name, double stock) {
        // Stores the product with id "Q-" plus its bar code, so each code gives its own id.
        ProductInfo info = StoreFixture.product("Q-" + barCode, barCode, name, stock, null);
        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
        return info;
    }

    /** The sales screen as the main page opens it. */
    private static ScanBarCodeByScannerActivity sales() {
        return Robolectric.buildActivity(ScanBarCodeByScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanBarCodeByScannerActivity.class)
                        .putExtra(Common.EXTRA_TYPE, "from_main")).setup().get();
    }

    /** Types the code as a key-stream scanner does, ending with Enter. */
    private static void scan(Activity screen, String code) {
        // Each digit maps to KEYCODE_0 plus its offset, so '9' gives KEYCODE_9, and the appended
        // newline becomes Enter, which closes the code; the code must be digits only.
        for (char c : (code + "\n").toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            // A down and an up event per key, as a real key-stream scanner sends them.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    @Test
    public void aScannerCodeOfAStoredProductIsSoldAndItsDiscountIsAsked() throws InterruptedException {
        stored("6921168509256", "农夫山泉550ml", 120);
        ScanBarCodeByScannerActivity sales = sales();
        ListView rows = sales.findViewById(R.id.byscanner_smv_item);
        scan(sales, "6921168509256");
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("6921168509256", ((ProductInfo) rows.getAdapter().getItem(0)).getBarCode());
        // One row of the stored product gives a sum of "￥2", and the same 2.0 is handed to the
        // discount screen as "sumprice".
        assertEquals("￥2", ((TextView) sales.findViewById(R.id.byscanner_tv_sumprice)).getText().toString());

        sales.findViewById(R.id.byscanner_tv_specialprice).performClick();
        Intent discount = shadowOf(sales).getNextStartedActivity();
        assertEquals(DiscountProdPriceActivity.class.getName(), discount.getComponent().getClassName());
        assertEquals(2.0, Double.parseDouble(discount.getStringExtra("sumprice")), 0.001);
    }

    @Test
    public void aCameraCodeUnknownHereIsAskedOfTheServerAndKeptOrEnteredWhenTheServerHasNone() throws InterruptedException {
        ScanBarCodeByScannerActivity sales = sales();
        ListView rows = sales.findViewById(R.id.byscanner_smv_item);
        // The camera result is delivered straight to onActivityResult; the code comes with
        // surrounding spaces and still finds the server's product, so it is trimmed before lookup.
        sales.onActivityResult(0x47e, Activity.RESULT_OK, new Intent().putExtra("data", " 6901028075862 "));
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 1);
        // The name comes from the server, and the product is then stored locally under its bar
        // code.
        assertEquals("黄果树(长征)", ((ProductInfo) rows.getAdapter().getItem(0)).getProdName());
        assertNotNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6901028075862"));

        // A code the server does not know either opens price entry, adds no row and stores
        // nothing.
        sales.onActivityResult(0x47e, Activity.RESULT_OK, new Intent().putExtra("data", "6920000000024"));
        // Peek leaves the intent queued so getNextStartedActivity can still read it below.
        StoreFixture.waitFor(() -> shadowOf(sales).peekNextStartedActivity() != null);
        assertEquals(UpdateProdPriceActivity.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, rows.getAdapter().getCount());
        assertNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6920000000024"));
    }

    @Test
    public void withNegativeStockSaleSwitchedOffAProductOutOfStockIsRefused() {
        ScanSettingsActivity settings = Robolectric.buildActivity(ScanSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanSettingsActivity.class)).setup().get();
        CompoundButton negative = settings.findViewById(R.id.switch_n_stock);
        // The switch starts checked, so negative-stock sale is on until this tap turns it off in
        // AccountManager.
        assertTrue(negative.isChecked());
        negative.performClick();
        assertFalse(AccountManager.getInstance().isNegativeStockSale());

        stored("6920000000031", "康师傅红烧牛肉面", 0);
        ScanBarCodeByScannerActivity sales = sales();
        scan(sales, "6920000000031");
        // Idling the main looper lets the refusal dialog show before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_title);
        assertEquals("您关闭了负库存销售功能，当前剩余库存不足", notice.getText().toString());
        // The refused product adds no row.
        assertEquals(0, ((ListView) sales.findViewById(R.id.byscanner_smv_item)).getAdapter().getCount());
    }

    @Test
    public void aNewPriceAndQuantityGoBackAndTooManyAreRefused() {
        ProductInfo water = stored("6921168509256", "农夫山泉550ml", 5);
        UpdateProdPriceActivity update = Robolectric.buildActivity(UpdateProdPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateProdPriceActivity.class)
                        .putExtra("prodmanage_data", water)).setup().get();
        assertEquals("农夫山泉550ml", ((TextView) update.findViewById(R.id.updateprice_ll_tv_name)).getText().toString());
        GridView keys = update.findViewById(R.id.keybord_gv_gvitem);
        keys.performItemClick(null, 2, 0);
        update.findViewById(R.id.keybord_tv_certain).performClick();
        keys.performItemClick(null, 0, 0);
        keys.performItemClick(null, 4, 0);
        // After the keys and one confirm, the line reads "￥15  x  3", price and quantity joined by
        // "  x  ".
        assertEquals("￥15  x  3", ((TextView) update.findViewById(R.id.byscanner_tv_prodprice)).getText().toString());
        update.findViewById(R.id.keybord_tv_certain).performClick();
        assertTrue(update.isFinishing());
        // The result is a one-element list under "prodmanage_data" carrying the new rtlPrice "15"
        // and quantity 3; the cast is unchecked because the extra is only Serializable.
        List<ProductInfo> back = (List<ProductInfo>) shadowOf(update).getResultIntent().getSerializableExtra("prodmanage_data");
        assertEquals("15", back.get(0).getRtlPrice());
        assertEquals(3.0, back.get(0).getProdNumber(), 0.001);

        // With negative stock off, the quantity keyed next is more than the 5 in stock, so the
        // second confirm is refused with the notice dialog and the screen stays open.
        AccountManager.getInstance().enableNegativeStockSale(false);
        UpdateProdPriceActivity tooMany = Robolectric.buildActivity(UpdateProdPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateProdPriceActivity.class)
                        .putExtra("prodmanage_data", water)).setup().get();
        ((GridView) tooMany.findViewById(R.id.keybord_gv_gvitem)).performItemClick(null, 5, 0);
        tooMany.findViewById(R.id.keybord_tv_certain).performClick();
        tooMany.findViewById(R.id.keybord_tv_certain).performClick();
        assertFalse(tooMany.isFinishing());
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_title);
        assertEquals("您关闭了负库存销售功能，当前剩余库存不足", notice.getText().toString());
    }

    @Test
    public void aDiscountUpToTheSumIsReturned() {
        DiscountProdPriceActivity discount = Robolectric.buildActivity(DiscountProdPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountProdPriceActivity.class)
                        .putExtra("sumprice", "1.5").putExtra("disprice", "0")).setup().get();
        GridView keys = discount.findViewById(R.id.keybord_gv_gvitem);
        TextView shown = discount.findViewById(R.id.discountprice_tv_number);
        keys.performItemClick(null, 1, 0);
        // After one key the shown discount is "￥0.0".
        assertEquals("￥0.0", shown.getText().toString());
        keys.performItemClick(null, 0, 0);
        discount.findViewById(R.id.keybord_tv_certain).performClick();
        assertTrue(discount.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(discount).getResultCode());
        // The returned discount, 1.0, is within the 1.5 sum and comes back as a string under
        // "data".
        assertEquals(1.0, Double.parseDouble(shadowOf(discount).getResultIntent().getStringExtra("data")), 0.001);
    }

    @Test
    public void theCheckoutMakesAnOrderOfTheSale() throws InterruptedException {
        stored("6921168509256", "农夫山泉550ml", 120);
        ScanBarCodeByScannerActivity sales = sales();
        scan(sales, "6921168509256");
        StoreFixture.waitFor(() -> ((ListView) sales.findViewById(R.id.byscanner_smv_item)).getAdapter().getCount() == 1);
        // Checkout settles in cash and posts an order whose amt, "2", equals the row's sum.
        sales.findViewById(R.id.byscanner_btn_checkout).performClick();
        StoreFixture.waitFor(() -> "现金支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", StubServer.posted("/clouderp-shop-rest/api/shop/saveProdOrder").get(0).get("amt"));
    }
}
