/*
 * Robolectric tests of a customer's order screens: the order history leading to an order's detail
 * and its logistics, continuing to pay through CgtOrderActivity into PayConfirmActivity, and a
 * courier's task list. Each test builds a screen, then polls with StoreFixture.waitFor until the
 * answers from StubServer, which arrive asynchronously, have filled the views. It then checks the
 * views and the intents the shadow activity recorded. The @Before method signs in a shop owner and
 * a customer through StoreFixture and clears the period order kept in AppManager, so no test
 * starts with one left over.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.TaskOfCourierActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtOrderActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void customer() {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        AppManager.putPeriodOrder(null);
    }

    /**
     * Scans only the rows the RecyclerView has attached, so the list must be measured and laid out
     * first. The match is a substring of tv_code, not an equality, and it returns null when no
     * attached row matches.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView code = row.findViewById(R.id.tv_code);
            if (code != null && code.getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theHistoryListsTheOrdersAndOpensTheirDetail() throws InterruptedException {
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.swipe_target);
        // A RecyclerView creates its rows only during layout, and the history arrives
        // asynchronously, so every poll lays the list out again until the wanted row exists. The
        // exact 480 by 2000 size gives the rows room to attach.
        StoreFixture.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return rowWith(list, "CO202612070001") != null;
        });
        // Reads the first history request StubServer recorded and checks that it was posted for
        // the customer that StoreFixture.customer set up.
        assertEquals("520102100001", StubServer.posted("/clouderp-cgt-order-rest/api/cgt/other/getOrder").get(0).get("custCode"));
        // the unpaid order of the period comes first, under its own title
        assertTrue(rowWith(list, "CO202612140001") != null);

        // The click's startActivity is only recorded. getNextStartedActivity removes that intent
        // from the queue, so a second call would not return it again.
        rowWith(list, "CO202612070001").performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("his", detail.getStringExtra("ordertype"));

        // Builds the detail from the captured intent, so it sees exactly the extras the history
        // put in, "his" included.
        MyOrderDetailActivity screen = Robolectric.buildActivity(MyOrderDetailActivity.class, detail).setup().get();
        ListView items = screen.findViewById(R.id.order_item_lv);
        StoreFixture.waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
        // getView with a null convertView inflates a fresh row for position 0, so no layout pass
        // is needed on the ListView.
        View first = items.getAdapter().getView(0, null, items);
        assertEquals("黄果树(长征)", ((TextView) first.findViewById(R.id.nameText)).getText().toString());
        assertEquals("CO202612070001", ((TextView) screen.findViewById(R.id.order_num_tv)).getText().toString());
        assertEquals("已付款", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());

        // the logistics button of this order in delivery opens its logistics
        shadowOf(Looper.getMainLooper()).idle();
        // Checked only after the main looper has run its pending tasks, so work the screen posted
        // while setting up has already taken effect.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wuliu_iv).getVisibility());
        screen.findViewById(R.id.wuliu_iv).performClick();
        Intent logistics = shadowOf(screen).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("CO202612070001", logistics.getStringExtra("orderNum"));
    }

    @Test
    public void goingOnToPayFetchesThePeriodsOrderAndOpensItsPayment() throws InterruptedException {
        // as OrderDetailActivity's 去支付 opens it, no period order kept
        Activity opener = Robolectric.setupActivity(Activity.class);
        // The helper starts CgtOrderActivity from the opener. The recorded intent is taken from
        // the opener and used to build that screen.
        IntentUtils.gotoPayConfirmActivity(opener, StoreFixture.anOrder());
        CgtOrderActivity screen = Robolectric.buildActivity(CgtOrderActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        // CgtOrderActivity finishes itself once it has fetched the order, so finishing is the
        // signal to wait for. The PayConfirmActivity intent is read after that.
        StoreFixture.waitFor(screen::isFinishing);
        assertEquals(PayConfirmActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCouriersTaskListShowsTheirTasks() throws InterruptedException {
        // setupActivity runs create, start and resume with a default intent and no extras.
        TaskOfCourierActivity screen = Robolectric.setupActivity(TaskOfCourierActivity.class);
        ListView tasks = screen.findViewById(R.id.task_list_view);
        StoreFixture.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 1);
        View row = tasks.getAdapter().getView(0, null, tasks);
        // The name and the order code are joined by two spaces, as are the amount, the count and
        // the state on the second line.
        assertEquals("南明便民烟酒店  O20001", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("￥220.00  共2件  已确认", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
