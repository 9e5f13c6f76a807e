/*
 * Robolectric tests of the account authorisation screen, each run under a new fixture. The screen
 * lists the user's shops followed by a no-shop entry, refuses an empty account with a toast, and
 * for a good account posts to the verify service and to doCustAuth before opening the ordering
 * screen. authorise() is the shared path: it picks the first shop, types the account and password,
 * presses the button, waits for the screen to finish and returns the intent it started. The tests
 * then build the ordering screen from that intent. Authorising two accounts in one test shows that
 * the later one replaces the stored customer.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CgtAuthTest {

    @Rule
    public final StoreFixture owner = new StoreFixture(); // forgets the authorisations after each test

    @Test
    public void theUsersShopsAreOfferedAndAnAccountIsAskedFor() throws InterruptedException {
        // MainFragment opens it with no extras
        CgtAuthActivity screen = Robolectric.buildActivity(CgtAuthActivity.class).setup().get();
        ListView shops = screen.findViewById(R.id.shop_lv);
        // The shop list fills from a request, so the test waits for two entries: the one shop and
        // the trailing no-shop entry.
        StoreFixture.waitFor(() -> shops.getAdapter().getCount() == 2);
        // A null convertView makes the adapter inflate each row fresh, so its name can be read.
        View first = shops.getAdapter().getView(0, null, shops);
        assertEquals("南明便民烟酒店", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        View last = shops.getAdapter().getView(1, null, shops);
        assertEquals("不绑定店铺", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());

        // Pressing authorise with the account field still empty stops at the toast.
        screen.findViewById(R.id.tv_auth).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
    }

    /** Authorises the account for the user's first shop and returns the screen it opens. */
    private static Intent authorise(String account) throws InterruptedException {
        CgtAuthActivity screen = Robolectric.buildActivity(CgtAuthActivity.class).setup().get();
        ListView shops = screen.findViewById(R.id.shop_lv);
        StoreFixture.waitFor(() -> shops.getAdapter().getCount() == 2);
        // performItemClick with a null view selects position 0, the first shop.
        shops.performItemClick(null, 0, 0);
        StoreFixture.type(screen, R.id.et_account, account);
        StoreFixture.type(screen, R.id.et_pwd, "abc123");
        screen.findViewById(R.id.tv_auth).performClick();
        // The screen finishes at the end of a successful authorisation, so isFinishing is polled
        // as the sign that it is done.
        StoreFixture.waitFor(screen::isFinishing);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void anAccountTheXsmCentreKnowsIsAuthorisedAndOpensTheOrdering() throws InterruptedException {
        Intent next = authorise("520102100001");
        assertEquals(OrderGoodsMainActivity.class.getName(), next.getComponent().getClassName());
        // The same account must reach the verify service as j_username and doCustAuth as custCode.
        assertEquals("520102100001", StubServer.posted("/st/verify/doverify/service").get(0).get("j_username"));
        assertEquals("520102100001", StubServer.posted("/clouderp-cgt-order-rest/api/cgt/order/doCustAuth").get(0).get("custCode"));
        // the ordering page names the shop chosen in the authorisation
        OrderGoodsMainActivity ordering = Robolectric.buildActivity(OrderGoodsMainActivity.class, next).setup().get();
        // Idling lets the ordering screen fill its header before the shop name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("南明便民烟酒店", ((TextView) ordering.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void anAccountOfAnotherCompanyGetsItsCompanysEntries() throws InterruptedException {
        // The first authorisation stores one customer and the second replaces it, so AppManager
        // ends up holding the second account's org code, and the invoice entry shows for that org.
        authorise("520102100001");
        OrderGoodsMainActivity ordering = Robolectric.buildActivity(OrderGoodsMainActivity.class, authorise("520502100001")).setup().get();
        assertEquals("11520501", AppManager.getCgtCustInfo().getOrgCode());
        assertEquals(View.VISIBLE, ordering.findViewById(R.id.tv_invoice).getVisibility()); // 我的发票 of company 11520501
    }
}
