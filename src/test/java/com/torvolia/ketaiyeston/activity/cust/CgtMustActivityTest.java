/*
 * Robolectric tests for the credential gate in front of cigarette ordering, and for the order
 * screen that sends a period order on to payment. Before each test StoreFixture.ownerOfShop sets
 * up the signed-in user. mustList starts CgtMustActivity from a plain opener, passing a callback
 * that collects CgtAuthInfoEvent objects. It then drains the main looper and requires the gate to
 * have finished. The first event's state is "5" when customer info is stored, and "4" with a fixed
 * message when both customer tables are empty.
 */
package com.torvolia.ketaiyeston.activity.cust;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;

import com.torvolia.ketaiyeston.activity.order.PayConfirmActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.greendao.dblib.bean.CustInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CgtMustActivityTest {

    @Before
    public void user() {
        StoreFixture.ownerOfShop();
    }

    private static List<CgtAuthInfoEvent> mustList() {
        List<CgtAuthInfoEvent> events = new ArrayList<>();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener appends each reported event; the list is read only after the gate has
        // finished, so it holds everything reported during setup and the looper drain.
        CgtMustActivity.startCgtMustActivity(opener, false, events::add);
        // The gate is built from the intent the opener actually started, so it sees exactly the
        // extras that startCgtMustActivity put on it.
        ActivityController<CgtMustActivity> must = Robolectric.buildActivity(CgtMustActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup();
        // Running the queued main-thread work lets the gate report and finish before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(must.get().isFinishing());
        return events;
    }

    @Test
    public void aCustomerWithItsInfoGoesOnToOrder() {
        CustInfo info = new CustInfo();
        info.setCustCode("520102100001");
        // A CustInfo carrying only a customer code is enough for the gate to let the customer
        // order (state "5").
        CustInfoDaoInstance.getInstance().insertAuthInfo(info);
        assertEquals("5", mustList().get(0).getState());
    }

    @Test
    public void aCustomerWithoutAnAccountIsTurnedAway() {
        // Emptying both the customer info and the auth info tables leaves no account data, which
        // yields state "4".
        CustInfoDaoInstance.getInstance().deleteInfo();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        CgtAuthInfoEvent event = mustList().get(0);
        assertEquals("4", event.getState());
        assertEquals("获取新商盟账号信息失败", event.getMsg());
    }

    @Test
    public void anOrderOfThePeriodGoesToPaymentUnlessItBreaksTheRules() {
        StoreFixture.customer();
        OrderDetail order = new OrderDetail();
        // Status "1" is accepted: the screen opens PayConfirmActivity and finishes itself.
        order.setStatus("1");
        AppManager.putPeriodOrder(order);
        CgtOrderActivity pay = Robolectric.buildActivity(CgtOrderActivity.class,
                new Intent().putExtra("OrderDetail", order)).setup().get();
        assertEquals(PayConfirmActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());

        // The same order object is reused with status "24", stored again and passed in a fresh
        // intent; this time the screen toasts the rule message and still finishes.
        order.setStatus("24");
        AppManager.putPeriodOrder(order);
        CgtOrderActivity refused = Robolectric.buildActivity(CgtOrderActivity.class,
                new Intent().putExtra("OrderDetail", order)).setup().get();
        assertEquals("订单不满足订购规则，请修改后提交", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }
}
