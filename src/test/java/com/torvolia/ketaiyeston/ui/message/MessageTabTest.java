/*
 * Exercises MainActivity's message tab, opened with index 1, together with its friends tab.
 * Conversations are created inside the chat client: it signs in as the sender, sends a text to the
 * receiver, then signs in as the receiver, so the message exists before the tab is built. The news
 * banner, read counting and friend sync are served by StubServer, which is started once for the
 * class. Each test then taps entries and checks the Intent of the screen that would open.
 */
package com.torvolia.ketaiyeston.ui.message;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.greendao.dblib.logic.UserDaoInstance;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    /**
     * Every time a news item is read, the screen posts its id to this endpoint; the test counts
     * these posts to see the read.
     */
    private static final String READ = "/clouderp-common-rest/api/common/selfDiscipline/updateReadTimes";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A message that arrived is listed on the message tab; tapping it opens that chat. */
    @Test
    public void conversationsAreListedAndOpen() {
        // User 50003 sends "到货了" to user 50001, and the tab then opens for 50001.
        MainActivity main = messageTabAfter("50003", "到货了", "50001");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.conversation_list);
        // The list is measured and laid out by hand at 1080×1920 so the RecyclerView creates its
        // child rows; without this, getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("到货了", ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The chat opens with the sender's id, not with the signed-in user's id.
        assertEquals("50003", started.getStringExtra("userId"));
    }

    /** The news preview shows the group news the server sends; tapping it opens the news and counts the read. */
    @Test
    public void groupNewsAreShownAndOpen() throws Exception {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        RecyclerView banner = main.findViewById(R.id.banner);
        StoreFixture.waitFor(() -> banner.getChildCount() == 1);
        assertEquals("关于规范经营的通知", ((TextView) banner.getChildAt(0).findViewById(R.id.textView93)).getText().toString());

        // Posts made so far are counted, so the read caused by this tap is the entry at index
        // reads.
        int reads = StubServer.posted(READ).size();
        banner.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("关于规范经营的通知", started.getStringExtra("title"));
        StoreFixture.waitFor(() -> StubServer.posted(READ).size() == reads + 1);
        // The read post carries the news id N50001.
        assertEquals("N50001", StubServer.posted(READ).get(reads).get("id"));
    }

    /** The rows open the newsletter, the service chat and the store assistant, whose unread badge then clears. */
    @Test
    public void fixedEntriesOpenTheirScreens() throws Exception {
        // The message comes from "-1", the id the store-assistant entry opens, so the badge counts
        // it as 1 unread.
        MainActivity main = messageTabAfter("-1", "新店员申请加入", "50021");
        TextView badge = main.findViewById(R.id.text_view28);
        StoreFixture.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));

        main.findViewById(R.id.view1).performClick();
        assertEquals(GroupNewsLetterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.view3).performClick();
        Intent service = shadowOf(main).getNextStartedActivity();
        // The service row opens the help-desk chat with the configured IM number as an extra.
        assertEquals(com.easemob.helpdeskdemo.ui.ChatActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("kefuchannelimid_999999", service.getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER));
        main.findViewById(R.id.view4).performClick();
        Intent assistant = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), assistant.getComponent().getClassName());
        assertEquals("-1", assistant.getStringExtra("userId"));
        // Queued work runs first, so the read state set by opening the assistant has reached the
        // badge and hidden it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The message tab of user `me`, signed in to the chat after `from` sent it `text`. */
    private static MainActivity messageTabAfter(String from, String text, String me) {
        DemoHelper.getInstance().login(from, "");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, me));
        ClientUser user = new ClientUser();
        user.setUserId(me);
        AppManager.putUserInfo(user);
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login(me, "");
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
    }

    /** The friends tab lists the friends the sign-in synced under their spelling's letter (隔 → G); tapping one opens the chat, a long press deletes on 确定 only. */
    @Test
    public void friendsAreListedOpenAndDeletedOnSure() throws Exception {
        ClientUser me = new ClientUser();
        me.setUserId("50011");
        AppManager.putUserInfo(me);
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("50011", "");
        // The helper only records a start request; Robolectric does not run started services, so
        // the recorded Intent is run by hand through create and startCommand.
        UninoPayService.startGetRelationshipInfo(RuntimeEnvironment.getApplication(), "50011");
        Robolectric.buildService(UninoPayService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // The friend list is built only after friend 10003 has been synced into the local user
        // table.
        StoreFixture.waitFor(() -> UserDaoInstance.getInstance().getUserByUserId("10003") != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        ((StressTabLayout) main.findViewById(R.id.tabLayout)).setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView friends = main.findViewById(R.id.contact_lv);
        StoreFixture.waitFor(() -> friends.getAdapter().getCount() == 2);
        // getView is called directly, so rows are built on demand and need no layout pass.
        View friend = friends.getAdapter().getView(1, null, friends);
        assertEquals("隔壁超市", ((TextView) friend.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("G", ((TextView) friends.getAdapter().getView(0, null, friends).findViewById(R.id.section_tv)).getText().toString());

        friend.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10003", started.getStringExtra("userId"));

        // The first long press is cancelled and the dialog closes; only the second one, confirmed
        // with 确定, deletes the friend and empties the list.
        friend.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // 取消 sends no delete (no loading dialog)
        friend.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure).performClick();
        StoreFixture.waitFor(() -> friends.getAdapter().getCount() == 0);
    }
}
