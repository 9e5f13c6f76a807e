/*
 * Robolectric tests of lists reached from the "my" tab, backed by StubServer: order lists by type,
 * the FAQ, and the menu shown after a scan. Before each test a user with an id and a mobile is
 * stored, and after each test the canned delivery-task reply is cleared. orders() opens an order
 * list through its type intent and polls until the recycler shows exactly one row. scanResult()
 * builds the scan-result screen for a user type and customer code, and lays out its recycler once.
 * The order test follows a row into its detail screen, and the scan tests check which menu rows
 * appear and whether the scanner opens.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.greendao.dblib.bean.CommodityInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }
    /**
     * Order lists post here; the tests read the status and customerMobile fields of the last post.
     */
    private static final String ORDERS = "/clouderp-shop-rest/api/commodity/getCustomerOrderList";
    /**
     * The delivery-task lookup behind the scan menu's delivery row.
     */
    private static final String TASKS = "/clouderp-cgt-order-rest/api/cgt/other/getDeliverTask";

    @Before
    public void user() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13985012345");
        AppManager.putUserInfo(user);
    }

    @After
    public void reset() {
        // A null answer restores the default task reply, so the override in
        // noOpenDeliveryTaskOpensNoScanner does not reach later tests.
        StubServer.answer(TASKS, null);
    }

    /** An order list as the "my" tab's entry of that type opens it, once it shows one order. */
    private static MyOrderListActivity orders(int type) throws InterruptedException {
        // MyOrderListActivity.type builds the same intent the tab uses for the given list type.
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class,
                MyOrderListActivity.type(RuntimeEnvironment.getApplication(), type)).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        waitFor(() -> {
            // A RecyclerView creates child views only on layout, so each poll measures and lays it
            // out at an exact 1080 by 1920. Only then does getChildCount reflect rows bound from
            // the late server reply.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            // Exactly one child is expected, because the server returns one order for each list
            // type used here.
            return rows.getChildCount() == 1;
        });
        return list;
    }

    @Test
    public void myUnpaidOrdersListTheServersOrders() throws Exception {
        MyOrderListActivity list = orders(MyOrderListActivity.TYPE_TO_BE_PAID);
        assertEquals("待支付订单", ((TextView) list.findViewById(R.id.tv_back)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        List<Map<String, String>> posted = StubServer.posted(ORDERS);
        // The last post is the unpaid list's request: status "0" and the stored user's mobile.
        assertEquals("0", posted.get(posted.size() - 1).get("status"));
        assertEquals("13985012345", posted.get(posted.size() - 1).get("customerMobile"));
        assertEquals("南明便民烟酒店", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        // loading more (page 2) finds no more orders: the one order stays once
        list.onLoadMore();
        // The wait ends on either the no-more-data toast or a second item, so a wrongly appended
        // page fails the assert below instead of timing out.
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()) || rows.getAdapter().getItemCount() > 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        // Clicking a row starts SalesOrderDetealActivity with the row's CommodityInfo under the
        // "info" extra.
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SalesOrderDetealActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("XS20261214093000", ((CommodityInfo) detail.getSerializableExtra("info")).getOrderId());
        // the order's own goods and state
        SalesOrderDetealActivity order = Robolectric.buildActivity(SalesOrderDetealActivity.class, detail).setup().get();
        // The state text is filled in only after the detail reply, so wait for "未支付" before
        // reading the other fields.
        waitFor(() -> "未支付".equals(((TextView) order.findViewById(R.id.order_stateTv)).getText().toString()));
        // The order time is shown in a two-digit-year form, for example 26-12-14 09:30.
        assertEquals("下单时间：26-12-14 09:30", ((TextView) order.findViewById(R.id.order_date)).getText().toString());
        assertEquals("共1种商品", ((TextView) order.findViewById(R.id.sale_num)).getText().toString());
        // the paid entry lists the paid order alone
        View paid = ((RecyclerView) orders(MyOrderListActivity.TYPE_PAID).findViewById(R.id.swipe_target)).getChildAt(0);
        assertEquals("支付成功", ((TextView) paid.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void theFaqExpandsAnAnswer() {
        FAQ_Activity faq = Robolectric.setupActivity(FAQ_Activity.class);
        ExpandableListView list = faq.findViewById(R.id.faq_listview);
        // The FAQ has six question groups; expanding group 0 reveals its answer as child 0.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        assertTrue(list.isGroupExpanded(0));
        // Children are plain Strings, so the answer text is compared directly.
        assertTrue(((String) list.getExpandableListAdapter().getChild(0, 0)).startsWith("可以绑定信用卡"));
    }

    private static ScanResultActivity scanResult(String userType) throws Exception {
        // The menu rows are read right after one layout with no wait, so they are expected to
        // follow from userType and custCode alone.
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, new Intent()
                .putExtra("userType", userType).putExtra("custCode", "520102100001")).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // The recycler is laid out once at an exact size so its rows exist as children for row().
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Returns the laid-out child at that position, which is null for a row that was not laid out.
     */
    private static View row(ScanResultActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(position);
    }

    @Test
    public void aCourierScanOffersDeliveryAndOpensTheScanner() throws Exception {
        ScanResultActivity activity = scanResult("006");
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("订单配送", ((TextView) row(activity, 1).findViewById(R.id.tv_name)).getText().toString());
        row(activity, 1).performClick();
        // The one-element array lets the lambda keep the intent. getNextStartedActivity removes
        // the intent it returns, so once it is found it must not be polled again.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ScanLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // User type "006" gets two menu rows and "008" gets four.
        assertEquals(4, scanResult("008").<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount());
    }

    @Test
    public void noOpenDeliveryTaskOpensNoScanner() throws Exception {
        // The only task has status "1", which the screen does not count as an open delivery, so it
        // toasts instead of opening the scanner.
        StubServer.answer(TASKS, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"data\":[{\"orderId\":\"O1\",\"status\":\"1\"}]}}");
        ScanResultActivity activity = scanResult("007");
        row(activity, 1).performClick();
        waitFor(() -> "您当前无配送任务".equals(ShadowToast.getTextOfLatestToast()));
        // Null here means no activity was started after the click.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
