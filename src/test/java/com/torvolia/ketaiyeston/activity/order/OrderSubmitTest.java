/*
 * Tests submitting an order from OrderDetailActivity. A plain submit posts insertOrder and goes on
 * to CgtOrderActivity. An order whose quantity the server cut shows that cut in a dialog, and the
 * test goes on only after it is confirmed. The @Before method opens the fixture's order, and the
 * second test replaces that screen with one built from an altered order.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.cust.CgtOrderActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {
    private static final String INSERT = "/clouderp-cgt-order-rest/api/cgt/order/insertOrder";

    /**
     * Set again before each test. anOrderTheServerCutIsShownBeforePaying overwrites it with its
     * own screen.
     */
    private OrderDetailActivity screen;

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        screen = open(StoreFixture.anOrder());
    }

    /** The order's detail, as IntentUtils.gotoOrderDetailActivity(context, order, 1) opens it. */
    private static OrderDetailActivity open(OrderDetail order) {
        // The screen takes the order under "OrderDetail" and the opening kind under "fromType",
        // both put into one bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderDetail", order);
        bundle.putInt("fromType", 1);
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtras(bundle)).setup().get();
    }

    @Test
    public void submittingSendsTheOrderAndGoesToPay() throws InterruptedException {
        assertEquals("待提交", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("220.00", ((TextView) screen.findViewById(R.id.order_sum_tv)).getText().toString());
        screen.findViewById(R.id.order_pay_tv).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // The posted "data" field is one string holding the order, so a substring check is enough
        // to find the product code.
        assertTrue(StubServer.posted(INSERT).get(0).get("data").contains("6901028075831"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(CgtOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Read from the deserialized extra, so this checks the order object passed on, not what
        // the detail screen shows.
        assertEquals("CO202612140001", ((OrderDetail) pay.getSerializableExtra("OrderDetail")).getCoNum());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOrderTheServerCutIsShownBeforePaying() throws InterruptedException {
        // four cartons of 爱喜(薄荷), of which the stand-in has three
        OrderDetail order = StoreFixture.anOrder();
        // All three quantities on the item and the order's sums are changed together so they
        // agree: 4 × 190.0 = 760.0.
        OrderItem item = order.getItems().get(0);
        item.setProductCode("6901028180566");
        item.setProductName("爱喜(薄荷)");
        item.setPrice(190.0);
        item.setOrdQty(4);
        item.setReqQty(4);
        item.setVfyQty(4);
        order.setOrdQtySum(4);
        order.setOrdAmtSum(760.0);
        screen = open(order);
        screen.findViewById(R.id.order_pay_tv).performClick();
        // The wait also requires tv_content, so only a dialog with that layout ends it.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog cut = ShadowDialog.getLatestDialog();
        String text = ((TextView) cut.findViewById(R.id.tv_content)).getText().toString();
        // The cut amount is the three cartons on offer at the unchanged price: 3 × 190.00 =
        // 570.00. The text is passed as the message so a failure shows what the dialog said.
        assertTrue(text, text.contains("爱喜(薄荷)：订购4条，可供3条") && text.contains("原订购4条，现订购3条，金额¥570.00"));
        // Nothing is started while the dialog waits for confirmation.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);

        cut.findViewById(R.id.btn_affirm).performClick();
        // Runs the work the affirm click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CgtOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
