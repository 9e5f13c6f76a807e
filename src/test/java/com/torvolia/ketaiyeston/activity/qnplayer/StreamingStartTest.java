/*
 * Follows a host's broadcast from the portrait streaming screen to landscape and back, then ends
 * it. The PlayerRoomInfoVo passed as "data" travels in each screen's intent, and landscape returns
 * it along with a PlayerSettings "settings" extra so the beauty state survives the switch. Ending
 * the live goes through a confirm dialog, after which the activity is finishing and the chat room
 * reports no members.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerSettings;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StreamingStartTest {

    @Test
    public void theHostStreamsInBothOrientationsAndEndsTheLive() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // The sign-in helper from the room test is run with user "10001" before the room is
        // opened.
        QNPlayerRoomTest.signIn("10001");
        // as the live list's go2Stream hands the room on after the broadcast check
        PlayerRoomInfoVo room = new PlayerRoomInfoVo();
        room.setLiveTitle("新品卷烟品鉴会");
        room.setLiveIntroduce("本周新品讲解与订购答疑");
        room.setChatRoomId("R770002");
        room.setLiveUrl("rtmp://push.example/qiancailive/store1");
        // Beauty starts on; the settings coming back from landscape must still report it on after
        // the beauty button was tapped there.
        room.setmIsFaceBeautyOn(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingStartActivity.class).putExtra("data", room);
        StreamingStartActivity stream = Robolectric.buildActivity(StreamingStartActivity.class, intent).setup().get();
        // Both the one-viewer count and the intro view are checked in the same poll, since neither
        // is relied on to be ready when setup returns.
        StoreFixture.waitFor(() -> "1人观看".equals(((TextView) stream.findViewById(R.id.tv_number)).getText().toString())
                && stream.findViewById(R.id.tv_live_introduce) != null);
        // The stream timer is shown as hours, minutes and seconds and starts at zero.
        assertEquals("00:00:00", ((TextView) stream.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("本周新品讲解与订购答疑", ((TextView) stream.findViewById(R.id.tv_live_introduce)).getText().toString());

        stream.findViewById(R.id.ic_full_screen).performClick();
        Intent land = shadowOf(stream).getNextStartedActivity();
        assertEquals(StreamLandActivity.class.getName(), land.getComponent().getClassName());
        StreamLandActivity landscape = Robolectric.buildActivity(StreamLandActivity.class, land).setup().get();
        landscape.findViewById(R.id.img_beauty).performClick();
        // Waits out the double-click guard so the back tap is not dropped as too close to the
        // beauty tap.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        landscape.findViewById(R.id.iv_back).performClick();
        // Going back from landscape starts a fresh portrait activity rather than finishing, which
        // is why a new one is built from this intent below.
        Intent back = shadowOf(landscape).getNextStartedActivity();
        assertEquals(StreamingStartActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("R770002", ((PlayerRoomInfoVo) back.getSerializableExtra("data")).getChatRoomId());
        assertTrue(((PlayerSettings) back.getSerializableExtra("settings")).isFaceBeautyOn());

        StreamingStartActivity again = Robolectric.buildActivity(StreamingStartActivity.class, back).setup().get();
        again.findViewById(R.id.iv_left).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("观众正在赶来的路上，确定要结束直播吗？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Confirming is what ends the live: the screen finishes and the chat room's member count
        // drops to 0.
        ask.findViewById(R.id.btn_sure).performClick();
        assertTrue(again.isFinishing());
        assertEquals(0, EMClient.getInstance().chatroomManager().getChatRoom("R770002").getMemberCount());
    }
}
