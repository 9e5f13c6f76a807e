/*
 * Robolectric tests for bottle recycling, run against StubServer: the history list and its
 * details, recycling a scanned bottle, the state filter, the code search, and refusing a foreign
 * code. open() runs before each test: it signs in a shop owner, opens the screen and waits for two
 * history rows. scan() hands the screen a scanner result. recycle() goes through the confirmation
 * and recovery dialogs and returns the save post made for that scan. confirmed() reads a line of
 * the confirmation dialog by position.
 */
package com.torvolia.ketaiyeston.activity.bottlerecycling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BottleRecyclingTest {

    /**
     * Set anew by open() before every test and used by each helper.
     */
    private BottleRecyclingActivity screen;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as ValuableMerchandiseActivity opens it
        screen = Robolectric.buildActivity(BottleRecyclingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BottleRecyclingActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_history);
        // Waits on both the adapter count and the child count, because the test reads rows through
        // getChildAt and needs them laid out.
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    }

    /** Scans a code: the title's scan button, then the scan screen's answer. */
    private void scan(String code) {
        // The title's scan button starts the scanner. Its intent is taken off the queue and
        // answered with RESULT_OK and the code under SCAN_RESULT.
        screen.findViewById(R.id.iv_right_fir).performClick();
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /**
     * Sleeps in real time past the double-click guard, then idles the looper so the work the click
     * posted runs.
     */
    private static void click(Dialog dialog, int id) throws InterruptedException {
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScannedBottleIsCheckedAndRecycled() throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_history);
        View first = list.getChildAt(0);
        assertEquals("商品名称：飞天53度500ml", ((TextView) first.findViewById(R.id.tv_productName)).getText().toString());
        first.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        // The row passes its record id to the details screen as the "data" extra.
        assertEquals("R30001", details.getStringExtra("data"));
        BottleDetailsActivity detail = Robolectric.buildActivity(BottleDetailsActivity.class, details).setup().get();
        StoreFixture.waitFor(() -> "赵先生".equals(((TextView) detail.findViewById(R.id.tvCustomerName)).getText().toString()));

        // The save post for the first code carries the matched record id, mtBottle 1, the equity
        // code and the shop id.
        Map<String, String> saved = recycle("https://code.example/s/MT20261214000123");
        assertEquals("R30001", saved.get("id"));
        assertEquals("1", saved.get("mtBottle"));
        assertEquals("EQ20001", saved.get("equityCode"));
        assertEquals("20001", saved.get("shopId"));
        // another code is another bottle, and the one recycled now reads recycled
        assertEquals("R30002", recycle("https://code.example/s/MT20261214000456").get("id"));
        // Scanning the first code again opens its confirmation again, and the sixth child, index
        // 5, must then read as recycled.
        scan("https://code.example/s/MT20261214000123");
        StoreFixture.waitFor(() -> "已回收".equals(confirmed(5)));
        assertEquals("飞天53度500ml", confirmed(0));
    }

    /** Scans a code and recycles its bottle with the cap whole: what the screen posted. */
    private Map<String, String> recycle(String code) throws InterruptedException {
        String path = "/clouderp-shop-rest/api/shop/saveMTBottleRecycleRecord";
        // Counts the earlier posts so the new post is taken at that index, whatever was posted
        // before.
        int posted = StubServer.posted(path).size();
        scan(code);
        // confirmed(0) becomes non-null once the confirmation dialog is showing.
        StoreFixture.waitFor(() -> confirmed(0) != null);
        click(ShadowDialog.getLatestDialog(), R.id.tv_next_step);
        // After the next-step click, the latest dialog is the recovery one. The cap-yes choice is
        // picked there before confirming.
        Dialog recovery = ShadowDialog.getLatestDialog();
        recovery.findViewById(R.id.rb_isBottleCapYes).performClick();
        click(recovery, R.id.tv_confirm);
        StoreFixture.waitFor(() -> StubServer.posted(path).size() > posted);
        return StubServer.posted(path).get(posted);
    }

    /** The n-th line of the scanned bottle's confirmation dialog, when it is the latest one shown. */
    private static String confirmed(int n) {
        // Returns null when there is no latest dialog, when it is hidden, or when it has no
        // next-step button, so callers can poll it. Otherwise it returns the text of the n-th
        // child of that button's parent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View next = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_next_step);
        return next == null ? null : ((TextView) ((ViewGroup) next.getParent()).getChildAt(n)).getText().toString();
    }

    @Test
    public void theStateFilterAndABottleCodeFindTheirBottles() throws InterruptedException {
        // Recycles one bottle first, so the two states each have a row to filter.
        recycle("https://code.example/s/MT20261214000123"); // 箱码 P880001
        filter("未回收");
        StoreFixture.waitFor(() -> listed("P880002") && !listed("P880001"));
        filter("已回收");
        StoreFixture.waitFor(() -> listed("P880001") && !listed("P880002"));
        filter("全部");
        StoreFixture.waitFor(() -> listed("P880001") && listed("P880002"));
        StoreFixture.type(screen, R.id.et_code, "12345678905678"); // P880002's 瓶码
        screen.findViewById(R.id.btn_inquire).performClick();
        StoreFixture.waitFor(() -> listed("P880002") && !listed("P880001"));
    }

    /** Picks a recycle state in the popup of the state filter. */
    private void filter(String state) throws InterruptedException {
        // Sleeps past the real-time click guard, then gives the looper 200 ms so the popup shows
        // before it is read.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        screen.findViewById(R.id.tv_sx).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The popup's content is laid out before it is searched. The click goes to the parent of
        // the matching text.
        View popup = Ui.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        ((View) StoreFixture.find(popup, state).getParent()).performClick();
    }

    private boolean listed(String box) {
        // True when the laid-out history list has a row with the box label and the given code.
        return Ui.has(Ui.laidOut(screen.findViewById(R.id.rv_history)), "箱码：" + box);
    }

    @Test
    public void onlyTheInnerSecurityCodeIsAccepted() {
        // Counts the record requests before scanning, so the test can show that a foreign code
        // only toasts and requests nothing.
        int asked = StubServer.posted("/clouderp-shop-rest/api/shop/gerRecycleRecord").size();
        scan("https://other.example/s/12345678901234");
        assertEquals("请扫描内部防伪码！", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, StubServer.posted("/clouderp-shop-rest/api/shop/gerRecycleRecord").size());
    }
}
