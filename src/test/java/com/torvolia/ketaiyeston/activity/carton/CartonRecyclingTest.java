/*
 * Robolectric tests for carton recycling, run against StubServer. A scanned trace address without
 * a code is put into the code field unchanged. A waiting carton is opened, refused without photos,
 * submitted with three photos, and then counted as recycled on the list once the result comes
 * back. photo() builds the intent delivered as each picture result.
 */
package com.torvolia.ketaiyeston.activity.carton;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.util.List;
import java.util.Map;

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
public class CartonRecyclingTest {

    private static Intent photo() {
        // An 8x8 bitmap under "data" is the form a camera thumbnail result takes.
        return new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void aScannedTraceAddressWithoutItsCodeIsTakenAsItIs() {
        StoreFixture.ownerOfShop();
        CartonRecyclingActivity list = Robolectric.buildActivity(CartonRecyclingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartonRecyclingActivity.class)).setup().get();
        StoreFixture.click(list.findViewById(R.id.iv_code));
        // The scanner here is started for a result, and receiveResult answers that same intent.
        Intent scanner = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://trace.example/product_trace"));
        assertEquals("http://trace.example/product_trace", ((TextView) list.findViewById(R.id.et_code)).getText().toString());
    }

    @Test
    public void aWaitingCartonIsRecycledWithItsThreePhotos() throws InterruptedException {
        StoreFixture.ownerOfShop();
        String records = "/clouderp-shop-rest/api/shop/getMTCaseRecycleRecord";
        // Counts the earlier record posts, so the wait below can look for exactly two new ones.
        int asked = StubServer.posted(records).size();
        // as ValuableMerchandiseActivity opens it
        CartonRecyclingActivity list = Robolectric.buildActivity(CartonRecyclingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartonRecyclingActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_history);
        // the first load and the refresh of onResume both answer before the list is read
        StoreFixture.waitFor(() -> StubServer.posted(records).size() == asked + 2 && rows.getChildCount() == 2);
        // A further 300 ms and a looper idle let any late answer settle before the counts and rows
        // are read.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("待回收：1", ((TextView) list.findViewById(R.id.tv_waitRecycling)).getText().toString());
        View waiting = rows.getChildAt(0);
        assertEquals("箱码：X520100000001", ((TextView) waiting.findViewById(R.id.tv_packageCode)).getText().toString());
        assertEquals("待回收", ((TextView) waiting.findViewById(R.id.tv_state)).getText().toString());
        // Clicking the second row must start nothing, so no intent is queued afterwards.
        rows.getChildAt(1).performClick();
        assertEquals(null, shadowOf(list).peekNextStartedActivity());
        waiting.performClick();
        // The waiting row starts WaitRecycledActivity for a result, with the package code as
        // "data". Peeking keeps the intent for the receiveResult call further down.
        Intent next = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertEquals("X520100000001", next.getStringExtra("data"));

        WaitRecycledActivity screen = Robolectric.buildActivity(WaitRecycledActivity.class, next).setup().get();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择原箱照片", ShadowToast.getTextOfLatestToast());

        PictureSelector.create(screen);
        // Request codes 1000, 1001 and 1002 each take one photo, three in all, which is what lets
        // the submit go through.
        screen.onActivityResult(1000, Activity.RESULT_OK, photo());
        screen.onActivityResult(1001, Activity.RESULT_OK, photo());
        screen.onActivityResult(1002, Activity.RESULT_OK, photo());
        Thread.sleep(600);
        screen.findViewById(R.id.tv_submit).performClick();
        StoreFixture.waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> posts = StubServer.posted("/clouderp-shop-rest/api/shop/saveMTCaseRecycleRecord");
        // Takes the latest save post, since earlier posts to the same path may already be
        // recorded.
        Map<String, String> saved = posts.get(posts.size() - 1);
        assertEquals("X520100000001", saved.get("packageCode"));
        assertEquals("/upload/head/1.png", saved.get("orgUrl"));
        assertTrue(shadowOf(screen).getResultCode() == Activity.RESULT_OK);

        // back on the list, the carton is recycled
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        StoreFixture.waitFor(() -> "待回收：0".equals(((TextView) list.findViewById(R.id.tv_waitRecycling)).getText().toString()));
        assertEquals("已回收：2", ((TextView) list.findViewById(R.id.tv_recycled)).getText().toString());
        assertEquals("已回收", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
    }
}
