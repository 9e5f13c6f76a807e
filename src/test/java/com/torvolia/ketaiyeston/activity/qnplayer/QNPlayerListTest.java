/*
 * Tests the live list screen. The live tab lists a room that is live and an encrypted preview.
 * Clicking the live one opens the player, and the preview opens a password screen that lets the
 * user in with the right password. The replay tab opens a playback screen that shows its viewer
 * count. The screens fill asynchronously, so each test polls with StoreFixture.waitFor before it
 * reads rows.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QNPlayerListTest {

    /**
     * Throws if the view is missing or is not a TextView, which fails the test at that line.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theLiveTabListsTheRoomsAndOpensTheLiveOne() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as the main page's live entry opens it
        QNPlayerListNewActivity screen = Robolectric.buildActivity(QNPlayerListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNPlayerListNewActivity.class)).setup().get();
        // The list is looked up anew on each poll, since it may not exist until the tab's page is
        // created. The wait also needs the first row's viewer count, so the rows are bound, not
        // just attached.
        StoreFixture.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.rv_list);
            return list != null && list.getChildCount() == 2
                    && "128人次观看".equals(text(list.getChildAt(0), R.id.tv_onlinePersion));
        });
        RecyclerView list = screen.findViewById(R.id.rv_list);
        View live = list.getChildAt(0);
        View preview = list.getChildAt(1);
        assertEquals("直播", text(live, R.id.tvLiveStatus));
        assertEquals("视频 | 2026-12-14 20:00", text(live, R.id.tv_liveDate));
        assertEquals("预告", text(preview, R.id.tvLiveStatus));
        assertEquals("加密", text(preview, R.id.tv_permissions));

        // Clicking a room that is live starts the player directly with the room's LiveAdminInfo.
        live.performClick();
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(QNPlayerNewActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("R880001", ((LiveAdminInfo) room.getSerializableExtra("data")).getChatRoomId());
        // The encrypted preview starts the password screen instead of the player.
        preview.performClick();
        Intent encrypted = shadowOf(screen).getNextStartedActivity();
        assertEquals(QNPlayerTopicActivity.class.getName(), encrypted.getComponent().getClassName());
        // the encrypted room's password lets the user in
        QNPlayerTopicActivity topic = Robolectric.buildActivity(QNPlayerTopicActivity.class, encrypted).setup().get();
        ((EditText) topic.findViewById(R.id.et_password)).setText("8888");
        // The password entered above is accepted and the player is started.
        topic.findViewById(R.id.tv_ok).performClick();
        assertEquals(QNPlayerNewActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReplayTabOpensAReplayWithItsViewers() throws InterruptedException {
        StoreFixture.ownerOfShop();
        QNPlayerListNewActivity screen = Robolectric.setupActivity(QNPlayerListNewActivity.class);
        ((ViewPager2) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // StoreFixture.find searches the whole window for the text. The click goes to the text's
        // parent, which is the clickable row.
        StoreFixture.waitFor(() -> StoreFixture.find(screen.getWindow().getDecorView(), "上期品鉴会回放") != null);
        ((View) StoreFixture.find(screen.getWindow().getDecorView(), "上期品鉴会回放").getParent()).performClick();
        Intent replay = shadowOf(screen).getNextStartedActivity();
        QNPlayBackActivity playback = Robolectric.buildActivity(QNPlayBackActivity.class, replay).setup().get();
        assertEquals("56人观看", text(playback.getWindow().getDecorView(), R.id.tv_number));
    }
}
