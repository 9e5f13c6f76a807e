/*
 * Robolectric tests for the loan screens, run against StubServer. The banner list loads four banks
 * and opens their links in RuleActivity. A bank link answered without data closes its progress
 * dialog, and a merchant answer without data ends in a failure toast. The loan screen shows the
 * server's credit limit, asks again on refresh, and shows the credit page in a web view that back
 * hides. banner() lays out the list at a fixed size, so view holders exist before an item is
 * clicked.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.time.Duration;

import org.junit.Rule;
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
public class LoanTest {

    /**
     * Path of the banner request; the first test checks that it posts linkGroupId 7.
     */
    private static final String BANNERS = "/clouderp-common-rest/api/common/link/getAdvList";

    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    /**
     * Measuring and laying out at a fixed 1080x1920 binds view holders.
     * findViewHolderForAdapterPosition returns null for a position that has none. The click then
     * goes to the item's cons_item child.
     */
    private static View banner(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cons_item);
    }

    @Test
    public void theBankBannersOpenTheirLoanPagesInTheWebScreen() throws InterruptedException {
        // OrderGoodsMainActivity opens it with a plain intent
        LoanBannerListActivity screen = Robolectric.buildActivity(LoanBannerListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the adapter to be set and to hold all four banners before any position is
        // looked up.
        StoreFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("7", StubServer.posted(BANNERS).get(0).get("linkGroupId"));

        banner(list, 2).performClick();
        Intent psbc = shadowOf(screen).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), psbc.getComponent().getClassName());
        // The third banner's url carries a custCode query, while the fourth's url is used as it
        // is.
        assertEquals("https://loan.example/psbc?custCode=520102100001", psbc.getStringExtra("url"));
        // Moves the looper clock 600 ms forward before the next banner click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        banner(list, 3).performClick();
        assertEquals("https://loan.example/cmb", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Both the bank link request and the merchant request are answered with code 000 and no data.
     */
    @Test
    public void aBankLinkAnsweredWithoutDataEndsItsWait() throws InterruptedException {
        StubServer.answer("/clouderp-common-rest/api/common/link/getBOCMSecurityLinkUrl", "{\"code\":\"000\",\"msg\":\"ok\"}");
        StubServer.answer("/clouderp-cgt-order-rest/api/cgt/order/getMerchant", "{\"code\":\"000\",\"msg\":\"ok\"}");
        LoanBannerListActivity screen = Robolectric.buildActivity(LoanBannerListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        banner(list, 0).performClick(); // 交通银行
        // The first banner shows a dialog at once. The test then waits for the answer without data
        // to close it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StoreFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        banner(list, 1).performClick(); // 浦发银行
        StoreFixture.waitFor(() -> "获取商户信息失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * The limit first shown comes from the start-up /user/creditlimit answer. After that path is
     * re-answered with 80000, clicking consYanxiaoqian must fetch and show the new limit.
     */
    @Test
    public void theLoanScreenShowsTheServersCreditAndItsRefreshAsksAgain() throws InterruptedException {
        LoanActivity screen = Robolectric.buildActivity(LoanActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        StoreFixture.waitFor(() -> StoreFixture.find(page, "最高授信 50000元") != null);

        StubServer.answer("/user/creditlimit", "{\"code\":\"200\",\"actStatus\":\"1\",\"actLmt\":\"80000\"}");
        screen.findViewById(R.id.consYanxiaoqian).performClick();
        StoreFixture.waitFor(() -> StoreFixture.find(page, "最高授信 80000元") != null);
    }

    /**
     * The web view stays hidden after the start-up credit request. consXiaoqian shows the view,
     * loads the credit page and posts tobNo to /entrance. Back then hides the view instead of
     * closing the screen, and btn opens the banner list.
     */
    @Test
    public void theLoanScreenShowsTheCreditPageInItsWebView() throws InterruptedException {
        LoanActivity screen = Robolectric.buildActivity(LoanActivity.class).setup().get();
        // Waiting for exactly one credit post makes sure the start-up load has run before
        // visibility is checked.
        StoreFixture.waitFor(() -> StubServer.posted("/user/creditlimit").size() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.yyt_wv).getVisibility());

        screen.findViewById(R.id.consXiaoqian).performClick();
        WebView web = screen.findViewById(R.id.yyt_wv);
        StoreFixture.waitFor(() -> web.getVisibility() == View.VISIBLE);
        assertEquals("https://credit.example/xiaoqian/home", shadowOf(web).getLastLoadedUrl());
        assertEquals("520102100001", StubServer.posted("/entrance").get(0).get("tobNo"));

        screen.onBackPressed();
        assertEquals(View.GONE, web.getVisibility());
        screen.findViewById(R.id.btn).performClick();
        assertEquals(LoanBannerListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
