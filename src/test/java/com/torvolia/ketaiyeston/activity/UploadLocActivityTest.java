/*
 * Opens UploadLocActivity with the extras the order list passes, location permission granted and
 * GPS enabled. It checks the order summary, then that choosing the first payment type and
 * submitting posts SAVE and closes the screen. The post must carry the order number, payment code,
 * status and line code. Submitting with no payment chosen shows a toast and posts nothing.
 */
package com.torvolia.ketaiyeston.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.MyOrder;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadLocActivityTest {

    private static final String SAVE = "/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics";
    private UploadLocActivity screen;

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        // Permission and the enabled GPS provider are in place before the activity is created, so
        // its setup sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The order goes in as the OrderDetail extra; the customer name and amount shown come from
        // it.
        MyOrder order = new MyOrder();
        order.setCoNum("CO202612140002");
        order.setCustName("花果园便利店");
        order.setAmt(330.0);
        order.setQty(3);
        // as IntentUtils.gotoUploadLocActivity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadLocActivity.class)
                .putExtra("custCode", "520102100002").putExtra("scanType", "1")
                .putExtra("orderDate", "20261214").putExtra("deliverLineCode", "L01")
                .putExtra("OrderDetail", order);
        screen = Robolectric.buildActivity(UploadLocActivity.class, intent).setup().get();
    }

    @After
    public void forgetPosts() {
        StubServer.stop();
    }

    @Test
    public void theDeliveryIsSavedWithTheChosenPayment() throws InterruptedException {
        assertEquals("花果园便利店", ((TextView) screen.findViewById(R.id.order_num_tv)).getText().toString());
        // The amount set as 330.0 shows as Java double text, with no currency formatting.
        assertEquals("330.0", ((TextView) screen.findViewById(R.id.pay_amt_tv)).getText().toString());
        ListView payTypes = screen.findViewById(R.id.pay_type_lv);
        // performItemClick with a null view selects position 0 through the list's item listener;
        // the saved payType of 3 shows that position 0 maps to code 3, not to its index.
        payTypes.performItemClick(null, 0, 0);
        screen.findViewById(R.id.submit_tv).performClick();
        // The save answer arrives asynchronously; the screen finishing marks that it was handled.
        StoreFixture.waitFor(() -> screen.isFinishing());
        assertEquals("保存订单物流成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> saved = StubServer.posted(SAVE).get(0);
        assertEquals("CO202612140002", saved.get("coNum"));
        assertEquals("3", saved.get("payType"));
        assertEquals("1", saved.get("status"));
        assertEquals("L01", saved.get("deliverLineCode"));
    }

    @Test
    public void withoutAPaymentNothingIsSaved() {
        screen.findViewById(R.id.submit_tv).performClick();
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        // The refusal happens at once, so no wait is needed before checking that SAVE got nothing.
        assertTrue(StubServer.posted(SAVE).isEmpty());
    }
}
