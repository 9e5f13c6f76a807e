/*
 * Opens CommodityChoiceActivity with no extras for a signed-in shop owner and waits until its
 * RecyclerView holds two rows. It checks the shop id posted for the exchange quantities and the
 * first row's name. Tapping that row must start VMShopHistoryActivity with the row's
 * CommodityChoiceEntity.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.CommodityChoiceEntity;
import com.torvolia.ketaiyeston.activity.newcenter.VMShopHistoryActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommodityChoiceTest {

    @Test
    public void aChosenCommodityOpensItsHistory() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // ValuableMerchandiseActivity opens it with no extras
        CommodityChoiceActivity screen = Robolectric.buildActivity(CommodityChoiceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_commodity_choice);
        // A RecyclerView creates child views only during layout, so each poll measures and lays it
        // out at 480 by 1200 before counting rows that arrive with the server answer.
        StoreFixture.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1200);
            return list.getChildCount() == 2;
        });
        assertEquals("20001", StubServer.posted("/clouderp-shop-rest/api/shop/getMTExchangeQuantity").get(0).get("shopId"));
        View first = list.getChildAt(0);
        assertEquals("飞天茅台 53度 500ml", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        first.findViewById(R.id.view_item).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VMShopHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The entity travels as a Serializable extra; its qr code ties it to the tapped row.
        assertEquals("6902952880294", ((CommodityChoiceEntity) next.getSerializableExtra("CommodityChoiceEntity")).getQrCode());
    }
}
