/*
 * Tests the stock spot check screen and its records list as the signed-in shop owner. A check is
 * refused until it has a licence number, a reason of at least 10 characters and a picture. Typing
 * a licence number fills in the shop name from the back end, and a successful upload clears that
 * name. The second test uploads two checks for different licences, then opens the records screen,
 * which lists three records newest first, each with its reason, status and pictures.
 */
package com.torvolia.ketaiyeston.ui.stock;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockSpotCheckTest {

    @Before
    public void owner() {
        // Every test runs as the shop owner set up by StoreFixture.
        StoreFixture.ownerOfShop();
    }

    @Test
    public void aCheckNeedsALicenceNumberAndTheRecordsScreenOpens() {
        StockSpotCheckActivity screen = Robolectric.buildActivity(StockSpotCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockSpotCheckActivity.class)).setup().get();
        ((TextView) screen.findViewById(R.id.et_reason)).setText("抽查库存");
        screen.uploadStock();
        assertEquals("烟证信息不能为空！", ShadowToast.getTextOfLatestToast());

        // The records screen opens even while the form is incomplete.
        screen.startSubmitRecords();
        assertEquals(SubmitRecordsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCheckWithItsLicencesNameAReasonAndAPictureIsUploadedAndListed() throws Exception {
        StockSpotCheckActivity screen = Robolectric.buildActivity(StockSpotCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockSpotCheckActivity.class)).setup().get();
        ((TextView) screen.findViewById(R.id.et_custCode)).setText("520102100001");
        TextView name = screen.findViewById(R.id.et_custName);
        // Typing the licence number makes the screen look up the shop name, and the wait covers
        // that round trip.
        StoreFixture.waitFor(() -> "南明便民烟酒店".contentEquals(name.getText()));
        TextView reason = screen.findViewById(R.id.et_reason);
        reason.setText("库存不符");
        screen.uploadStock();
        // 库存不符 has 4 characters, under the 10 the check requires.
        assertEquals("驳回原因至少输入10个字符！", ShadowToast.getTextOfLatestToast());
        reason.setText("系统库存与实际库存不一致，少了两条");
        screen.uploadStock();
        // With the reason now long enough, the next missing item is the picture.
        assertEquals("请添加图片凭证！", ShadowToast.getTextOfLatestToast());

        // An empty temporary .jpg is enough, because only its URI is passed back to the screen.
        File photo = File.createTempFile("check", ".jpg");
        PictureSelector.create(screen);
        // The picked file's URI is delivered as the result data under request code 188, which is
        // the code the screen takes pictures under.
        screen.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        screen.uploadStock();
        StoreFixture.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> sent = StubServer.posted("/clouderp-common-rest/api/common/stockCheckRecord/uploadStockCheckRecord");
        Map<String, String> record = sent.get(sent.size() - 1);
        assertEquals("520102100001", record.get("custCode"));
        // The record carries the uploaded picture's server path, not the local file.
        assertEquals("/upload/head/1.png", record.get("imgUrl"));
        // A successful upload clears the shop name field.
        assertEquals("", name.getText().toString());
        // a second check, of another licence: its own shop's name; a licence the back end doesn't know names none
        ((TextView) screen.findViewById(R.id.et_custCode)).setText("529999100001");
        // A licence number the back end does not know shows the failure toast instead of filling
        // in a name.
        StoreFixture.waitFor(() -> "根据烟证号获取客户名称失败".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) screen.findViewById(R.id.et_custCode)).setText("520402100001");
        StoreFixture.waitFor(() -> "西秀便民商店".contentEquals(name.getText()));
        reason.setText("复查：实际库存比系统多了一条烟");
        // Each check needs its own picture, so one is added again for the second check.
        screen.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        screen.uploadStock();
        // This test sent two uploads; the second carries the name looked up for 520402100001.
        StoreFixture.waitFor(() -> StubServer.posted("/clouderp-common-rest/api/common/stockCheckRecord/uploadStockCheckRecord").size() == 2);
        assertEquals("西秀便民商店", StubServer.posted("/clouderp-common-rest/api/common/stockCheckRecord/uploadStockCheckRecord").get(1).get("custName"));

        // the records list the checks newest first, awaiting review, with their pictures
        SubmitRecordsActivity records = Robolectric.buildActivity(SubmitRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitRecordsActivity.class)).setup().visible().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Three records are expected. The wait also requires at least two attached rows, because
        // rows 0 and 1 are read below.
        StoreFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);
        // Newest first: the second check's reason is on the top row.
        assertTrue(Ui.has(list.getChildAt(0), "复查：实际库存比系统多了一条烟"));
        View row = list.getChildAt(1);
        assertTrue(Ui.has(row, "南明便民烟酒店") && Ui.has(row, "待审核") && Ui.has(row, "系统库存与实际库存不一致，少了两条"));
        // The row's nested picture list holds the single picture sent with that check.
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv_pic_s)).getAdapter().getItemCount());
        // The records are requested for the signed-in user, 10001.
        assertEquals("10001", StubServer.posted("/clouderp-common-rest/api/common/stockCheckRecord/getStockCheckRecord").get(0).get("userId"));
    }
}
