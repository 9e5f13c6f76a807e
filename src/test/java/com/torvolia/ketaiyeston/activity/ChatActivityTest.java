/*
 * Exercises ChatActivity with the chat client logged in through DemoHelper. Sent text and a picked
 * picture appear in the message list, and after logging in as the other user, in that user's
 * conversation. A camera shot goes through a content uri backed by a file in the external cache.
 * An unknown peer's details are fetched from StubServer and carried into
 * SingleChatSettingActivity, and a cancelled voice press releases its wake lock.
 */
package com.torvolia.ketaiyeston.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.chatdetail.SingleChatSettingActivity;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; the user lookups these tests depend on go to it.
        StubServer.start();
    }

    @Test
    public void aSentTextIsListedAndReachesTheOtherUser() throws Exception {
        ClientUser me = new ClientUser();
        me.setUserId("20001");
        me.setMobile("13985012345");
        AppManager.putUserInfo(me);
        // initDB follows putUserInfo, as in Start, so the database is set up once the user is
        // stored.
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("20001", "");

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "20003")).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("明天几点送货？");
        chat.findViewById(R.id.tv_send).performClick();
        // The list update from sending is posted to the main looper; idling runs it before the
        // adapter is counted.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chat.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // getView with no convertView inflates a fresh row, so its text is read without laying out
        // the ListView.
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_chatcontent);
        assertEquals("明天几点送货？", row.getText().toString());

        // a picture from the picker
        chat.findViewById(R.id.iv_pic).performClick();
        // Robolectric only records the picker intent; receiveResult then hands back a file uri as
        // its answer, which becomes the second list entry.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = File.createTempFile("goods", ".jpg");
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(2, list.getAdapter().getCount());

        // Logging in as the receiver lets its conversation with 20001 be read: the text must be
        // first and the image last.
        DemoHelper.getInstance().login("20003", "");
        EMConversation received = EMClient.getInstance().chatManager().getConversation("20001");
        assertEquals("明天几点送货？", ((EMTextMessageBody) received.getAllMessages().get(0).getBody()).getMessage());
        assertEquals(EMMessage.Type.IMAGE, received.getLastMessage().getType());
    }

    /** Take-picture hands the camera a content uri (a file uri crashes Android 7+); the photo written there is sent. */
    @Test
    public void aPhotoTakenByTheCameraIsSent() throws Exception {
        StoreFixture.ownerOfShop();
        DemoHelper.getInstance().login("10001", "");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "10009")).setup().get();
        chat.findViewById(R.id.iv_pic_take).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        // The output uri the activity chose is read back from the camera intent; its scheme must
        // be content, not file.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera app writes the photo behind the uri: the file of that name in the external cache
        assertTrue(new File(chat.getExternalCacheDir(), output.getLastPathSegment()).createNewFile());
        // The result carries no data intent, so the photo can only come from the uri the activity
        // handed out.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ListView list = chat.findViewById(R.id.list);
        assertEquals(EMMessage.Type.IMAGE, ((EMMessage) list.getAdapter().getItem(0)).getType());
    }

    /** A chat with a user not kept here asks the server for that user: the title and its settings show its own name. */
    @Test
    public void aChatWithAUserNotKeptHereShowsThatUsersNameAndNumber() throws Exception {
        StoreFixture.ownerOfShop();
        DemoHelper.getInstance().login("10001", "");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "10004")).setup().get();
        // The peer's details come from StubServer asynchronously, so the title is polled until it
        // shows them.
        StoreFixture.waitFor(() -> Ui.shows(chat, "张店主"));
        chat.findViewById(R.id.iv_right_fir).performClick();
        // The settings screen is built from the intent the chat actually started, so it gets
        // exactly the extras the chat passed.
        SingleChatSettingActivity settings = Robolectric.buildActivity(SingleChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("张店主", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        assertEquals("电话:13985012348", ((TextView) settings.findViewById(R.id.mobile)).getText().toString());
    }

    /** A voice press that the screen takes over (a cancel in place of a release) stops the recording. */
    @Test
    public void aVoicePressTakenOverStopsTheRecording() {
        StoreFixture.ownerOfShop();
        DemoHelper.getInstance().login("10001", "");
        // Mounted external storage and the audio and storage permissions are set before the screen
        // opens, as recording a voice message uses them.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "10004")).setup().get();
        chat.findViewById(R.id.iv_voice).performClick();
        View voice = chat.findViewById(R.id.timer_view);
        // DOWN starts recording, which holds a wake lock; the path under test is CANCEL instead of
        // UP, and it must release the lock.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
