package com.torvolia.ketaiyeston.ui.profitandloss;

import android.app.AlertDialog;
import android.content.Intent;

import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfitAndLossTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    @Test
    public void theServersProductsArePickedAndAShortReasonIsRefused() throws InterruptedException {
        ProfitAndLossActivity screen = Robolectric.buildActivity(ProfitAndLossActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfitAndLossActivity.class)).setup().get();
        StoreFixture.waitFor(() -> {
            screen.choose();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            boolean loaded = dialog.getListView().getAdapter().getCount() == 2;
            if (!loaded) {
                dialog.dismiss();
            }
            return loaded;
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("农夫山泉550ml", ((TextView) screen.findViewById(R.id.tvProdName)).getText().toString());

        ((TextView) screen.findViewById(R.id.et_breakdownNum)).setText("2");
        ((TextView) screen.findViewById(R.id.et_breakdownReason)).setText("瓶子破了");
        screen.prodBreakdown();
        assertEquals("损益原因至少输入10个字符！", ShadowToast.getTextOfLatestToast());
    }
}
