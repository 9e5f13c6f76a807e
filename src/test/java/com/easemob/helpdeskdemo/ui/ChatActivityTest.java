package com.easemob.helpdeskdemo.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The customer-service chat opens on the service number of the intent and sends to it. */
    @Test
    public void aQuestionGoesToTheServiceNumber() {
        DemoHelper.getInstance().login("60001", "");
        Intent intent = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatActivity.class)
                .setServiceIMNumber("kefuchannelimid_999999").setShowUserNick(true).build();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("怎么申请终端？");
        chat.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EMTextMessageBody body = (EMTextMessageBody) ChatClient.getInstance().chatManager()
                .getConversation("kefuchannelimid_999999").latestMessage().body();
        assertEquals("怎么申请终端？", body.getMessage());
    }
}
