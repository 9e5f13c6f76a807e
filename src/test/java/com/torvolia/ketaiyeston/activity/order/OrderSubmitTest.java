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

import org.junit.After;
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

    private OrderDetailActivity screen;

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // as IntentUtils.gotoOrderDetailActivity(context, order, 1) opens it
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderDetail", StoreFixture.anOrder());
        bundle.putInt("fromType", 1);
        screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtras(bundle)).setup().get();
    }

    @After
    public void serverFiles() {
        StubServer.answer(INSERT, null);
    }

    @Test
    public void submittingSendsTheOrderAndGoesToPay() throws InterruptedException {
        assertEquals("待提交", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("220.00", ((TextView) screen.findViewById(R.id.order_sum_tv)).getText().toString());
        screen.findViewById(R.id.order_pay_tv).performClick();
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertTrue(StubServer.posted(INSERT).get(0).get("data").contains("6901028075831"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(CgtOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("CO202612140001", ((OrderDetail) pay.getSerializableExtra("OrderDetail")).getCoNum());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOrderTheServerCutIsShownBeforePaying() throws InterruptedException {
        StubServer.answer(INSERT, "{\"code\":\"000\",\"data\":{\"coNum\":\"CO1\",\"ordQtySum\":1,\"ordAmtSum\":110.0,"
                + "\"items\":[{\"productCode\":\"6901028075831\",\"productName\":\"黄果树(长征)\",\"price\":110.0,\"ordQty\":1,\"vfyQty\":1}]}}");
        screen.findViewById(R.id.order_pay_tv).performClick();
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog cut = ShadowDialog.getLatestDialog();
        String text = ((TextView) cut.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("黄果树(长征)：订购2条，可供1条"));
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);

        cut.findViewById(R.id.btn_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CgtOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
