package com.torvolia.ketaiyeston.ui.infomanage;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoCollectionTest {

    @Test
    public void theManagersStatsAndUncollectedShopsShowAndAShopOpensItsForm() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as UnionPayFragment opens it for a customer manager
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoCollectionActivity.class)
                .putExtra("custManagerCode", "M0101");
        ActivityController<InfoCollectionActivity> controller = Robolectric.buildActivity(InfoCollectionActivity.class, intent).setup().visible();
        InfoCollectionActivity screen = controller.get();
        StoreFixture.waitFor(() -> "5".equals(((TextView) screen.findViewById(R.id.tv_collectedCount)).getText().toString())
                && screen.findViewById(R.id.rv_info_collect) != null
                && ((RecyclerView) screen.findViewById(R.id.rv_info_collect)).getChildCount() == 2);
        assertEquals("20", ((TextView) screen.findViewById(R.id.tv_totalCount)).getText().toString());
        RecyclerView shops = screen.findViewById(R.id.rv_info_collect);
        shops.getChildAt(1).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(RetailerInfoCollectActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("520102100002", form.getStringExtra("licenseKey"));
        // the first tab holds the shops not collected yet
        assertEquals(-99, form.getIntExtra("collectState", 0));
        controller.destroy(); // it and its pages listen for collection events until destroyed
    }
}
