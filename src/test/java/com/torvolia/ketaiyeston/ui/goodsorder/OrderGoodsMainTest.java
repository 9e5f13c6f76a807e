/*
 * Robolectric tests of the goods ordering home screen, which reads the authorised customer from
 * AppManager when it is created. Before each test the fixture's shop owner is set as user, and
 * each test then stores the customer in its own way: built by hand, taken from the fixture, or
 * null. The flows covered are the invoice entry, the cigarette ordering entry and its limit extra,
 * a pop-up banner whose confirm button leads to a recommendation request, the wait-for-payment
 * entry, and closing with a toast when no customer is stored.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderGoodsMainTest {

    @Before
    public void user() {
        // Runs before each test, so every screen has the fixture's shop owner as user.
        StoreFixture.ownerOfShop();
    }

    @Test
    public void orderingStartsWithTheCustomersLimit() throws InterruptedException {
        // A hand-built customer holding only a code, an org and a shop id; with this org the
        // invoice entry is expected to be visible.
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("520102100001");
        cust.setOrgCode("11520501");
        cust.setShopId("20001");
        AppManager.putCgtCustInfo(cust);
        // MainFragment opens it with no extras
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shop id is shown with an ID: prefix.
        assertEquals("ID:20001", ((TextView) screen.findViewById(R.id.tv_shop_id)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_invoice).getVisibility());

        // The invoice entry opens InvoiceActivity at once, with no polling.
        screen.findViewById(R.id.tv_invoice).performClick();
        assertEquals(InvoiceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the screen's click listener ignores a second click within MIN_CLICK_DELAY_TIME
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 100);
        // The ordering entry completes after a request, so the started activity is polled for.
        screen.findViewById(R.id.ll_order_cgt).performClick();
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderCgtNewActivity.class.getName(), order.getComponent().getClassName());
        // The cust_limits extra must be 50; the default of -1 would mean the extra was missing.
        assertEquals(50, order.getIntExtra("cust_limits", -1));
    }

    /** The pop-up banner is the ordering page's own (group 9): its first page recommends cigarettes to the customer. */
    @Test
    public void thePopUpBannerRecommendsCigarettes() throws InterruptedException {
        StoreFixture.customer();
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        // The banner dialog shows after its data loads, so the test polls for a dialog that holds
        // the banners view.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.banners) != null);
        // The banner list must have been requested for link group 9.
        assertEquals("9", StubServer.posted("/clouderp-common-rest/api/common/link/getAdvList").get(0).get("linkGroupId"));
        // Confirming the pop-up leads to a recommendation request for the customer, which is
        // polled for until one is posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StoreFixture.waitFor(() -> !StubServer.posted("/clouderp-shop-rest/api/shop/getRecommendOrderV1").isEmpty());
        assertEquals("520102100001", StubServer.posted("/clouderp-shop-rest/api/shop/getRecommendOrderV1").get(0).get("custCode"));
    }

    @Test
    public void waitingForPaymentOpensTheUnpaidOrder() throws InterruptedException {
        StoreFixture.customer();
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        // The unpaid list opens after a request, so the started activity is polled for; its data
        // extra must be the stockentry_nopay key.
        screen.findViewById(R.id.tv_wait_pay).performClick();
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent unpaid = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderHistoryActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals("stockentry_nopay", unpaid.getStringExtra("data"));
    }

    @Test
    public void withoutAnAuthorisedAccountTheScreenCloses() {
        // With no stored customer, the screen shows a failure toast and finishes during setup.
        AppManager.putCgtCustInfo(null);
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        assertEquals("新商盟授权获取失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
