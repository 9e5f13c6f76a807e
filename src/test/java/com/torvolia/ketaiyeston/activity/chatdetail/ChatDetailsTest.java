/*
 * Robolectric tests for the chat detail screens, run against StubServer and a local database. A
 * group member's profile sends a friend request and saves a remark name. A friend's settings show
 * the friend's details, open the report menu, and blacklist the friend so a message from them adds
 * nothing to the conversation. The assistant's page closes from its back button. signIn() sets up
 * a shop owner and logs in as 10001 before each test. The blacklist check switches logins, sending
 * as 10003 and reading back as 10001.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatDetealActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.StrangersChatGroupActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatDetailsTest {
    /**
     * Paths of the friend request and the friend settings update, read back from StubServer.
     */
    private static final String APPLY = "/clouderp-common-rest/api/im/sendSingleApply";
    private static final String SETTINGS = "/clouderp-common-rest/api/im/updateFriendSettings";

    @Before
    public void signIn() {
        StoreFixture.ownerOfShop();
        // Logs in as 10001 with an empty password. The tests address the other users, such as
        // 10003, from this account.
        DemoHelper.getInstance().login("10001", "");
    }

    /** A group member's profile: ask to be friends, then set a remark name, which the profile shows. */
    @Test
    public void aMembersProfileSendsAFriendRequestAndTakesARemarkName() throws Exception {
        // Opening the group chat list stores group G40001 locally. The details screen is built
        // only once that group can be found.
        Robolectric.buildActivity(GroupChatActivity.class).setup();
        waitFor(() -> GroupDaoInstance.getInstance().getGroupByGroupId("G40001") != null);
        GroupChatDetealActivity details = Robolectric.buildActivity(GroupChatDetealActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();
        GridView grid = details.findViewById(R.id.deteal_grid);
        // The member grid holds three entries, and position 1 is the member whose profile opens.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);

        StrangersChatGroupActivity profile = Robolectric.buildActivity(StrangersChatGroupActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("李老板", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        // Counts the earlier apply posts, so the new post is read at that index.
        int before = StubServer.posted(APPLY).size();
        profile.findViewById(R.id.tv_addfrends).performClick();
        waitFor(() -> "消息已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10003", StubServer.posted(APPLY).get(before).get("friendId"));

        profile.findViewById(R.id.iv_right_fir).performClick();
        ChatModifyNickActivity nick = Robolectric.buildActivity(ChatModifyNickActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // The other user is not a friend yet, so this slot shows the add-friend label.
        assertEquals("添加好友", ((TextView) nick.findViewById(R.id.remark_deleteFriend)).getText().toString());
        nick.findViewById(R.id.remark_rl).performClick();
        ModifyUserRemarkNameActivity remark = Robolectric.buildActivity(ModifyUserRemarkNameActivity.class,
                shadowOf(nick).getNextStartedActivity()).setup().get();
        // Saving an empty remark stops at a toast. The second save, past the guard, posts the
        // remark and closes the screen.
        remark.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入备注名", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.me_modify_name_ed)).setText("李哥");
        Thread.sleep(600); // past the double-click guard
        remark.findViewById(R.id.tv_right).performClick();
        waitFor(remark::isFinishing);
        // The remark is read from the latest settings post, and the nick screen shows it after the
        // remark screen finishes.
        assertEquals("李哥", StubServer.posted(SETTINGS).get(StubServer.posted(SETTINGS).size() - 1).get("remarkName"));
        assertEquals("李哥", ((TextView) nick.findViewById(R.id.remark_username)).getText().toString());
    }

    /** A friend's chat settings: the friend's details, the report menu, and a blacklist that stops the friend's messages. */
    @Test
    public void singleChatSettingsReportAndBlacklist() throws Exception {
        // Queues the relationship service and then builds it from that queued intent. Running its
        // start command saves user 10003 locally, which the chat screen needs.
        UninoPayService.startGetRelationshipInfo(RuntimeEnvironment.getApplication(), "10001");
        Robolectric.buildService(UninoPayService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> UserDaoInstance.getInstance().getUserByUserId("10003") != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "10003")).setup().get();
        chat.findViewById(R.id.iv_right_fir).performClick();
        SingleChatSettingActivity settings = Robolectric.buildActivity(SingleChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("李老板", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        assertEquals("电话:13985012347", ((TextView) settings.findViewById(R.id.mobile)).getText().toString());

        settings.findViewById(R.id.tv_right).performClick();
        ChatComplaintActivity complaint = Robolectric.buildActivity(ChatComplaintActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        complaint.findViewById(R.id.tv_func_2).performClick();
        assertEquals(com.torvolia.ketaiyeston.activity.me.OpinionActivity.class.getName(),
                shadowOf(complaint).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.black_tb).performClick();
        assertEquals("加入黑名单", ShadowToast.getTextOfLatestToast());
        // Keeps the last message id from 10003, sends a text as 10003 to 10001, and logs back in.
        // The same id must still be last after the friend was blacklisted.
        String before = lastFrom10003();
        DemoHelper.getInstance().login("10003", "");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "10001"));
        DemoHelper.getInstance().login("10001", "");
        assertEquals(before, lastFrom10003());
    }

    private static String lastFrom10003() {
        // Gives null when the conversation has no last message, so an empty conversation compares
        // equal before and after.
        EMMessage last = EMClient.getInstance().chatManager().getConversation("10003").getLastMessage();
        return last == null ? null : last.getMsgId();
    }

    /** The assistant's page is titled after it and closes from its back button. */
    @Test
    public void theAssistantsPageCloses() {
        // Built with no extras, so the title and the close come from the page alone.
        XiaoYunDetailInfoActivity page = Robolectric.buildActivity(XiaoYunDetailInfoActivity.class).setup().get();
        assertEquals("小云", ((TextView) page.findViewById(R.id.tv_back)).getText().toString());
        page.findViewById(R.id.ll_left).performClick();
        assertTrue(page.isFinishing());
    }
}
