/*
 * Sends five messages of the app's own types from one account to another, then opens the chat as
 * the receiver. It checks each row's view class or texts, and that tapping two of the bubbles
 * starts the expected screens.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    /** The app's own message kinds, sent by the back end's accounts, each get their row. */
    @Test
    public void theAppsMessageKindsRenderInTheirRows() {
        StoreFixture.ownerOfShop();
        // Messages are sent while logged in as -6; the chat is then opened as 10001, their
        // recipient, with -6 as the other side.
        DemoHelper.getInstance().login("-6", "");
        send("新品推荐", "image_and_text",
                "{\"title\":\"新品上市\",\"summary\":\"本周新品到货\",\"imgUrl\":\"/upload/a.png\",\"linkUrl\":\"http://127.0.0.1/news\"}");
        send("拼手气", "tips",
                "{\"isGame\":\"game\",\"number\":\"N1\",\"vctory\":2,\"accept\":1,\"num\":100,\"goldType\":1,\"cilver\":300}");
        send("送金币", "send_glod", "{\"coinNum\":10,\"coinType\":0}");
        send("来一局", "game_glod", "{}");
        send("邀请您加入南明便民烟酒店", "inviteEmp", "{}");
        DemoHelper.getInstance().login("10001", "");

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "-6")).setup().get();
        ListView list = chat.findViewById(R.id.list);
        // Rows are checked in the order the messages were sent.
        assertEquals(5, list.getAdapter().getCount());
        View advert = row(list, 0);
        // The title and summary come from the data attribute's JSON.
        assertEquals("新品上市", ((TextView) advert.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertEquals("本周新品到货", ((TextView) advert.findViewById(R.id.tv_summary)).getText().toString());
        // The expected text carries the data's num value of 100.
        assertEquals("恭喜你在拼手气游戏中获得100银币",
                ((TextView) row(list, 1).findViewById(R.id.givetamp)).getText().toString());
        assertTrue(row(list, 2) instanceof EaseChatRowSendGlod);
        assertTrue(row(list, 3) instanceof EaseChatRowGame);
        View invitation = row(list, 4);
        assertEquals("邀请您加入南明便民烟酒店", ((TextView) invitation.findViewById(R.id.tv_subject)).getText().toString());

        // Tapping the advert starts a screen with the data's link as its url extra.
        advert.findViewById(R.id.bubble).performClick();
        assertEquals("http://127.0.0.1/news", shadowOf(chat).getNextStartedActivity().getStringExtra("url"));
        invitation.findViewById(R.id.bubble).performClick();
        assertEquals("com.torvolia.ketaiyeston.activity.storemanager.ShopsInviteActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The type attribute picks the row, and the data attribute is a JSON string the row reads.
     */
    private static void send(String text, String type, String data) {
        EMMessage message = EMMessage.createTxtSendMessage(text, "10001");
        message.setAttribute("type", type);
        message.setAttribute("data", data);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private static View row(ListView list, int position) {
        // No convertView is passed, so each call builds a new row; the taps below act on the same
        // row objects that were checked.
        return list.getAdapter().getView(position, null, list);
    }
}
