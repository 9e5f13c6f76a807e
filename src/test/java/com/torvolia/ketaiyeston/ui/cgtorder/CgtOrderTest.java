/*
 * Robolectric tests of the new cigarette ordering screen, which open() builds before each test the
 * way the order centre opens it, with fromType 2 and no order. The tests act on rows found by
 * row(), which asks a tab fragment's list adapter for row views, press the add and minus buttons
 * on them and read the totals the screen shows. click() spaces presses past the screen's
 * double-click guard. State passes through AppManager: set-up clears the stored order detail, one
 * test changes the customer's org code, and a successful submit leaves an order stored there and
 * opens the order detail screen.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderDetailActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CgtOrderTest {

    /**
     * The screen under test, rebuilt by open() before each test.
     */
    private OrderCgtNewActivity activity;

    @Before
    public void open() throws InterruptedException {
        // The fixture's user and customer are put in place first, so they exist when the screen is
        // created.
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // Clearing the stored order detail makes each test start from an empty order rather than
        // one left by an earlier test.
        AppManager.putOrderDetailInfo(null);
        // as IntentUtils.gotoOrderCenterActivity(context, 2, null) opens it
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", 2);
        bundle.putSerializable("OrderDetail", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCgtNewActivity.class).putExtras(bundle);
        activity = Robolectric.buildActivity(OrderCgtNewActivity.class, intent).setup().get();
        // Set-up blocks until the all-products tab lists a known product, so every test starts
        // with the list loaded.
        StoreFixture.waitFor(() -> row("爱喜(薄荷)") != null);
    }

    /** The row of the "all" page that shows this product, made by the page's own adapter. */
    private View row(String name) {
        return row(activity.mCgtAllFragment, name);
    }

    /**
     * Returns null while the fragment has no view or its list has no adapter, and when no row's
     * title contains name; callers of waitFor rely on that null to keep polling.
     */
    private static View row(Fragment tab, String name) {
        View page = tab.getView();
        if (page == null) {
            return null;
        }
        ListView list = page.findViewById(R.id.order_lv);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position rather
            // than reuse one.
            View row = adapter.getView(i, null, list);
            TextView title = row.findViewById(R.id.pro_name);
            // Matching uses contains, so a name also finds a title that holds more text around it.
            if (title != null && title.getText().toString().contains(name)) {
                return row;
            }
        }
        return null;
    }

    /** Clicks a button of the screen, a second after the last click (it ignores double clicks). */
    private void click(int id) throws InterruptedException {
        // Waits in real time past MIN_CLICK_DELAY_TIME, then gives the main looper a second so any
        // delayed work runs before the press.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // Idling after the press runs what the click posts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderingTwoCartonsOpensTheOrderToSubmit() throws InterruptedException {
        // Before anything is added, the quantity limit shows 50 cartons.
        assertEquals("50条", text(R.id.tv_coQtyLmt));
        // the first press asks the server for the product's limit, then adds one
        row("黄果树(长征)").findViewById(R.id.add_iv).performClick();
        // The first add waits on a server round trip, so the test polls until one product kind is
        // shown; the second add then takes effect at once.
        StoreFixture.waitFor(() -> "1种".equals(text(R.id.cgt_cata_tv)));
        row("黄果树(长征)").findViewById(R.id.add_iv).performClick();
        assertEquals("¥220.00", text(R.id.sum_price_tv));
        // Two cartons ordered leave 48 of the 50 allowed.
        assertEquals("48条", text(R.id.tv_max));

        click(R.id.submit_tv);
        // The submit completes later, so the started activity is polled for.
        StoreFixture.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order reaches the detail screen as a Serializable extra and must carry the two
        // cartons.
        OrderDetail order = (OrderDetail) next.getSerializableExtra("OrderDetail");
        assertEquals(2, order.getOrdQtySum());
        assertNotNull(AppManager.getOrderDetailInfo());
    }

    @Test
    public void minusStepsAnOrderOfTheFourCartonOrgDownByOne() throws InterruptedException {
        // The customer's org code is changed and stored back before any add, so the limit lookup
        // runs for that org.
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        cust.setOrgCode("11522401--");
        AppManager.putCgtCustInfo(cust);
        // the first press asks the server for the limit (10) and adds one, the next goes to 4, then 5
        row("黄果树(长征)").findViewById(R.id.add_iv).performClick();
        StoreFixture.waitFor(() -> "1种".equals(text(R.id.cgt_cata_tv)));
        row("黄果树(长征)").findViewById(R.id.add_iv).performClick();
        row("黄果树(长征)").findViewById(R.id.add_iv).performClick();
        assertEquals("5条", text(R.id.cgt_sum_tv));

        // One minus press takes the total from 5 to 4, and the row's own count follows it.
        row("黄果树(长征)").findViewById(R.id.dec_iv).performClick();
        assertEquals("4条", text(R.id.cgt_sum_tv));
        assertEquals("4", ((TextView) row("黄果树(长征)").findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    public void theOrderRulesStopTooSmallAnOrder() throws InterruptedException {
        // With nothing chosen, submit is refused at once with a toast.
        click(R.id.submit_tv);
        assertEquals("请先选择烟品", ShadowToast.getTextOfLatestToast());

        row("爱喜(薄荷)").findViewById(R.id.add_iv).performClick();
        StoreFixture.waitFor(() -> "1种".equals(text(R.id.cgt_cata_tv)));
        click(R.id.submit_tv);
        // One unit is below the order minimum of 2; this refusal toast arrives later, so it is
        // polled for.
        StoreFixture.waitFor(() -> "提交失败，烟品总订购量未达到2".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing empties the cart and gives back the full limit of 50.
        click(R.id.clearTv);
        assertEquals("0种", text(R.id.cgt_cata_tv));
        assertEquals("50条", text(R.id.tv_max));
    }

    @Test
    public void theNewAndRecommendedTabsListTheServersProducts() throws InterruptedException {
        // Each tab fragment loads its own list, so after each switch that tab's rows are polled
        // for.
        click(R.id.hand_ctv);
        StoreFixture.waitFor(() -> row(activity.mCgtHardFragment, "贵烟(跨越)") != null);
        click(R.id.recommend_ctv);
        StoreFixture.waitFor(() -> row(activity.mCgtRecommendFragment, "黄果树(长征)") != null);
        // The first recommend request posted must carry the customer's code.
        assertEquals("520102100001", StubServer.posted("/clouderp-shop-rest/api/shop/getRecommendOrderV1").get(0).get("custCode"));
    }
}
