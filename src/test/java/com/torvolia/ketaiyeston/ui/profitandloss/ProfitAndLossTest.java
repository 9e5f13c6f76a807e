/*
 * Checks the profit-and-loss report. The product chooser dialog is reopened until the stub
 * server's two products have loaded, and the second product is picked. A short reason is refused.
 * A full report with a picture posts the product's code, the count and the uploaded image path,
 * and the name field is then cleared.
 */
package com.torvolia.ketaiyeston.ui.profitandloss;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfitAndLossTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    @Test
    public void theServersProductIsReportedWithAPictureAndAShortReasonIsRefused() throws Exception {
        ProfitAndLossActivity screen = Robolectric.buildActivity(ProfitAndLossActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfitAndLossActivity.class)).setup().get();
        // Each try of choose opens a new dialog; an unloaded one is dismissed, so the latest
        // dialog after the wait is the loaded one.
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
        // Position 1 is the second product, 农夫山泉550ml.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("农夫山泉550ml", ((TextView) screen.findViewById(R.id.tvProdName)).getText().toString());

        ((TextView) screen.findViewById(R.id.et_breakdownNum)).setText("2");
        ((TextView) screen.findViewById(R.id.et_breakdownReason)).setText("瓶子破了");
        // "瓶子破了" is four characters, below the ten-character minimum the toast names.
        screen.prodBreakdown();
        assertEquals("损益原因至少输入10个字符！", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.et_breakdownReason)).setText("搬运时两瓶摔破，无法出售");
        // The selector is created for this screen, then code 188 with a temporary file URI is
        // delivered as the picked picture.
        PictureSelector.create(screen);
        screen.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("loss", ".jpg"))));
        CgtCustInfo licence = new CgtCustInfo();
        licence.setCustCode("520102100001");
        // The customer info is stored only before the second, complete submit.
        AppManager.putCgtCustInfo(licence);
        screen.prodBreakdown();
        StoreFixture.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> sent = StubServer.posted("/clouderp-prod-rest/api/product/prodBreakdown");
        Map<String, String> report = sent.get(sent.size() - 1);
        // The post carries P10002 as the chosen product's code, and imgUrl holds the path returned
        // by the upload; afterwards the name field is emptied.
        assertEquals("P10002", report.get("barCode"));
        assertEquals("2", report.get("breakdownNum"));
        assertEquals("/upload/head/1.png", report.get("imgUrl"));
        assertEquals("", ((TextView) screen.findViewById(R.id.tvProdName)).getText().toString());
    }
}
