/*
 * Tests the group details screens and what they send to StubServer. Each test starts signed in as
 * shop owner 10001, both in the app and in the chat client. Most tests first sync groups by
 * building GroupChatActivity, which stores the server's groups, and then open
 * GroupChatDetealActivity, ModifyGroupNameActivity or the @-member picker with a group id in the
 * intent. Master-only actions switch the stored user to 10003 before syncing, so the same group
 * G40001 is seen once as member and once as master. Leaving and dissolving are checked by syncing
 * again and finding the group not stored back.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailsTest {
    /**
     * Paths whose posted bodies the tests read back from StubServer, or whose reply a test
     * replaces.
     */
    private static final String EXIT = "/clouderp-common-rest/api/imGroup/exitGroup";
    private static final String RENAME = "/clouderp-common-rest/api/imGroup/updateGroupInfo";
    private static final String SETTINGS = "/clouderp-common-rest/api/imGroup/updateGroupSettings";

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test starts as 10001 unless it switches the user itself.
        StoreFixture.ownerOfShop();
        DemoHelper.getInstance().login("10001", "");
    }

    /** The chat's settings open the group's details: the server's members, all members, and @ a member. */
    @Test
    public void detailsListTheMembersAndAMemberIsMentioned() throws Exception {
        syncGroups();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("userId", "G40001").putExtra("chatType", 2).putExtra("groupName", "南明区零售户自律小组"))
                .setup().get();
        // The settings icon of a group chat must start the details screen; the captured intent is
        // reused to build that screen with the chat's extras.
        chat.findViewById(R.id.iv_right_fir).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupChatDetealActivity.class.getName(), opened.getComponent().getClassName());

        GroupChatDetealActivity details = Robolectric.buildActivity(GroupChatDetealActivity.class, opened).setup().get();
        TextView count = details.findViewById(R.id.all_people_text);
        // The member count is filled in after the server call, so the test waits for the label
        // that shows 2 members.
        waitFor(() -> count.getText().toString().equals("全部群成员(2)"));
        assertEquals("南明区零售户自律小组", ((TextView) details.findViewById(R.id.md_group_name)).getText().toString());
        details.findViewById(R.id.all_people).performClick();
        AllGroupMenbersActivity all = Robolectric.buildActivity(AllGroupMenbersActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("群成员(2)", ((TextView) all.findViewById(R.id.tv_back)).getText().toString());

        EditText input = chat.findViewById(R.id.et_sendmessage);
        // A lone @ with the cursor placed after it makes the chat start the member picker for a
        // result.
        input.setText("@");
        input.setSelection(1);
        ShadowActivity.IntentForResult at = shadowOf(chat).getNextStartedActivityForResult();
        AtAllPerActivity pick = Robolectric.buildActivity(AtAllPerActivity.class, at.intent).setup().get();
        ListView members = pick.findViewById(R.id.at_menbers_lv);
        // The picker shows one row although the group has two members, and picking that row
        // returns 10003, the member other than the signed-in 10001.
        assertEquals(1, members.getAdapter().getCount());
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("10003", shadowOf(pick).getResultIntent().getStringExtra("username"));
        // Robolectric does not deliver results by itself, so the picker's result intent is fed
        // back to the chat, which must put the member's name after the @ followed by a space.
        shadowOf(chat).receiveResult(at.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("@李老板 ", input.getText().toString());
    }

    /** Only the group's master renames it; an empty name is refused, a new one is sent and kept. */
    @Test
    public void theMasterRenamesTheGroup() throws Exception {
        // Stores 10003 as the app user before the sync, so the rename screen treats the signed-in
        // user as master.
        signInAsTheMaster();
        ModifyGroupNameActivity rename = Robolectric.buildActivity(ModifyGroupNameActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();
        EditText name = rename.findViewById(R.id.group_modify_name);
        // An empty name must be refused with a toast before any request is sent.
        name.setText("");
        rename.findViewById(R.id.tv_right).performClick();
        assertEquals("群组名不能为空", ShadowToast.getTextOfLatestToast());

        // Counts the earlier rename posts, so the body sent by this click is the one at index
        // before.
        int before = StubServer.posted(RENAME).size();
        name.setText("花果园自律小组");
        Thread.sleep(600); // past the double-click guard
        rename.findViewById(R.id.tv_right).performClick();
        // After the screen finishes, the new name must be in the posted body, in the stored group
        // and in the intent the screen starts next.
        waitFor(rename::isFinishing);
        assertEquals("花果园自律小组", StubServer.posted(RENAME).get(before).get("groupName"));
        assertEquals("花果园自律小组", GroupDaoInstance.getInstance().getGroupByGroupId("G40001").getGroupName());
        assertEquals("花果园自律小组", shadowOf(rename).getNextStartedActivity().getStringExtra("groupName"));
    }

    /** A member who is not the master can't edit the name. */
    @Test
    public void aMemberCannotRename() throws Exception {
        syncGroups();
        ModifyGroupNameActivity rename = Robolectric.buildActivity(ModifyGroupNameActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();
        // Signed in as 10001, who is not master, the name field is disabled, so no new name can be
        // typed.
        assertFalse(rename.findViewById(R.id.group_modify_name).isEnabled());
    }

    /** The group list screen stores the server's groups, as the app does from the message tab. */
    private static void syncGroups() throws InterruptedException {
        // Building the group list screen starts its server load; the stored G40001 is the sign
        // that the load is done.
        Robolectric.buildActivity(GroupChatActivity.class).setup();
        // The waiting helper is given the condition that G40001 is stored, so the callers' later
        // assertions see the synced groups.
        waitFor(() -> GroupDaoInstance.getInstance().getGroupByGroupId("G40001") != null);
    }

    /** A member leaves after confirming: the group and its chat go; a refusal is shown and keeps them. */
    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        syncGroups();
        // Logs in to the chat client again after the sync, so the hello below is sent as 10001 and
        // makes the conversation that leaving must remove.
        DemoHelper.getInstance().login("10001", "");
        EMMessage hello = EMMessage.createTxtSendMessage("大家好", "G40001");
        hello.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(hello);
        GroupChatDetealActivity details = Robolectric.buildActivity(GroupChatDetealActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();

        // StubServer answers exitGroup with a failure code and message for this block; the finally
        // block passes null so that answer is dropped even when an assertion fails.
        StubServer.answer(EXIT, "{\"code\":\"100\",\"msg\":\"群主不能退群\",\"data\":null}");
        try {
            details.findViewById(R.id.exit_group_chat).performClick();
            // The exit button only opens a confirmation dialog; its positive button sends the
            // request.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The server's message must be shown as a toast while the group stays stored.
            waitFor(() -> "群主不能退群".equals(ShadowToast.getTextOfLatestToast()));
            assertNotNull(GroupDaoInstance.getInstance().getGroupByGroupId("G40001"));
        } finally {
            StubServer.answer(EXIT, null);
        }

        Thread.sleep(600); // past the double-click guard
        details.findViewById(R.id.exit_group_chat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(details::isFinishing);
        // The latest exitGroup body must carry the leaving user, 10001.
        assertEquals("10001", StubServer.posted(EXIT).get(StubServer.posted(EXIT).size() - 1).get("userId"));
        assertNull(GroupDaoInstance.getInstance().getGroupByGroupId("G40001"));
        // Leaving removes the chat conversation as well as the stored group.
        assertNull(EMClient.getInstance().chatManager().getConversation("G40001"));
        assertSyncedWithout("G40001");
    }

    /** A group not stored yet still takes the do-not-disturb switch, for the group the chat named. */
    @Test
    public void anUnstoredGroupTakesTheSwitch() throws Exception {
        // No sync runs here, so G40001 is not stored; the details screen must still take the group
        // id from the intent.
        GroupChatDetealActivity details = Robolectric.buildActivity(GroupChatDetealActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();
        int before = StubServer.posted(SETTINGS).size();
        details.findViewById(R.id.msg_mdr_tb).performClick();
        // Waits for a new settings post, then checks that it names the group from the intent.
        waitFor(() -> StubServer.posted(SETTINGS).size() > before);
        assertEquals("G40001", StubServer.posted(SETTINGS).get(before).get("groupId"));
    }

    /** The master dissolves the group after confirming: the server lists it no more. */
    @Test
    public void theMasterDissolvesTheGroup() throws Exception {
        signInAsTheMaster();
        GroupChatDetealActivity details = Robolectric.buildActivity(GroupChatDetealActivity.class,
                new Intent().putExtra("groupId", "G40001")).setup().get();
        // As master 10003, the dissolve button opens a confirmation; confirming must finish the
        // screen.
        details.findViewById(R.id.js_group_chat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(details::isFinishing);
        assertSyncedWithout("G40001");
    }

    /** The group list screen syncs again: the group is not stored back. */
    private static void assertSyncedWithout(String groupId) throws InterruptedException {
        Robolectric.buildActivity(GroupChatActivity.class).setup();
        // Keeps the loading dialog the new list screen shows; once it closes the sync is over and
        // the group must not be stored.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNull(GroupDaoInstance.getInstance().getGroupByGroupId(groupId));
    }

    /** The group G40001's master, user 10003, is the one signed in, with the groups synced. */
    private static void signInAsTheMaster() throws InterruptedException {
        ClientUser master = new ClientUser();
        master.setUserId("10003");
        AppManager.putUserInfo(master);
        syncGroups();
    }
}
