package com.torvolia.ketaiyeston.ui.stock;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockSpotCheckTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    @Test
    public void aCheckNeedsALicenceNumberAndTheRecordsScreenOpens() {
        StockSpotCheckActivity screen = Robolectric.buildActivity(StockSpotCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockSpotCheckActivity.class)).setup().get();
        ((TextView) screen.findViewById(R.id.et_reason)).setText("抽查库存");
        screen.uploadStock();
        assertEquals("烟证信息不能为空！", ShadowToast.getTextOfLatestToast());

        screen.startSubmitRecords();
        assertEquals(SubmitRecordsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSubmittedRecordsShowWhatTheServerSent() throws InterruptedException {
        SubmitRecordsActivity screen = Robolectric.buildActivity(SubmitRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitRecordsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("10001", StubServer.posted("/clouderp-common-rest/api/common/stockCheckRecord/getStockCheckRecord").get(0).get("userId"));
    }
}
