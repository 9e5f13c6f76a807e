package com.torvolia.ketaiyeston.ui.goodsorder;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderGoodsMainTest {

    @Before
    public void user() {
        StoreFixture.ownerOfShop();
    }

    @Test
    public void orderingStartsWithTheCustomersLimit() throws InterruptedException {
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("520102100001");
        cust.setOrgCode("11520501");
        cust.setShopId("20001");
        AppManager.putCgtCustInfo(cust);
        // MainFragment opens it with no extras
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ID:20001", ((TextView) screen.findViewById(R.id.tv_shop_id)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_invoice).getVisibility());

        screen.findViewById(R.id.tv_invoice).performClick();
        assertEquals(InvoiceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the screen's click listener ignores a second click within MIN_CLICK_DELAY_TIME
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 100);
        screen.findViewById(R.id.ll_order_cgt).performClick();
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderCgtNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(50, order.getIntExtra("cust_limits", -1));
    }

    @Test
    public void withoutAnAuthorisedAccountTheScreenCloses() {
        AppManager.putCgtCustInfo(null);
        OrderGoodsMainActivity screen = Robolectric.buildActivity(OrderGoodsMainActivity.class).setup().get();
        assertEquals("新商盟授权获取失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
