/*
 * Tests the UnionPay tab fragment and the scan monitoring screens it leads to, against the stub
 * server, with a customer signed in by the StoreFixture rule. The tab tests host the fragment in a
 * bare FragmentActivity, wait for its numbers and follow taps through the intents the host starts.
 * ofType sets the user type before the fragment is created. The scan monitoring tests pass a
 * permission string as the "data" extra, then filter the shop rows by score, standard and
 * department. They check both the rows shown and the forms posted to the rows endpoint. The last
 * tests open one shop's integral evaluation screen.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity;

import org.junit.Rule;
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
public class UnionPayTest {

    /**
     * The scan monitoring rows endpoint; each query the screen sends shows up as a new post here,
     * carrying its filters.
     */
    private static final String ROWS = "/clouderp-platform-web/count/getScanCode";
    /**
     * The sales statistics endpoint; its posts carry the chosen shopType.
     */
    private static final String SALES = "/clouderp-shop-rest/api/commodity/getSaleStatisticsV2";
    /**
     * The endpoint for today's orders; its posts carry the user's type.
     */
    private static final String TODAY = "/clouderp-cgt-order-rest/api/cgt/other/getSlsmancodeCustTodayOrder";

    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    /**
     * Reads the text of the TextView with this id under root. It throws if no view has the id or
     * if that view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The signed-in user, of this type (005 a shop keeper; 009 sees the sales and today's orders). */
    private static void ofType(String type) {
        // Takes the stored user, sets its type and stores it back, so a fragment created after
        // this call sees the new type.
        ClientUser user = AppManager.getUserInfo();
        user.setUserType(type);
        AppManager.putUserInfo(user);
    }

    /**
     * Builds and sets up the screen with the permission string under "data", the extra the tab
     * also passes.
     */
    private static ScanMonitoringActivity openScanMonitoring(String permission) {
        // as UnionPayFragment.startScanMonitoringActivity opens it
        return Robolectric.buildActivity(ScanMonitoringActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanMonitoringActivity.class).putExtra("data", permission))
                .setup().get();
    }

    @Test
    public void theTabShowsTheScanTotalsAndItsGroupsOpenTheirScreens() throws InterruptedException {
        ofType("005");
        // A bare FragmentActivity is enough to host the tab. commitNow attaches the fragment at
        // once, so getView is not null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnionPayFragment tab = new UnionPayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        // Waiting for the first total also covers the load that sets the second, so the 12 is
        // checked without another wait.
        StoreFixture.waitFor(() -> "8".equals(text(root, R.id.tvWdbString)));
        assertEquals("12", text(root, R.id.tvYdbString));

        // the retailers' "网上结算" opens the bank cards
        RecyclerView retailer = Ui.laidOut(root.findViewById(R.id.retailerGroup).findViewById(R.id.list));
        retailer.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(MyBankCardActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        root.findViewById(R.id.consCgt).performClick();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanMonitoringActivity.class.getName(), scan.getComponent().getClassName());
        // The consCgt tile opens scan monitoring with "0" as its data extra.
        assertEquals("0", scan.getStringExtra("data"));

        // the marketing man's 终端形象 opens the terminal guide under his employee code
        RecyclerView marketing = Ui.laidOut(root.findViewById(R.id.marketingManGroup).findViewById(R.id.list));
        ((View) StoreFixture.find(marketing, "终端形象").getParent()).performClick();
        // The page starts only after an asynchronous step. peekNextStartedActivity waits without
        // removing the intent, so the next line can still take it.
        StoreFixture.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").endsWith("slsmanCode=SM001"));

        // his 移动办公 opens the page the back end names, with its jwt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((View) StoreFixture.find(marketing, "移动办公").getParent()).performClick();
        StoreFixture.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        String page = shadowOf(host).getNextStartedActivity().getStringExtra("url");
        // The URL is the check's message, so a failure shows the page that was actually started.
        assertTrue(page, page.endsWith("/gabill/mobile/index.html?menu=oavisit&jwt=eyJhbGciOiJIUzI1NiJ9.SM001"));
    }

    @Test
    public void aMissingShopCountStillShowsTheOther() throws InterruptedException {
        // The stub answers with goodShops only and leaves out the other count; the tab must still
        // show 12.
        StubServer.answer("/clouderp-shop-rest/api/commodity/getScanMonitor", "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"goodShops\":\"12\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnionPayFragment tab = new UnionPayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StoreFixture.waitFor(() -> "12".equals(text(tab.getView(), R.id.tvYdbString)));
    }

    @Test
    public void theShopTypeChoicesShowTheirWordsAndTheSalesRequestSendsTheChosenOne() throws InterruptedException {
        ofType("009");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnionPayFragment tab = new UnionPayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        // The three shop type choices show their words as soon as the tab is created.
        assertEquals("直营", text(root, R.id.direct));
        assertEquals("加盟", text(root, R.id.join));
        assertEquals("合作", text(root, R.id.coop));

        root.findViewById(R.id.join).performClick();
        // Tapping 加盟 sends a sales request with that shop type. anyMatch searches all posts
        // because earlier ones may carry another type.
        StoreFixture.waitFor(() -> StubServer.posted(SALES).stream().anyMatch(sent -> "加盟".equals(sent.get("shopType"))));
        UnionPayViewModel model = ViewModelProviders.of(tab).get(UnionPayViewModel.class);
        StoreFixture.waitFor(() -> model.getOrderStat().getValue() != null);
        // The today's-orders request carries type 009, and the order count of 3 comes from its
        // answer.
        assertEquals("009", StubServer.posted(TODAY).get(0).get("userType"));
        assertEquals(3, model.getOrderStat().getValue().getOrderNum());
        // A null latest toast means no toast was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        // the block shows the chosen type's sales of the chosen period (加盟's month)
        root.findViewById(R.id.month).performClick();
        // Switching to the month period requests sales again for 加盟; 3780 is that answer's total
        // and is compared as an exact float.
        StoreFixture.waitFor(() -> model.getSaleStat().getValue() != null && model.getSaleStat().getValue().getTotalSaleAmount() == 3780f);
    }

    @Test
    public void scanMonitoringListsTheShopsAndFiltersThemByScoreAndStandard() throws InterruptedException {
        ScanMonitoringActivity screen = openScanMonitoring("0");
        RecyclerView rows = screen.findViewById(R.id.rv_smjk);
        // The first query fills the rows and the pilot count: two shops, with tv_standards
        // counting 1.
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 2
                && text(screen.getWindow().getDecorView(), R.id.tv_pilot).contains("2"));
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_standards).contains("1"));

        // a score range keeps the shops that scored in it
        ((EditText) screen.findViewById(R.id.et_start)).setText("80");
        ((EditText) screen.findViewById(R.id.et_end)).setText("100");
        screen.findViewById(R.id.btn_inquire).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 1
                && Ui.has(Ui.laidOut(rows).findViewHolderForAdapterPosition(0).itemView, "南明便民烟酒店"));
        assertEquals("80", StubServer.posted(ROWS).get(StubServer.posted(ROWS).size() - 1).get("startScore"));

        // any score, of the shops that missed the standard
        ((EditText) screen.findViewById(R.id.et_start)).setText("");
        ((EditText) screen.findViewById(R.id.et_end)).setText("");
        screen.findViewById(R.id.btn_inquire).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // tv_w_standard followed by confirmClick keeps the shops that missed the standard, sent as
        // standard 0.
        screen.findViewById(R.id.tv_w_standard).performClick();
        screen.confirmClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 1
                && Ui.has(Ui.laidOut(rows).findViewHolderForAdapterPosition(0).itemView, "花溪烟酒行"));
        assertEquals("0", StubServer.posted(ROWS).get(StubServer.posted(ROWS).size() - 1).get("standard"));

        // ll_integral_evaluation on the remaining row opens that shop's integral evaluation.
        Ui.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_integral_evaluation).performClick();
        Intent integral = shadowOf(screen).getNextStartedActivity();
        assertEquals(IntegralEvaluationActivity.class.getName(), integral.getComponent().getClassName());

        IntegralEvaluationActivity detail = Robolectric.buildActivity(IntegralEvaluationActivity.class, integral).setup().get();
        // The title is the shop name from the tapped row; the 7 items and the total of 52 come
        // from the stub's answer.
        assertEquals("花溪烟酒行", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView items = detail.findViewById(R.id.rv_list);
        StoreFixture.waitFor(() -> items.getAdapter().getItemCount() == 7);
        assertEquals("52", text(detail.getWindow().getDecorView(), R.id.tv_integral));
    }

    /** Taps a row of the popup the screen opened last. */
    private static void pickInPopup(int position) {
        // The popup's content is laid out so that rv_pop has view holders, and position selects
        // the row to tap.
        View popup = Ui.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        ((RecyclerView) popup.findViewById(R.id.rv_pop)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Counts the posts to the rows endpoint that carry this deptCode, so a duplicate query shows
     * as a count above 1.
     */
    private static long queriesOf(String deptCode) {
        return StubServer.posted(ROWS).stream().filter(sent -> deptCode.equals(sent.get("deptCode"))).count();
    }

    @Test
    public void aNewDepartmentQueriesTheShopsOnceAndAScoreThatIsNoNumberIsRefused() throws InterruptedException {
        ScanMonitoringActivity screen = openScanMonitoring("0");
        StoreFixture.waitFor(() -> screen.<RecyclerView>findViewById(R.id.rv_smjk).getAdapter().getItemCount() == 2);
        int sent = StubServer.posted(ROWS).size();
        // The first department popup is opened and row 0 is picked, which sends a new query.
        screen.fwdtClick();
        pickInPopup(0);
        StoreFixture.waitFor(() -> StubServer.posted(ROWS).size() > sent);
        // The next level's popup is opened, and row 2 is the one whose queries carry deptCode
        // D5202.
        screen.yxbClick();
        pickInPopup(2);
        StoreFixture.waitFor(() -> queriesOf("D5202") > 0);
        // Gives a second query, which the fault sends once the manager list arrives, the time to come.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, queriesOf("D5202"));

        ((EditText) screen.findViewById(R.id.et_start)).setText("8a");
        screen.findViewById(R.id.btn_inquire).performClick();
        assertEquals("请输入正确的积分！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoRowsTappedAtOnceEachGetTheirDescription() throws InterruptedException {
        // The entity carries only shop_id 20002 and reaches the screen as the "entity" extra.
        ScanMonitoringEntity shop = new ScanMonitoringEntity();
        shop.shop_id = "20002";
        IntegralEvaluationActivity detail = Robolectric.buildActivity(IntegralEvaluationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralEvaluationActivity.class).putExtra("entity", shop)).setup().get();
        RecyclerView items = detail.findViewById(R.id.rv_list);
        StoreFixture.waitFor(() -> items.getAdapter().getItemCount() == 7);
        // Rows 3 and 4 are tapped back to back, so both description loads are in flight together;
        // each row must end up showing its own text.
        Ui.laidOut(items).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv).performClick();
        Ui.laidOut(items).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv).performClick();
        StoreFixture.waitFor(() -> Ui.has(Ui.laidOut(items).findViewHolderForAdapterPosition(3).itemView, "按当日扫码销售单据计分")
                && Ui.has(items.findViewHolderForAdapterPosition(4).itemView, "按当日扫码销售单据计分"));
    }

    @Test
    public void aManagersPermissionLocksTheUpperFilters() throws InterruptedException {
        // With 40_SM001 as the permission, all three upper filters stay disabled once the rows
        // have loaded.
        ScanMonitoringActivity screen = openScanMonitoring("40_SM001");
        RecyclerView rows = screen.findViewById(R.id.rv_smjk);
        StoreFixture.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertFalse(screen.findViewById(R.id.tvYxb).isEnabled());
        assertFalse(screen.findViewById(R.id.tvFwdt).isEnabled());
        assertFalse(screen.findViewById(R.id.tvKfjl).isEnabled());
    }
}
