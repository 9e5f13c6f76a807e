/*
 * Covers the store page and the sales screens reached from it, run as the owner of shop 20001
 * against StubServer. The store page's day, week and later tabs are fragments found by their "f"
 * plus index tags. Tests wait for their charts and lists to fill, and check that a chart line's
 * box and its visibility agree after a page is rebuilt. Further tests follow intents to the staff
 * list, the shop picker, the summary screens, an order's goods and a refund form.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.CommodityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.click;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreManagerActivityTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    /**
     * Reads the text of a TextView on the given screen by id.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void storePageShowsTheDaysSalesAndOpensTheStaff() throws Exception {
        StoreManagerActivity page = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        // The day page counts as ready only when its sales total shows 480.00 and its chart holds
        // line data.
        waitFor(() -> {
            Fragment day = page.getSupportFragmentManager().findFragmentByTag("f0");
            return day != null && day.getView() != null
                    && "480.00".equals(((TextView) day.getView().findViewById(R.id.sales_num)).getText().toString())
                    && ((LineChart) day.getView().findViewById(R.id.chart)).getLineData() != null;
        });
        View day = page.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // each box shows whether its line is drawn: the first tap on 销量 takes its line away
        click(day.findViewById(R.id.rb_sale_num));
        // Data set 0 is the sales line, hidden by the first tap on its box.
        assertFalse(((LineChart) day.findViewById(R.id.chart)).getLineData().getDataSets().get(0).isVisible());
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select(); // the week's chart: its days, not hours
        // The week page is ready when its chart has data and its top list holds three rows.
        waitFor(() -> {
            Fragment week = page.getSupportFragmentManager().findFragmentByTag("f1");
            return week != null && week.getView() != null
                    && ((LineChart) week.getView().findViewById(R.id.chart)).getLineData() != null
                    && ((RecyclerView) week.getView().findViewById(R.id.rv_top_list)).getAdapter().getItemCount() == 3;
        });
        // paged so far that the day's page is let go, then back: the rebuilt page's box and line agree
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(3).select();
        // Jumping to tab 3 drops the day page, and its tag disappears from the fragment manager.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("f0") == null);
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(0).select();
        // Going back to tab 0 builds the day page again, which must load its chart anew.
        waitFor(() -> {
            Fragment again = page.getSupportFragmentManager().findFragmentByTag("f0");
            return again != null && again.getView() != null
                    && ((LineChart) again.getView().findViewById(R.id.chart)).getLineData() != null;
        });
        View again = page.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // The rebuilt page's box state and line visibility must match, whatever the box shows.
        assertEquals(((CheckBox) again.findViewById(R.id.rb_sale_num)).isChecked(),
                ((LineChart) again.findViewById(R.id.chart)).getLineData().getDataSets().get(0).isVisible());
        click(page.findViewById(R.id.staff_manager));
        Intent staff = shadowOf(page).getNextStartedActivity();
        assertEquals(EmployeeManagerActivity.class.getName(), staff.getComponent().getClassName());
        // The staff screen is opened for the current shop, 20001.
        assertEquals("20001", staff.getStringExtra("shopId"));
    }

    @Test
    public void withoutAShopTheStorePageAsksToPickOne() {
        // With no current shop stored, opening the store page starts the shop picker.
        PreferenceManager.getInstance().setUserShopId("");
        StoreManagerActivity page = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        assertEquals(ExchangeShopsActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void summaryListsClerksAndOpensTheSalesOfAWayOfPayment() throws Exception {
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class).setup().get();
        ListView clerks = summary.findViewById(R.id.lv_clerk);
        ListView payments = summary.findViewById(R.id.lv_payment);
        // Both lists fill asynchronously; each must reach two rows.
        waitFor(() -> clerks.getAdapter().getCount() == 2 && payments.getAdapter().getCount() == 2);
        assertEquals("37", text(summary, R.id.tv_cjdd_string));
        // Clicking the view of payment row 1 opens the sales list, filtered by tranType 2.
        payments.getAdapter().getView(1, null, payments).performClick();
        Intent sales = shadowOf(summary).getNextStartedActivity();
        assertEquals(SalesListNewActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals("2", sales.getStringExtra("tranType"));

        SummaryDataActivity data = Robolectric.buildActivity(SummaryDataActivity.class).setup().get();
        ListView rows = data.findViewById(R.id.sumdata_lv_proddata);
        // Three rows: two goods and a total row.
        waitFor(() -> rows.getAdapter().getCount() == 3); // two goods and the total
    }

    @Test
    public void theSalesListOpensTheGoodsOfAnOrder() throws Exception {
        StoreManagerActivity page = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        click(page.findViewById(R.id.sales_list));
        SalesListNewActivity list = Robolectric.buildActivity(SalesListNewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ListView orders = list.findViewById(R.id.lv_sales);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        // Clicks order row 0 with no view; the list starts the order's details for a result.
        orders.performItemClick(null, 0, 0);
        // The started intent carries the order as a serializable CommodityInfo under "info".
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("XS20261201093045", ((CommodityInfo) intent.getSerializableExtra("info")).getOrderId());
        // The sale details show two goods, a paid state and a payment of 32.0.
        SalesOrderDetealActivity sale = Robolectric.buildActivity(SalesOrderDetealActivity.class, intent).setup().get();
        waitFor(() -> "共2种商品".equals(text(sale, R.id.sale_num)));
        assertEquals("已支付", text(sale, R.id.order_stateTv));
        assertEquals("32.0", text(sale, R.id.pay_money));

        // The same intent opens the scan-in details. These count two items and format the total as
        // 32.00.
        ScanInDetailsActivity scanIn = Robolectric.buildActivity(ScanInDetailsActivity.class, intent).setup().get();
        waitFor(() -> "共2件商品".equals(text(scanIn, R.id.sale_num)));
        assertEquals("32.00", text(scanIn, R.id.total_money));
    }

    @Test
    public void aRefundAsksForTheWholeTotalInCents() throws Exception {
        CommodityInfo order = new CommodityInfo();
        order.setOrderId("XS20261201093045");
        // A total of 19.99 should be posted as refund 1999, the whole amount in cents.
        order.setTotalPrice("19.99");
        SalesOrderDetealActivity sale = Robolectric.buildActivity(SalesOrderDetealActivity.class,
                new Intent().putExtra("info", order)).setup().get();
        click(sale.findViewById(R.id.order_tv_return));
        String refund = "/clouderp-platform-web/wechat/refund";
        waitFor(() -> StubServer.posted(refund).size() > 0);
        // Reads the refund field of the last form posted to the refund path.
        assertEquals("1999", StubServer.posted(refund).get(StubServer.posted(refund).size() - 1).get("refund"));
    }
}
