/*
 * Robolectric tests of MainActivity's tabs against StubServer, which is started once for the whole
 * class. The tab fragments are found by the tags "tab0" to "tab4", and switching tabs hides the
 * old fragment rather than removing it. One test walks the tabs and the home screen's server data,
 * including a banner that opens a shop. The other two override single endpoints inside try blocks
 * to send missing or empty data, and check that the home shows zero or a "数据异常" toast instead of
 * stalling. Each finally clears its overrides so later tests get the usual answers.
 */
package com.torvolia.ketaiyeston.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.greendao.dblib.bean.NearbyShops;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.shoptoc.ShopDetailNewActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.fragment.NearbyContainerFragment;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.main.MainFragment;
import com.torvolia.ketaiyeston.ui.mypage.MyPageFragment;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.TabSwitchEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void tabsSwitchAndShowTheServersData() throws Exception {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13800000000");
        AppManager.putUserInfo(user);
        UnionPayApplication.getInstance().initDB();

        // The "index" extra of 4 opens on the tab whose fragment is tagged "tab4".
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 4)).setup().get();
        assertTrue(shown(main, "tab4") instanceof MyPageFragment);

        // Tapping home adds tab0, and tab4 stays in the fragment manager as a hidden fragment,
        // which the isHidden check below relies on.
        main.findViewById(R.id.tab_home).performClick();
        Fragment home = shown(main, "tab0");
        assertTrue(home instanceof MainFragment);
        assertTrue(shown(main, "tab4").isHidden());
        // the headline the stand-in server sends
        StoreFixture.waitFor(() -> StoreFixture.find(home.getView(), "本周卷烟货源供应公告") != null);
        assertNotNull(StoreFixture.find(home.getView(), "本周卷烟货源供应公告"));
        // the first banner names a shop: a tap opens that shop
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.banners)).getChildAt(0);
        StoreFixture.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        // The shop detail starts only after an answer arrives, so the test polls for it before
        // taking the intent.
        StoreFixture.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailNewActivity.class.getName(), shop.getComponent().getClassName());
        // The shop travels as a serialized NearbyShops extra named "shop".
        assertEquals("云岩日杂店", ((NearbyShops) shop.getSerializableExtra("shop")).getShopName());

        EventBusInstance.getInstance().post(new TabSwitchEvent(3));
        // Idling the main looper runs the work the event left on the main thread before the
        // current tab is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.getCurrentTab());
        assertTrue(shown(main, "tab3") instanceof NearbyContainerFragment);
        assertTrue(home.isHidden());
    }

    @Test
    public void aDayWithoutSalesShowsZeroInPlaceOfTheLastFigures() throws Exception {
        String sales = "/clouderp-shop-rest/api/shop/getOnlySaleStatistics";
        StoreFixture.ownerOfShop();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 0)).setup();
        TextView sale = controller.get().findViewById(R.id.tv_sale);
        // The first load shows the usual server figure, so a later "0" must come from the
        // overridden answer.
        StoreFixture.waitFor(() -> "1268.50".contentEquals(sale.getText()));
        try {
            // A "000" code with null data stands for a day without sales.
            StubServer.answer(sales, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":null}");
            // The count taken here lets the next wait detect a fresh request rather than the one
            // made at start-up.
            int asked = StubServer.posted(sales).size();
            // back from another screen: the summary loads again
            controller.pause().resume();
            StoreFixture.waitFor(() -> StubServer.posted(sales).size() > asked);
            // With null data the screen must show "0" for both the sale and the benefit figures,
            // not keep the earlier 1268.50.
            StoreFixture.waitFor(() -> "0".contentEquals(sale.getText()));
            assertEquals("0", ((TextView) controller.get().findViewById(R.id.tv_benefit)).getText().toString());
        } finally {
            // Passing null drops the override so other tests get the normal answer.
            StubServer.answer(sales, null);
        }
    }

    @Test
    public void theHomeLoadsAndEndsItsWaitsWhenTheServerSendsNoShopOrSalesData() throws Exception {
        String shops = "/clouderp-shop-rest/api/shop/getshopList", shop = "/clouderp-shop-rest/api/shop/getShopInfo";
        String sales = "/clouderp-shop-rest/api/shop/getOnlySaleStatistics";
        StoreFixture.ownerOfShop();
        // The shop list answer has no data field at all, and the shop info answer has null data.
        StubServer.answer(shops, "{\"code\":\"000\",\"msg\":\"ok\"}");
        StubServer.answer(shop, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":null}");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("index", 0)).setup();
            // the banners and the summary load once the shop list has its answer
            StoreFixture.waitFor(() -> "1268.50".contentEquals(((TextView) controller.get().findViewById(R.id.tv_sale)).getText()));
            // An empty sales array, unlike null data, must end in the "数据异常" toast once the
            // summary reloads.
            StubServer.answer(sales, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[]}");
            controller.pause().resume();
            StoreFixture.waitFor(() -> "数据异常".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // Clearing the toasts keeps the next wait from being satisfied by the toast the sales
            // reload already produced.
            ShadowToast.reset();
            ViewGroup pager = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.banners)).getChildAt(0);
            StoreFixture.waitFor(() -> pager.getChildCount() > 0);
            // With no shop data behind it, the banner tap must end in the same toast rather than
            // open a shop.
            pager.getChildAt(0).performClick();
            StoreFixture.waitFor(() -> "数据异常".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // The latest dialog must not be left showing, so the failed load has ended its wait.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StubServer.answer(shops, null);
            StubServer.answer(shop, null);
            StubServer.answer(sales, null);
        }
    }

    /**
     * Fails with "<tag> hidden" when no fragment has that tag; it does not check whether the
     * fragment is hidden, so callers assert isHidden themselves.
     */
    private static Fragment shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertFalse(tag + " hidden", fragment == null);
        return fragment;
    }
}
