/*
 * Robolectric tests of the cart screen, run under a fixture rule with a customer in place. One
 * test pays a one-product order and checks the request posted to insertOrder, the screen started
 * next, the order number stored in AppManager and that the cart finishes. The other opens the cart
 * with an empty order and expects a toast and the screen to close. Both go through open(), which
 * lets the cart build its own launch intent from a plain caller and then starts the cart from that
 * intent, so the extras match those used in the app.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.cust.CgtOrderActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CgtCartTest {

    /**
     * JUnit runs this rule around each test method, so its set-up and tear-down bracket both
     * tests.
     */
    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    /** Opens the cart as CgtCartActivity.startActivity does, and returns the screen it started. */
    private CgtCartActivity open(OrderDetail order) {
        // A bare Activity serves only as the caller; its shadow records the intent that
        // startActivity launches.
        Activity opener = Robolectric.setupActivity(Activity.class);
        CgtCartActivity.startActivity(opener, order);
        // getNextStartedActivity takes the intent off the shadow's queue, and setup() drives
        // create, start and resume, so the views are laid out before the screen is returned.
        return Robolectric.buildActivity(CgtCartActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
    }

    @Test
    public void payingANewOrderInsertsItAndOpensItsPayment() throws InterruptedException {
        CgtCartActivity cart = open(StoreFixture.anOrder());

        // The header texts are checked before paying: one product line holding two cartons gives
        // the one-product, two-carton description and a total of 220.00.
        assertEquals("订单状态： 待提交", ((TextView) cart.findViewById(R.id.orderStateText)).getText().toString());
        assertEquals("订购合计：共1品规2条", ((TextView) cart.findViewById(R.id.orderDescText)).getText().toString());
        assertEquals("金额合计：¥220.00", ((TextView) cart.findViewById(R.id.orderAmountText)).getText().toString());
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // Paying completes later, so the test polls until the cart has queued a started activity
        // instead of asserting at once.
        cart.findViewById(R.id.payOrderBtn).performClick();
        StoreFixture.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        // The latest insertOrder post is read, and its data field is JSON text, so a substring
        // match is enough to show that the product code went out.
        List<Map<String, String>> posts = StubServer.posted("/clouderp-cgt-order-rest/api/cgt/order/insertOrder");
        assertTrue(posts.get(posts.size() - 1).get("data")
                .contains("\"productCode\":\"6901028075831\""));
        assertEquals(CgtOrderActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // The order number is expected in AppManager's shared order detail, and the cart is
        // expected to finish after handing off to the payment screen.
        assertEquals("CO202612140001", AppManager.getOrderDetailInfo().getCoNum());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void anEmptyOrderClosesTheCart() {
        CgtCartActivity cart = open(new OrderDetail());
        // A new OrderDetail holds no lines; idling the main looper runs the work the screen posts,
        // so the toast and the finish happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前订单数据为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(cart.isFinishing());
    }
}
