/*
 * Tests of the scan results MainActivity handles, run under the owner session that the
 * StoreFixture rule provides. Before each test a system property supplies the device position, and
 * after each test that property and any stored sign id are cleared. scan plays the scanner's part:
 * it takes the ScanLoginActivity intent the screen last started and returns the code under
 * "SCAN_RESULT". Scans from the work tab sign in or out at a customer through the SIGN endpoint. A
 * scan from the home tab opens ScanResultActivity and posts nothing.
 */
package com.torvolia.ketaiyeston.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.me.ScanResultActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SignEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's scan results: the work tab's sign-ins and sign-outs at a customer, and the home tab's scan. */
@RunWith(RobolectricTestRunner.class)
public class MainScanTest {

    /**
     * Sign-ins and sign-outs both post to this one path; a sign-out is told apart by the id it
     * carries.
     */
    private static final String SIGN = "/clouderp-cgt-order-rest/api/cgt/other/saveShopSignin";

    @Rule
    public final StoreFixture owner = new StoreFixture();

    @Before
    public void located() {
        // The value is latitude, longitude and address separated by commas; the sign-in test
        // expects the latitude sent as 26.57, with the trailing zeros dropped.
        System.setProperty("ketaiyeston.location", "26.5700,106.7100,贵阳市南明区遵义路1号");
    }

    @After
    public void noSignIn() {
        // Clearing the sign id keeps a sign-in left by one test from letting the next test's
        // sign-out succeed.
        AppManager.putSignId(null);
        System.clearProperty("ketaiyeston.location");
    }

    private static MainActivity open(int tab) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", tab)).setup().get();
    }

    /** Hands the scanner that `main` opened last the code read. */
    private static void scan(MainActivity main, String contents) {
        // getNextStartedActivity consumes the intent, so call scan once per scanner launch; after
        // it, the next started activity is whatever the result opened.
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertTrue(scanner.getComponent().getClassName().endsWith("ScanLoginActivity"));
        // receiveResult delivers RESULT_OK to the activity's result handling as if the scanner had
        // returned this code.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    @Test
    public void theWorkTabsShopVisitSignsInAtTheScannedCustomerAndShowsIt() throws InterruptedException {
        MainActivity main = open(2);
        RecyclerView visits = main.findViewById(R.id.visitManageGroup).findViewById(R.id.list);
        // The list is measured and laid out by hand so it creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        visits.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        visits.layout(0, 0, 1080, 1920);
        visits.findViewHolderForAdapterPosition(2).itemView.performClick(); // 门店走访, no sign-in open
        scan(main, "520102100001");

        // Signing in also opens RuleActivity with a url that ends in the scanned customer code.
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("url").endsWith("/personInfo/520102100001"));
        StoreFixture.waitFor(() -> !StubServer.posted(SIGN).isEmpty());
        Map<String, String> sent = StubServer.posted(SIGN).get(0);
        // A new sign-in sends an empty id; only a sign-out sends the id of the sign-in it closes.
        assertEquals("", sent.get("id"));
        assertEquals("520102100001", sent.get("custCode"));
        assertEquals("26.57", sent.get("latitude"));
        assertEquals("20001", sent.get("shopId"));
        assertEquals("10001", sent.get("userId"));
    }

    @Test
    public void aSignOutNeedsTheSignInWhoseIdItSends() throws InterruptedException {
        MainActivity main = open(2);
        // With no sign id stored, a sign-out is refused with a toast and posts nothing, which is
        // why only two posts are counted below.
        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
        scan(main, "520102100001");
        assertEquals("必须先签到，才能进行签退", ShadowToast.getTextOfLatestToast());

        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN));
        // The code carries a scanType=2 suffix, yet the stored sign id checked below is the bare
        // customer code.
        scan(main, "520102100001scanType=2");
        StoreFixture.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("520102100001", AppManager.getSignId().getId());

        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
        scan(main, "520102100001");
        StoreFixture.waitFor(() -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two posts were made, the sign-in and the accepted sign-out, and the second one carries
        // the sign-in's id.
        assertEquals(2, StubServer.posted(SIGN).size());
        assertEquals("520102100001", StubServer.posted(SIGN).get(1).get("id"));
        assertNull(AppManager.getSignId());
    }

    @Test
    public void theHomeTabsScanOfACustomerOpensTheScanMenu() {
        // Camera permission is granted first so the home tab's scan button starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClientUser user = AppManager.getUserInfo();
        // User type 008 is written to the stored user and must come back as the "userType" extra
        // of the menu.
        user.setUserType("008");
        AppManager.putUserInfo(user);
        MainActivity main = open(0);
        main.findViewById(R.id.iv_right_fir).performClick();
        scan(main, "520102100001scanType=2");

        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("520102100001", menu.getStringExtra("custCode"));
        assertEquals("008", menu.getStringExtra("userType"));
        // A scan from the home tab only opens the menu, so the sign endpoint received nothing.
        assertTrue(StubServer.posted(SIGN).isEmpty());
    }
}
