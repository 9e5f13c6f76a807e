/*
 * Drives the password page that guards a room or a recorded playback, checking that it shows the
 * room's date and viewer count, refuses an empty or wrong password with a toast, and opens the
 * next screen only when the typed password matches. Each test puts a LiveAdminInfo in the "data"
 * extra, starts the topic activity with it, and reads the shadow's next started intent to see
 * where a correct password leads. The stored password is MD5.md5 of "8888", yet typing the plain
 * digits is what passes.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QNPlayerTopicTest {

    @Test
    public void theRightPasswordOpensAnEncryptedPlayback() throws InterruptedException {
        // Shared fixture setup; every test in this file runs it before any screen is built.
        StoreFixture.ownerOfShop();
        LiveAdminInfo info = new LiveAdminInfo();
        info.setTitle("上期品鉴会回放");
        info.setLiveIntroduce("上期内容");
        info.setIntroduction("上期内容");
        // Permissions "2" together with a password is the case where the password box must be
        // visible, as asserted below.
        info.setPermissions("2");
        info.setPassword(MD5.md5("8888"));
        info.setPlaybackUrl("https://live.example/record/p1.m3u8");
        info.setLiveDate("2026-12-07 20:00");
        info.setTotalPerson("56");
        // as the playback tab opens an encrypted record
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QNPlayerTopicActivity.class).putExtra("data", info);
        QNPlayerTopicActivity topic = Robolectric.buildActivity(QNPlayerTopicActivity.class, intent).setup().get();
        // The date line joins liveDate and totalPerson as "<date> | <count>人观看", so the two
        // setters above decide this exact text.
        assertEquals("2026-12-07 20:00 | 56人观看", ((TextView) topic.findViewById(R.id.tv_liveDate)).getText().toString());
        EditText password = topic.findViewById(R.id.et_password);
        assertEquals(View.VISIBLE, password.getVisibility());

        // With the box still empty, the first tap must give the ask-for-password toast, not the
        // wrong-password one.
        topic.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入验证密码！", ShadowToast.getTextOfLatestToast());
        password.setText("1234");
        // OnNoDoubleClickListener drops a tap that follows the last one within
        // MIN_CLICK_DELAY_TIME; the extra 50 ms is margin, and without the wait this tap would be
        // ignored and the latest toast would still be the empty-box message.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        topic.findViewById(R.id.tv_ok).performClick();
        assertEquals("您输入的权限密码有误，请重新输入！", ShadowToast.getTextOfLatestToast());
        password.setText("8888");
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        topic.findViewById(R.id.tv_ok).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue; the playback screen
        // is built from that same intent so the "data" extra carries over.
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertEquals(QNPlayBackActivity.class.getName(), next.getComponent().getClassName());

        QNPlayBackActivity playback = Robolectric.buildActivity(QNPlayBackActivity.class, next).setup().get();
        // The intro view may not be found straight after setup, so the test polls until it exists
        // before reading any text.
        StoreFixture.waitFor(() -> playback.findViewById(R.id.tv_live_introduce) != null);
        // Unlike the topic page, playback shows only the count with the 人观看 suffix and no date.
        assertEquals("56人观看", ((TextView) playback.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("上期内容", ((TextView) playback.findViewById(R.id.tv_live_introduce)).getText().toString());
    }

    @Test
    public void aLiveRoomsPasswordPageShowsItsButtonAndOpensTheRoom() {
        StoreFixture.ownerOfShop();
        LiveAdminInfo info = new LiveAdminInfo();
        info.setTitle("会员专场直播");
        // Live status "1" with no playback URL set makes a correct password lead to the live room
        // screen rather than to playback.
        info.setTotalLiveStatus("1");
        info.setPermissions("2");
        info.setPassword(MD5.md5("8888"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QNPlayerTopicActivity.class).putExtra("data", info);
        QNPlayerTopicActivity topic = Robolectric.buildActivity(QNPlayerTopicActivity.class, intent).setup().get();
        // Idling the main looper lets layout run, so the button has a real height and position in
        // the window.
        shadowOf(Looper.getMainLooper()).idle();
        View ok = topic.findViewById(R.id.tv_ok);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // The button counts as reachable only if it has a nonzero height and its bottom lies
        // inside the decor view; on failure the message gives its top y and the window height.
        assertTrue(at[1] + " of " + topic.getWindow().getDecorView().getHeight(),
                ok.getHeight() > 0 && at[1] + ok.getHeight() <= topic.getWindow().getDecorView().getHeight());
        ((EditText) topic.findViewById(R.id.et_password)).setText("8888");
        // No wait is needed before this tap because it is the first tap on the button in this
        // test.
        ok.performClick();
        assertEquals(QNPlayerNewActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }
}
