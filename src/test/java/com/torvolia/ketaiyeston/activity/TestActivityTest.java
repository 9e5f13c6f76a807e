/*
 * Checks the prize draw in TestActivity against GIFT answers set on StubServer before the screen
 * opens. With state 1, the prize area shows, and tapping it opens a popup whose join button posts
 * the draw id and the user's phone to JOIN. With state 0, the area stays gone and a toast reports
 * that the draw has not started.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private static final String GIFT = "/clouderp-common-rest/api/common/live/getGiftActivityDetail";
    private static final String JOIN = "/clouderp-common-rest/api/common/live/recordLiveGiftUser";

    @After
    public void fileAnswers() {
        StubServer.stop();
    }

    private TestActivity open() {
        // registered in the manifest on its own; the screen is opened with a plain intent
        return Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
    }

    @Test
    public void aRunningDrawShowsThePrizeAndTheUserJoinsIt() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // Set before open() so the answer is in place for the first GIFT request.
        StubServer.answer(GIFT, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"id\":\"G2\",\"state\":\"1\",\"giftName\":\"精美打火机\",\"prodImg\":\"\"}}");
        TestActivity screen = open();
        // The prize area is shown only once the GIFT answer is handled, so the test polls for it.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.cons_prize).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.cons_prize).performClick();
        // The popup appears asynchronously after the tap, so its arrival is polled rather than
        // read at once.
        StoreFixture.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow prize = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prize.getContentView().findViewById(R.id.btnJoin).performClick();
        StoreFixture.waitFor(() -> "参加抽奖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("G2", StubServer.posted(JOIN).get(0).get("activityId"));
        // The phone is not typed on this screen; it comes from the user that
        // StoreFixture.ownerOfShop stored.
        assertEquals("13985012345", StubServer.posted(JOIN).get(0).get("phone"));
    }

    @Test
    public void aDrawNotStartedKeepsThePrizeHiddenAndSaysSo() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // This answer has no giftName or prodImg, so with state 0 the screen must work without
        // them.
        StubServer.answer(GIFT, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"id\":\"G2\",\"state\":\"0\"}}");
        TestActivity screen = open();
        // performClick calls the listener even though the view is gone, so the not-started path is
        // reached by a tap.
        screen.findViewById(R.id.cons_prize).performClick();
        StoreFixture.waitFor(() -> "活动未开始".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.cons_prize).getVisibility());
    }
}
