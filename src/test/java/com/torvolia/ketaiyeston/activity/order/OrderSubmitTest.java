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
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import java.util.ArrayList;
import java.util.Collections;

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
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("520102100001");
        AppManager.putCgtCustInfo(cust);
        OrderItem item = new OrderItem();
        item.setProductCode("6901028075831");
        item.setProductName("黄果树(长征)");
        item.setPrice(110.0);
        item.setOrdQty(2);
        item.setReqQty(2);
        item.setVfyQty(2);
        OrderDetail order = new OrderDetail();
        order.setCustCode("520102100001");
        order.setOrdQtySum(2);
        order.setVfyQtySum(2);
        order.setOrdAmtSum(220.0);
        order.setItems(new ArrayList<>(Collections.singletonList(item)));
        // as IntentUtils.gotoOrderDetailActivity(context, order, 1) opens it
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderDetail", order);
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
