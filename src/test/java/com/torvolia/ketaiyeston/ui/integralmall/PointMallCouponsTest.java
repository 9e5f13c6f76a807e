/*
 * Tests of three points-mall screens, each opened with a plain intent after
 * StoreFixture.ownerOfShop: the coupon centre, the cards screen with one page per card state, and
 * the exchange records. Outgoing requests are checked through StubServer.posted, which gives the
 * recorded bodies for a path as string maps. The records test replaces the exchanges answer with a
 * failure through StubServer.answer and resets it in a finally block.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointMallCouponsTest {

    /**
     * Path of the exchange-records request; it is used both to read posted bodies and to replace
     * the answer.
     */
    private static final String EXCHANGES = "/clouderp-prod-rest/api/product/getExchangeProd";

    /**
     * Generic so each test gets its concrete activity type back without a cast.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // as PointMallActivity, MainFragment and MyPageFragment open them: a plain intent
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void theCouponCentreOpensTheCouponPageAndTheCards() throws InterruptedException {
        StoreFixture.ownerOfShop();
        CouponCenterActivity centre = open(CouponCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // The centre lists one coupon entry.
        StoreFixture.waitFor(() -> list.getChildCount() == 1);

        // The click first sends the sign-in and link requests, and the page starts only after
        // their answers, so the test waits with peek before it takes the intent.
        list.getChildAt(0).performClick();
        StoreFixture.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://points.vendor.example/mall/autologin", page.getStringExtra("url"));
        // the link of group 4, order 2, signed in with the user's balance
        Map<String, String> signIn = StubServer.posted("/clouderp-sys-rest/api/duiba/noLogin").get(0);
        assertEquals("10001", signIn.get("userId"));
        assertEquals("470", signIn.get("credits"));
        assertEquals("https://points.vendor.example/mall/index", signIn.get("redirect"));
        assertEquals("2", StubServer.posted("/clouderp-common-rest/api/common/link/getLinkUrl").get(0).get("orderSeq"));
        assertEquals("领券中心", page.getStringExtra("title"));

        // The text view beside the list opens the cards screen.
        centre.findViewById(R.id.textView).performClick();
        assertEquals(SKYCadActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardsOfEachStateAreListed() throws InterruptedException {
        StoreFixture.ownerOfShop();
        SKYCadActivity cards = open(SKYCadActivity.class);
        View root = cards.findViewById(R.id.view_pager);
        // each state's page hides its empty notice once its own answer has come
        StoreFixture.waitFor(() -> StubServer.posted("/clouderp-prod-rest/api/ktProduct/getUserCardList").size() == 3
                && StoreFixture.find(root, "满100减10元券") != null && cards.findViewById(R.id.group).getVisibility() == View.GONE);
        // The first card's amount label is shown.
        assertNotNull(StoreFixture.find(root, "¥10"));
        List<String> states = new ArrayList<>();
        // Each of the three posts asks for type 2. A size of 3 together with containsAll
        // {"1","2","3"} means that each state was requested exactly once.
        for (Map<String, String> sent : StubServer.posted("/clouderp-prod-rest/api/ktProduct/getUserCardList")) {
            assertEquals("2", sent.get("type"));
            states.add(sent.get("filterType"));
        }
        assertEquals(3, states.size());
        assertEquals(true, states.containsAll(java.util.Arrays.asList("1", "2", "3")));
        // The text_view stays visible while the empty notice group is gone.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.text_view).getVisibility());
        // each page lists the cards of its own state: the used one beside, the expired one once turned to
        StoreFixture.waitFor(() -> StoreFixture.find(root, "满50减5元券") != null);
        ((androidx.viewpager.widget.ViewPager) root).setCurrentItem(2, false);
        // ViewPager keeps only the pages next to the current one by default, so page 2 is created,
        // and its expired card shown, only after turning to it.
        StoreFixture.waitFor(() -> StoreFixture.find(root, "满30减3元券") != null);
    }

    @Test
    public void theExchangeRecordsAreListedAndAFailureIsShown() throws InterruptedException {
        StoreFixture.ownerOfShop();
        IntegralConvertRecordActivity records = open(IntegralConvertRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // One exchange record is listed, with its item name and points.
        StoreFixture.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("保温杯", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_qus)).getText().toString());
        assertEquals("300", ((TextView) rows.getChildAt(0).findViewById(R.id.tvScore)).getText().toString());
        assertEquals("10001", StubServer.posted(EXCHANGES).get(0).get("userId"));

        // A failure answer with code "100" and its message replaces the normal answer for this
        // path.
        StubServer.answer(EXCHANGES, "{\"code\":\"100\",\"msg\":\"服务繁忙\",\"data\":null}");
        try {
            TextView notice = records.findViewById(R.id.textView);
            notice.performClick();
            // Tapping the notice reloads; on failure, the notice shows the server message followed
            // by a tap-to-refresh hint.
            StoreFixture.waitFor(() -> notice.getText().toString().startsWith("服务繁忙"));
            assertEquals("服务繁忙,点击刷新数据", notice.getText().toString());
        } finally {
            // Resetting in finally puts the answer back even if an assertion fails, so later tests
            // do not get the failure.
            StubServer.answer(EXCHANGES, null);
        }
    }
}
