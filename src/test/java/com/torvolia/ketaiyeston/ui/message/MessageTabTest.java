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
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.greendao.dblib.logic.UserDaoInstance;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.hyphenate.chat.EMClient;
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
public class MessageTabTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A message that arrived is listed on the message tab; tapping it opens that chat. */
    @Test
    public void conversationsAreListedAndOpen() {
        DemoHelper.getInstance().login("50003", "");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("到货了", "50001"));
        ClientUser me = new ClientUser();
        me.setUserId("50001");
        AppManager.putUserInfo(me);
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("50001", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.conversation_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("到货了", ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("50003", started.getStringExtra("userId"));
    }

    /** The friends tab lists the friends the sign-in synced; tapping one opens the chat with them. */
    @Test
    public void friendsAreListedAndOpen() throws Exception {
        ClientUser me = new ClientUser();
        me.setUserId("50011");
        AppManager.putUserInfo(me);
        UnionPayApplication.getInstance().initDB();
        DemoHelper.getInstance().login("50011", "");
        UninoPayService.startGetRelationshipInfo(RuntimeEnvironment.getApplication(), "50011");
        Robolectric.buildService(UninoPayService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        StoreFixture.waitFor(() -> UserDaoInstance.getInstance().getUserByUserId("10003") != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        ((StressTabLayout) main.findViewById(R.id.tabLayout)).setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView friends = main.findViewById(R.id.contact_lv);
        StoreFixture.waitFor(() -> friends.getAdapter().getCount() == 2);
        View friend = friends.getAdapter().getView(1, null, friends);
        assertEquals("隔壁超市", ((TextView) friend.findViewById(R.id.tv_name)).getText().toString());

        friend.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10003", started.getStringExtra("userId"));
    }
}
