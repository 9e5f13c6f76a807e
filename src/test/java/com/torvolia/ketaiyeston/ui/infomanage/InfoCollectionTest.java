package com.torvolia.ketaiyeston.ui.infomanage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;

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

    @Test
    public void theMarketingManOpensTheCollectionOfHisShops() throws InterruptedException {
        StoreFixture.ownerOfShop();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnionPayFragment tab = new UnionPayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View marketingMan = tab.getView().findViewById(R.id.marketingManGroup);
        marketingMan.findViewById(R.id.expand).performClick(); // "全部"
        RecyclerView group = marketingMan.findViewById(R.id.list);
        // the user's collection permission comes with his settings
        StoreFixture.waitFor(() -> {
            group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            group.layout(0, 0, 1080, 4000);
            View item = StoreFixture.find(group, "信息采集");
            if (item != null) {
                ((View) item.getParent()).performClick();
            }
            return shadowOf(host).peekNextStartedActivity() != null;
        });
        Intent collection = shadowOf(host).getNextStartedActivity();
        assertEquals(InfoCollectionActivity.class.getName(), collection.getComponent().getClassName());
        assertEquals("M0101", collection.getStringExtra("custManagerCode"));
    }
}
