/*
 * Drives the attendance and visit screens under Robolectric as a signed-in owner, taps their
 * sign-in and sign-out controls, and checks both the toasts shown and the form fields posted to
 * two server paths. A system property supplies the location each test runs with. That property is
 * cleared afterwards together with the stored sign id, so every test starts with no visit signed
 * in. Scanner results are handed back by hand through the shadow activity's receiveResult, using
 * the intent the screen last started.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.content.Intent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance (sign in/out at the shop) and visits (sign in/out at a customer by its scanned code). */
@RunWith(RobolectricTestRunner.class)
public class SignInOutTest extends Ui.SignedIn {

    /**
     * The attendance path, whose posts are read back in the order they were sent.
     */
    private static final String DUTY = "/clouderp-shop-rest/api/shop/saveDutySignIn";
    private static final String VISIT = "/clouderp-cgt-order-rest/api/cgt/other/saveShopSignin";

    @Before
    public void located() {
        // Comma-separated latitude, longitude and address; the first test expects the latitude to
        // be posted as "26.57", the number without its trailing zeros.
        System.setProperty("ketaiyeston.location", "26.5700,106.7100,贵阳市南明区遵义路1号");
    }

    @After
    public void noAnswers() {
        // Clearing the stored sign id keeps a visit sign-in made by one test from letting another
        // test's sign-out through.
        AppManager.putSignId(null);
        System.clearProperty("ketaiyeston.location");
    }

    /**
     * Starts the screen from the plain opener, then builds it from the started intent; Ui.next
     * asserts that the intent is for that class.
     */
    private <T extends Activity> T open(Class<T> screen) {
        IntentUtils.gotoActivity(opener, screen);
        return Ui.next(opener, screen);
    }

    @Test
    public void attendanceSignsOutWithTheFixAndShowsAFailedCall() throws InterruptedException {
        AttendanceManagerActivity screen = open(AttendanceManagerActivity.class);
        Ui.tap(screen, R.id.ll_sign_out);
        // The post is read only after the success toast has shown, so index 0 is sure to exist.
        StoreFixture.waitFor(() -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StubServer.posted(DUTY).get(0);
        // The sign-out control posts type "2"; the sign-in control posts type "1", as the second
        // post shows.
        assertEquals("2", sent.get("type"));
        assertEquals("20001", sent.get("shopId"));
        assertEquals("26.57", sent.get("latitude"));
        assertEquals("贵阳市南明区遵义路1号", sent.get("locationAddress"));

        // The next attendance post gets a failing answer, and the screen shows that answer's msg
        // as the toast.
        StubServer.answer(DUTY, "{\"code\":\"500\",\"msg\":\"不在店铺范围内\"}");
        Ui.tap(screen, R.id.ll_sign_in);
        StoreFixture.waitFor(() -> "不在店铺范围内".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", StubServer.posted(DUTY).get(1).get("type"));
    }

    /**
     * The scan result travels under the SCAN_RESULT extra, which is the key the visit screen reads
     * from the returned intent.
     */
    private static Intent scanned(String contents) {
        return new Intent().putExtra("SCAN_RESULT", contents);
    }

    @Test
    public void visitSignsInAtTheScannedCustomerThenSignsOutWithTheId() throws InterruptedException {
        VisitManagerActivity screen = open(VisitManagerActivity.class);
        // Waits until the screen's opening request has been posted, so that the taps below start
        // after it.
        StoreFixture.waitFor(() -> !StubServer.posted("/clouderp-cgt-order-rest/api/cgt/other/getShopSignIn").isEmpty());

        Ui.tap(screen, R.id.visitmana_ll_qiandao);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                scanned("520102100001"));
        StoreFixture.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("520102100001", AppManager.getSignId().getId());
        // Signing in posts an empty id and stores the scanned code as the sign id.
        assertEquals("", StubServer.posted(VISIT).get(0).get("id"));

        Ui.tap(screen, R.id.visitmana_ll_qiantui);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                scanned("520102100001&scanType=2"));
        StoreFixture.waitFor(() -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("520102100001", StubServer.posted(VISIT).get(1).get("id"));
        // A successful sign-out clears the stored sign id.
        assertTrue(AppManager.getSignId() == null);
    }

    @Test
    public void aVisitSignOutWithNoSignInIsRefused() {
        VisitManagerActivity screen = open(VisitManagerActivity.class);
        Ui.tap(screen, R.id.visitmana_ll_qiantui);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                scanned("520102100001"));
        // With no stored sign id, the refusal toast is shown at once, without waiting, and nothing
        // is posted.
        assertEquals("必须先签到，才能进行签退", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(VISIT).isEmpty());
    }
}
