/*
 * A Robolectric test of forwarding a chat message through the chat SDK. It first logs in as 10004
 * and sends a text to 10001, which gives the two users a conversation. Then it logs in as 10001,
 * sends a text to 10003 and long-presses the bubble, which opens the context menu for a result. It
 * presses forward there and returns the menu's result code to the chat. In the forward screen it
 * selects 10004's recent conversation and sends. The last message in conversation 10004 must carry
 * the forwarded text and come from 10001.
 */
package com.torvolia.ketaiyeston.activity.forward;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.chatdetail.ContextMenuActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgForwardTest {

    /** A message's context menu forwards it to a chosen recent chat. */
    @Test
    public void aMessageIsForwardedToAnotherChat() {
        StoreFixture.ownerOfShop();
        DemoHelper.getInstance().login("10004", "");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("货到了吗", "10001"));
        DemoHelper.getInstance().login("10001", "");

        // The chat partner comes from the userId extra, here 10003.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "10003")).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("明天九点送货");
        chat.findViewById(R.id.tv_send).performClick();
        // Draining the main looper lets the sent message reach the list adapter before its row is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chat.findViewById(R.id.list);
        // Position 0 is the only message in this chat, the one just sent; a long press on its
        // bubble starts ContextMenuActivity for a result.
        list.getAdapter().getView(0, null, list).findViewById(R.id.bubble).performLongClick();
        ShadowActivity.IntentForResult menuIntent = shadowOf(chat).getNextStartedActivityForResult();
        ContextMenuActivity menu = Robolectric.buildActivity(ContextMenuActivity.class, menuIntent.intent).setup().get();
        menu.findViewById(R.id.forward).performClick();
        // Only the menu's result code is handed back, with no data intent; on that code the chat
        // starts MsgForwardActivity.
        shadowOf(chat).receiveResult(menuIntent.intent, shadowOf(menu).getResultCode(), null);

        MsgForwardActivity forward = Robolectric.buildActivity(MsgForwardActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        ListView recent = forward.findViewById(R.id.recently_chat_lv);
        // The loop starts at 1, so row 0 is never clicked; each row whose conversation id is 10004
        // gets its right_rl area clicked to select it.
        for (int i = 1; i < recent.getAdapter().getCount(); i++) {
            if ("10004".equals(((EMConversation) recent.getAdapter().getItem(i)).conversationId())) {
                recent.getAdapter().getView(i, null, recent).findViewById(R.id.right_rl).performClick();
            }
        }
        // The assertions follow with no wait, so sending to the selected chats is expected to
        // complete within this click.
        forward.findViewById(R.id.send_iv).performClick();

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("10004").getLastMessage();
        assertEquals("明天九点送货", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("10001", sent.getFrom());
    }
}
