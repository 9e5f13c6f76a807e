/*
 * Robolectric tests of the terminal image screens, each starting from the shop owner's session
 * that signIn sets up. The first test follows one path: TerminalImageActivity loads the shop's
 * details and image count, a tap starts MyImageActivity, and a tap on its only row starts
 * ImageRecordActivity. At each step the test takes the intent Robolectric recorded and builds the
 * next activity from it by hand. It then checks what each screen shows and what StubServer
 * received. The second test removes the stored customer info and expects the home screen to refuse
 * and close during creation.
 */
package com.torvolia.ketaiyeston.activity.terminalimage;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.ImageRecordActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TerminalImageTest {

    /**
     * Runs before every test, so each test starts from the same owner session; the second test
     * then overwrites part of it.
     */
    @Before
    public void signIn() {
        StoreFixture.ownerOfShop();
    }

    @Test
    @Config(qualifiers = "h800dp") // tall enough for the four groups
    public void theHomeShowsTheShopAndItsImagesLeadToTheirRecords() throws InterruptedException {
        StoreFixture.customer();
        // as MainFragment opens it
        TerminalImageActivity home = Robolectric.buildActivity(TerminalImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerminalImageActivity.class)).setup().get();
        // Both fields are filled from server answers after setup returns, so the test polls for
        // both rather than reading them straight away and seeing empty text.
        StoreFixture.waitFor(() -> "便利店".equals(((TextView) home.findViewById(R.id.tv_store_type)).getText().toString())
                && "3".equals(((TextView) home.findViewById(R.id.tv_my_image_num)).getText().toString()));
        assertEquals("烟证号：520102100001", ((TextView) home.findViewById(R.id.tv_cgt_num)).getText().toString());
        assertEquals("南明便民烟酒店", ((TextView) home.findViewById(R.id.tv_store_name)).getText().toString());

        // Robolectric records the started intent instead of launching it, so the test builds
        // MyImageActivity from that intent itself.
        home.findViewById(R.id.cv_my_image).performClick();
        Intent toMine = shadowOf(home).getNextStartedActivity();
        // visible() attaches the window so the RecyclerView lays out its rows; without it
        // getChildCount stays 0 and the wait below never ends.
        MyImageActivity mine = Robolectric.buildActivity(MyImageActivity.class, toMine).setup().visible().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> list.getChildCount() == 1);
        assertEquals("审核通过", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        // The click goes to cons_item inside the row, not to the row view itself.
        list.getChildAt(0).findViewById(R.id.cons_item).performClick();
        Intent toRecord = shadowOf(mine).getNextStartedActivity();
        assertEquals(ImageRecordActivity.class.getName(), toRecord.getComponent().getClassName());

        ImageRecordActivity record = Robolectric.buildActivity(ImageRecordActivity.class, toRecord).setup().visible().get();
        RecyclerView pictures = record.findViewById(R.id.recyclerView);
        // four groups: "a,b" gives two cells, each single picture one cell and a blank one
        StoreFixture.waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 8
                && pictures.getChildCount() == 8);
        // each group opens with its name, in the order 新增形象 asks for them
        StringBuilder titles = new StringBuilder();
        // Every group takes exactly two cells, so the titles sit at children 0, 2, 4 and 6, and
        // together they give the four names joined with no separator.
        for (int i = 0; i < 8; i += 2) {
            titles.append(((TextView) pictures.getChildAt(i).findViewById(R.id.tv_title)).getText());
        }
        assertEquals("门头店内背柜地柜", titles.toString());
        // The first request to the item endpoint must carry applyId IMG1, which ties the record
        // screen to the image row that was tapped.
        assertEquals("IMG1", StubServer.posted("/ktyt-slsman-rest/api/terminal/getTerminalImageItem").get(0).get("applyId"));
    }

    @Test
    public void withoutTheLicenceTheHomeCloses() {
        // With no customer info stored, create() alone is enough: the toast and the finish both
        // happen before the later lifecycle steps.
        AppManager.putCgtCustInfo(null);
        TerminalImageActivity home = Robolectric.buildActivity(TerminalImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerminalImageActivity.class)).create().get();
        assertEquals("请先授权新商盟！", ShadowToast.getTextOfLatestToast());
        // isFinishing is true only once finish() has been called, which shows the screen closed
        // itself rather than staying open and empty.
        assertTrue(home.isFinishing());
    }
}
