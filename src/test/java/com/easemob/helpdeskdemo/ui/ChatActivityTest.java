/*
 * Robolectric tests of the chat screen. The first starts a stub server, types a question, taps
 * send, and waits until the list shows both the question and the expected reply. The second opens
 * a chat that already holds a question card and taps one of its preset questions. Each test logs
 * in as its own user before building the activity.
 */
package com.easemob.helpdeskdemo.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.ChatHelper;
import com.torvolia.ease.Constant;
import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The customer-service chat the message tab opens sends to its service number and shows the robot's welcome. */
    @Test
    public void aQuestionGoesToTheServiceNumber() throws InterruptedException {
        StubServer.start();
        DemoHelper.getInstance().login("60001", "");
        Intent intent = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatActivity.class)
                .setServiceIMNumber("kefuchannelimid_999999").setShowUserNick(true).build();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("怎么申请终端？");
        chat.findViewById(R.id.tv_send).performClick();
        // Runs whatever the tap posted to the main looper before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits, through the fixture's helper, until both texts are in the list.
        StoreFixture.waitFor(() -> shown(chat, "怎么申请终端？") && shown(chat, "您好，有什么可以帮您？"));
    }

    /** Whether the chat's list holds a text message with this text. */
    private static boolean shown(ChatActivity chat, String text) {
        ListView list = chat.findViewById(R.id.list);
        // Checks every adapter item; each one must be a message, or the cast fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            EMMessage item = (EMMessage) list.getAdapter().getItem(i);
            // Only text bodies count, and the text must match exactly.
            if (item.getBody() instanceof EMTextMessageBody
                    && text.equals(((EMTextMessageBody) item.getBody()).getMessage())) {
                return true;
            }
        }
        return false;
    }

    /** The question card lists the preset questions; tapping one asks it. */
    @Test
    public void aPresetQuestionIsAsked() {
        DemoHelper.getInstance().login("60002", "");
        // Sent before the screen is built, so the card is already in the list as row 0.
        ChatHelper.getInstance().sendShowQAEMMessage();
        Intent intent = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatActivity.class)
                .setServiceIMNumber(Constant.KE_FU_IM_NUMBER).build();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ListView list = chat.findViewById(R.id.list);
        // Built straight from the adapter and never attached, so it has to be measured and laid
        // out by hand.
        View card = list.getAdapter().getView(0, null, list);
        // 1080 px wide exactly and up to 1920 px high; without this layout the inner RecyclerView
        // would have no child views to tap.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        card.layout(0, 0, 1080, card.getMeasuredHeight());
        RecyclerView questions = card.findViewById(R.id.rv_qas);
        assertEquals(5, questions.getAdapter().getItemCount());
        // Taps the second question, at index 1.
        questions.getChildAt(1).findViewById(R.id.cons_item).performClick();

        // The result of the tap is read back as the conversation's newest message.
        EMTextMessageBody asked = (EMTextMessageBody) ChatClient.getInstance().chatManager()
                .getConversation(Constant.KE_FU_IM_NUMBER).latestMessage().body();
        assertEquals("什么是客户档位？", asked.getMessage());
    }
}
