/*
 * Drives the group chat screens under Robolectric against StubServer, which is started once for
 * the class before either test runs. The first test signs in as user 30001 and opens the group
 * list. It follows the single listed group into ChatActivity, sends a text, then switches the chat
 * login to 30003 to send a group reply and back to 30001 to read it from the conversation. The
 * second test loads the shop owner's relationships through UninoPayService, then uses
 * SelectperGroupActivity to check that an empty pick is refused and that a real pick posts a
 * createGroup request, stores the new group and opens its chat.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    /**
     * Path of the create-group request; the second test reads StubServer's record of the bodies
     * posted here.
     */
    private static final String CREATE = "/clouderp-common-rest/api/imGroup/createGroup";

    @BeforeClass
    public static void server() {
        // Started in @BeforeClass, so both tests share one StubServer and the posts it has
        // recorded, which is why counts are taken before acting.
        StubServer.start();
    }

    /** The group list comes from the server; a listed group's chat reaches its members. */
    @Test
    public void groupsAreListedAndAGroupMessageReachesTheMembers() throws Exception {
        ClientUser me = new ClientUser();
        me.setUserId("30001");
        me.setMobile("13985012345");
        AppManager.putUserInfo(me);
        // The order sets the app user, then the database, then the chat login, all for user 30001,
        // before any screen is built.
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("30001", "");

        GroupChatActivity groups = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        ListView groupList = groups.findViewById(R.id.group_list);
        // The list is filled asynchronously from the server, so the test waits for a non-empty
        // adapter before asserting that exactly one group came back.
        StoreFixture.waitFor(() -> groupList.getAdapter().getCount() > 0);
        assertEquals(1, groupList.getAdapter().getCount());

        // a group of the back end opens from the list; the chat server learns it from its members' messages
        groupList.performItemClick(groupList.getAdapter().getView(0, null, groupList), 0, 0);
        // Robolectric records the started intent instead of launching the activity, so the
        // captured intent is used to build ChatActivity by hand.
        Intent intent = shadowOf(groups).getNextStartedActivity();
        assertEquals("G40001", intent.getStringExtra("userId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("各位早上好");
        chat.findViewById(R.id.tv_send).performClick();
        // Runs the main looper's pending tasks so the sent message has reached the chat list
        // adapter before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) chat.findViewById(R.id.list)).getAdapter().getCount());

        // The chat login switches to member 30003 so the reply is sent as that member; logging
        // back in as 30001 lets the test read the same conversation, whose last message must be
        // the group reply from 30003.
        DemoHelper.getInstance().login("30003", "");
        EMMessage reply = EMMessage.createTxtSendMessage("早", "G40001");
        reply.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(reply);
        DemoHelper.getInstance().login("30001", "");
        EMMessage received = EMClient.getInstance().chatManager().getConversation("G40001").getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, received.getChatType());
        assertEquals("30003", received.getFrom());
    }

    /** A new group is made from picked friends: none picked is refused; the made group is kept and its chat opens. */
    @Test
    public void aGroupIsMadeFromPickedFriends() throws Exception {
        StoreFixture.ownerOfShop();
        // Only records a start of the relationship service for shop 10001; the next line builds
        // the service from that recorded intent and runs onStartCommand by hand.
        UninoPayService.startGetRelationshipInfo(RuntimeEnvironment.getApplication(), "10001");
        Robolectric.buildService(UninoPayService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Friend 10003 being stored is what shows that the service has finished writing the
        // relationships.
        StoreFixture.waitFor(() -> UserDaoInstance.getInstance().getUserByUserId("10003") != null);

        SelectperGroupActivity pick = Robolectric.buildActivity(SelectperGroupActivity.class).setup().get();
        // Confirming with nobody picked must only raise the empty-contacts toast.
        pick.findViewById(R.id.tv_sure).performClick();
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        ListView friends = pick.findViewById(R.id.selectper_lv);
        assertEquals(2, friends.getAdapter().getCount());
        // Clicks the view for row 1 of the two friends; the posted groupUsers below shows that
        // this row is friend 10003.
        friends.getAdapter().getView(1, null, friends).performClick();
        Thread.sleep(600); // past the double-click guard
        // Counts the earlier createGroup posts, so the body sent by this click is the one at index
        // before.
        int before = StubServer.posted(CREATE).size();
        pick.findViewById(R.id.tv_sure).performClick();
        // The picker finishes once the create call has returned, so finishing marks the end of the
        // asynchronous work.
        StoreFixture.waitFor(pick::isFinishing);

        assertEquals("10003", StubServer.posted(CREATE).get(before).get("groupUsers"));
        assertEquals("1", StubServer.posted(CREATE).get(before).get("groupType"));
        // The new group is looked up under G40002, the id the test expects from the server, and
        // must have the signed-in owner 10001 as master.
        Group made = GroupDaoInstance.getInstance().getGroupByGroupId("G40002");
        assertEquals("10001", made.getMasterId());
        Intent chat = shadowOf(pick).getNextStartedActivity();
        assertEquals("G40002", chat.getStringExtra("userId"));
        assertEquals(made.getGroupName(), chat.getStringExtra("groupName"));
    }
}
