package com.torvolia.ketaiyeston.ui.mypage;

import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.me.MyOrderListActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.about.AboutActivity;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpActivity;
import com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaiyeston.util.Common;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void showsTheUserChecksInAndOpensTheScreensOfTheTab() throws Exception {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13985012345");
        AppManager.putUserInfo(user);
        UnionPayApplication.getInstance().initDB();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 4)).setup().get();
        MyPageFragment page = (MyPageFragment) main.getSupportFragmentManager().findFragmentByTag("tab4");
        TextView mobile = page.getView().findViewById(R.id.textView7);
        waitFor(() -> "1398****2345".equals(mobile.getText().toString()));

        int signIns = StubServer.posted("/clouderp-sys-rest/api/login/userSignIn").size();
        page.checkedIn();
        TextView checkIn = page.getView().findViewById(R.id.textView6);
        waitFor(() -> main.getString(R.string.my_page_has_checked_in_today_msg).equals(checkIn.getText().toString()));
        assertEquals(signIns + 1, StubServer.posted("/clouderp-sys-rest/api/login/userSignIn").size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        page.startSetting();
        assertEquals(SystemSetActivity.class.getName(), next(main).getComponent().getClassName());
        page.startAbout();
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
        page.startHelpCenter();
        Intent help = next(main);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("help", help.getStringExtra("type"));
        page.startOrder(MyOrderListActivity.TYPE_PAID);
        assertEquals(MyOrderListActivity.TYPE_PAID, next(main).getIntExtra(Common.EXTRA_TYPE, 0));
    }

    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }
}
