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
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The group list comes from the server; a group's chat sends to every member. */
    @Test
    public void groupsAreListedAndAGroupMessageReachesTheMembers() throws Exception {
        ClientUser me = new ClientUser();
        me.setUserId("30001");
        me.setMobile("13985012345");
        AppManager.putUserInfo(me);
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("30001", "");

        GroupChatActivity groups = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        ListView groupList = groups.findViewById(R.id.group_list);
        for (int i = 0; i < 100 && groupList.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, groupList.getAdapter().getCount());

        // the back end keeps the chat group of every group it creates
        EMGroup group = EMClient.getInstance().groupManager().createGroup("自律小组", "", new String[]{"30003"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", group.getGroupId()).putExtra("chatType", 2).putExtra("groupName", "自律小组");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("各位早上好");
        chat.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) chat.findViewById(R.id.list)).getAdapter().getCount());

        DemoHelper.getInstance().login("30003", "");
        EMMessage received = EMClient.getInstance().chatManager().getConversation(group.getGroupId()).getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, received.getChatType());
        assertEquals("30001", received.getFrom());
    }
}
