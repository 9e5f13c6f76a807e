/*
 * Tests a viewer in a live room. The viewer joins, sends a chat message, switches to full screen,
 * and sees the prize panel appear when the host's command arrives. Sign-in goes through EMClient,
 * whose current user is shared by the room screens and by hostStartsTheDraw. That helper signs in
 * as the host, sends the command and signs the viewer back in, so the viewer must be signed in
 * before the room opens and again after the command.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMValueCallBack;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.widget.RoomMessagesView;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QNPlayerRoomTest {

    /**
     * The same room id is given to the viewer's screen and put on the host's command, which is how
     * the command reaches the open screen.
     */
    private static final String ROOM = "R770001";
    private static final String GIFT = "/clouderp-common-rest/api/common/live/getGiftActivityDetail";

    /** Signs the user in to the chat stand-in, as the app's login does. */
    static void signIn(String user) {
        EMClient.getInstance().login(user, "", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** The host, signed in for a moment, starts the prize draw in the room (a "ZBCJ" command). */
    private static void hostStartsTheDraw() {
        // Switches the shared client to the host, who joins the room before sending, and then back
        // to the viewer so the room screens keep their user.
        signIn("20001");
        EMClient.getInstance().chatroomManager().joinChatRoom(ROOM, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody("ZBCJ"));
        cmd.setTo(ROOM);
        cmd.setChatType(EMMessage.ChatType.ChatRoom);
        // The attributes name the activity, the room and a state of "1", sent with the command.
        cmd.setAttribute("activityId", "G1");
        cmd.setAttribute("chatRoomId", ROOM);
        cmd.setAttribute("state", "1");
        EMClient.getInstance().chatManager().sendMessage(cmd);
        signIn("10001");
    }

    @Test
    public void aViewerChatsInTheRoomAndSeesTheDrawInFullScreen() throws InterruptedException {
        StoreFixture.ownerOfShop();
        signIn("10001");
        LiveAdminInfo info = new LiveAdminInfo();
        info.setTitle("新品卷烟品鉴会");
        info.setLiveIntroduce("本周新品讲解与订购答疑");
        info.setChatRoomId(ROOM);
        info.setLiveRoomId("LR1");
        info.setWatchUrl("rtmp://live.example/qiancailive/store1");
        info.setTotalLiveStatus("1");
        info.setPermissions("1");
        // as the live list opens a public room that is live
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QNPlayerNewActivity.class).putExtra("data", info);
        QNPlayerNewActivity room = Robolectric.buildActivity(QNPlayerNewActivity.class, intent).setup().get();
        // Waits for the viewer count of one and for the introduction view, since the room's pages
        // are created asynchronously.
        StoreFixture.waitFor(() -> "1人观看".equals(((TextView) room.findViewById(R.id.tv_num)).getText().toString())
                && room.findViewById(R.id.tv_live_introduce) != null);
        assertEquals("本周新品讲解与订购答疑", ((TextView) room.findViewById(R.id.tv_live_introduce)).getText().toString());

        ViewPager2 tabs = room.findViewById(R.id.vp);
        // Switching without animation makes page 1, the chat page, current at once.
        tabs.setCurrentItem(1, false);
        StoreFixture.waitFor(() -> room.findViewById(R.id.message_view) != null);
        RoomMessagesView chat = room.findViewById(R.id.message_view);
        chat.getInputView().setText("请问新品什么时候到货");
        ((Button) ((android.view.ViewGroup) chat.getInputView().getParent()).getChildAt(1)).performClick();
        StoreFixture.waitFor(() -> ((ListView) chat.getChildAt(0)).getAdapter().getCount() == 1);
        // A sent message is listed as the sender's id, a colon and the text.
        assertEquals("10001: 请问新品什么时候到货", ((ListView) chat.getChildAt(0)).getAdapter().getItem(0));

        room.findViewById(R.id.ic_full_screen).performClick();
        Intent full = shadowOf(room).getNextStartedActivity();
        assertEquals(QNPlayerNewLandActivity.class.getName(), full.getComponent().getClassName());
        // Going full screen starts the landscape player and finishes the portrait one.
        assertTrue(room.isFinishing());

        // Counting the gift requests first lets the wait see the new request that the landscape
        // screen sends itself.
        int asked = StubServer.posted(GIFT).size();
        QNPlayerNewLandActivity land = Robolectric.buildActivity(QNPlayerNewLandActivity.class, full).setup().get();
        StoreFixture.waitFor(() -> StubServer.posted(GIFT).size() > asked);
        // Gives background work a moment to post its results, which the idle then runs, so the
        // panel's state is settled before it is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The prize panel stays hidden until a draw command arrives.
        assertEquals(View.GONE, land.findViewById(R.id.cons_prize).getVisibility());
        hostStartsTheDraw();
        StoreFixture.waitFor(() -> land.findViewById(R.id.cons_prize).getVisibility() == View.VISIBLE);
    }
}
