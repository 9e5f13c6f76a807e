/*
 * Exercises the takings flow: step 1's pay-type grid built from the shop's pay settings, step 3's
 * amount page, cash entry with change, and the cash success page that reports the sale. Tests set
 * StubServer answers for getPaySetting and getQrCode and the @After hook sets both back to null so
 * a canned answer does not reach the next test; the fixture sign-in runs before each. Screens hand
 * amount, order id and serial on through extras, and each test builds the next screen from the
 * intent the previous one started.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiveMoneyTest {

    @Before
    public void signIn() {
        StoreFixture.ownerOfShop();
    }

    @After
    public void fileAnswersAgain() {
        StubServer.answer("/clouderp-shop-rest/api/shop/getPaySetting", null);
        StubServer.answer("/clouderp-pay-rest/api/pay/getQrCode", null);
    }

    /**
     * Plain explicit intent for a screen; each test adds the extras that screen's caller would
     * pass.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Builds every cell from the adapter with no convert view and matches its text; cells are cast
     * to TextView, and null comes back when no name matches, so callers assert or tap the result.
     */
    private static View cell(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (name.equals(((TextView) cell).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    @Test
    public void step1ShowsTheShopsPayTypesAndCashWithChangeOpensPayByCash() throws InterruptedException {
        // Two settings, both status "1", for methods "0" and "5"; the grid must end up with
        // exactly these two cells.
        StubServer.answer("/clouderp-shop-rest/api/shop/getPaySetting", "{\"code\":\"000\",\"data\":["
                + "{\"payMethod\":\"0\",\"status\":\"1\",\"shopId\":\"20001\"},"
                + "{\"payMethod\":\"5\",\"status\":\"1\",\"shopId\":\"20001\"}]}");
        // as ScanBarCodeByScannerActivity opens it for a sale
        Receive_Step1_Acitivity screen = Robolectric.buildActivity(Receive_Step1_Acitivity.class,
                intent(Receive_Step1_Acitivity.class).putExtra("state", "1").putExtra("data", "35.50")
                        .putExtra("imageurl", "").putExtra("orderid", "ORD20261214001")).setup().get();
        GridView grid = screen.findViewById(R.id.receive_step_gvitem);
        StoreFixture.waitFor(() -> grid.getAdapter().getCount() == 2);
        assertTrue(cell(grid, "微信") != null);

        // each tap takes a serial before the switch, and this way one more: "002"
        cell(grid, "现金找零").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayByCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("35.50", next.getStringExtra("money"));
        assertEquals("ORD20261214001002", next.getStringExtra("orderid"));
    }

    @Test
    public void step3ShowsTheAmountAndAsksForTheWechatPayment() throws InterruptedException {
        // as step 1 opens it for a stored WeChat code
        Receive_Step3_Activity screen = Robolectric.buildActivity(Receive_Step3_Activity.class,
                intent(Receive_Step3_Activity.class).putExtra("data", "35.50").putExtra("order", "ORD20261214001")
                        .putExtra("orderid", "ORD20261214001001").putExtra("fromType", "wechat")
                        .putExtra("qrcode", "wxp://f2f0abc")).setup().get();
        // The amount is shown with a ￥ prefix exactly as passed, so "35.50" keeps both decimals.
        assertEquals("￥35.50", ((TextView) screen.findViewById(R.id.receive_step3_tv_money)).getText().toString());

        screen.findViewById(R.id.tv_pay).performClick();
        // Tapping pay finishes the screen at once; the success toast arrives later, so the test
        // polls for it.
        assertTrue(screen.isFinishing());
        StoreFixture.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cashKeyedInGivesTheChangeAndTheSuccessPageConfirmsTheSale() throws InterruptedException {
        PayByCashActivity cash = Robolectric.buildActivity(PayByCashActivity.class,
                intent(PayByCashActivity.class).putExtra("money", "35.5").putExtra("orderid", "ORD20261214001001")
                        .putExtra("order", "ORD20261214001")).setup().get();
        GridView keys = cash.findViewById(R.id.keybord_gv_gvitem);
        keys.performItemClick(null, 4, 4); // "5"
        keys.performItemClick(null, 10, 10); // "0"
        // The keys typed so far show as the amount tendered, "￥50".
        assertEquals("￥50", ((TextView) cash.findViewById(R.id.discountprice_tv_number)).getText().toString());
        cash.findViewById(R.id.keybord_tv_certain).performClick();
        Intent success = shadowOf(cash).getNextStartedActivity();
        assertEquals(PayByCashSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Change is tendered minus due: 50 − 35.5 = 14.5, passed on as "remoney".
        assertEquals("14.5", success.getStringExtra("remoney"));

        PayByCashSuccessActivity page = Robolectric.buildActivity(PayByCashSuccessActivity.class, success).setup().get();
        assertEquals("￥14.5", ((TextView) page.findViewById(R.id.paysuc_tv_remoney)).getText().toString());
        page.findViewById(R.id.paysuc_tv_okmoney).performClick();
        // The success page finishes only after the server's answer, then opens the scanner sales
        // screen for the next sale.
        StoreFixture.waitFor(() -> page.isFinishing());
        assertEquals(ScanBarCodeByScannerActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedCashSaleIsShownAndTheSuccessPageStays() throws InterruptedException {
        // A "500" answer with a msg is a refusal: the page toasts the msg, stays open and starts
        // nothing.
        StubServer.answer("/clouderp-pay-rest/api/pay/getQrCode", "{\"code\":\"500\",\"msg\":\"订单已关闭\"}");
        PayByCashSuccessActivity page = Robolectric.buildActivity(PayByCashSuccessActivity.class,
                intent(PayByCashSuccessActivity.class).putExtra("money", "35.5").putExtra("remoney", "0")
                        .putExtra("orderid", "ORD20261214001001").putExtra("order", "ORD20261214001")).setup().get();
        page.findViewById(R.id.paysuc_tv_okmoney).performClick();
        StoreFixture.waitFor(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theCashSaleAsksForTheWholeAmountInCents() throws InterruptedException {
        // The stub fills this msg from the txnAmt the page posted, so the toast shows the amount
        // sent: 19.99 goes out as "1999", whole cents.
        StubServer.answer("/clouderp-pay-rest/api/pay/getQrCode", "{\"code\":\"500\",\"msg\":\"${field:txnAmt}\"}");
        PayByCashSuccessActivity page = Robolectric.buildActivity(PayByCashSuccessActivity.class,
                intent(PayByCashSuccessActivity.class).putExtra("money", "19.99").putExtra("remoney", "0")
                        .putExtra("orderid", "ORD20261214001001").putExtra("order", "ORD20261214001")).setup().get();
        page.findViewById(R.id.paysuc_tv_okmoney).performClick();
        StoreFixture.waitFor(() -> "1999".equals(ShadowToast.getTextOfLatestToast()));
    }
}
