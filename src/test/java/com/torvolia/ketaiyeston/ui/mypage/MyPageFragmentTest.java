/*
 * Covers the "my page" tab of MainActivity (index 4) for user 10001. The header shows the masked
 * phone number, and checking in posts one sign-in and switches the label. The tab's entries open
 * their screens, and the header opens the profile. Each tap is checked by taking the next started
 * Intent, so every assertion sees only the screen its own tap opened.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.me.MyOrderListActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.DetailActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.about.AboutActivity;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpActivity;
import com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity;
import com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaiyeston.util.Common;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.find;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        MainActivity main = openMyPage();
        // The page is looked up under the tag "tab4", the tag the main screen uses for this tab.
        MyPageFragment page = (MyPageFragment) main.getSupportFragmentManager().findFragmentByTag("tab4");
        TextView mobile = page.getView().findViewById(R.id.textView7);
        // The header masks the middle of the phone number: 13985012345 becomes 1398****2345,
        // keeping the first 4 and last 4 digits.
        waitFor(() -> "1398****2345".equals(mobile.getText().toString()));

        int signIns = StubServer.posted("/clouderp-sys-rest/api/login/userSignIn").size();
        // checkedIn is called directly instead of through a tap; it must post exactly one sign-in
        // and update the label.
        page.checkedIn();
        TextView checkIn = page.getView().findViewById(R.id.textView6);
        waitFor(() -> main.getString(R.string.my_page_has_checked_in_today_msg).equals(checkIn.getText().toString()));
        assertEquals(signIns + 1, StubServer.posted("/clouderp-sys-rest/api/login/userSignIn").size());
        // A dialog is left open after checking in; it is dismissed before the tab's entries are
        // tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        View root = page.getView();
        find(root, "系统设置").performClick();
        assertEquals(SystemSetActivity.class.getName(), next(main).getComponent().getClassName());
        find(root, "关于我们").performClick();
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
        find(root, "帮助中心").performClick();
        Intent help = next(main);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("help", help.getStringExtra("type"));
        find(root, "已支付").performClick();
        // Both order entries open the same list and differ only in the type extra.
        assertEquals(MyOrderListActivity.TYPE_PAID, next(main).getIntExtra(Common.EXTRA_TYPE, 0));
        find(root, "全部订单").performClick();
        assertEquals(MyOrderListActivity.TYPE_ALL, next(main).getIntExtra(Common.EXTRA_TYPE, 0));
        // The card view holds the "卡券" label, and tapping the whole card opens the card screen.
        View card = root.findViewById(R.id.view5);
        assertNotNull(find(card, "卡券"));
        card.performClick();
        assertEquals(SKYCadActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** Tapping the avatar, the name or the phone opens the profile of the user's member id. */
    @Test
    public void theHeaderOpensTheProfile() throws Exception {
        MainActivity main = openMyPage();
        View root = main.getSupportFragmentManager().findFragmentByTag("tab4").getView();
        TextView mobile = root.findViewById(R.id.textView7);
        waitFor(() -> "1398****2345".equals(mobile.getText().toString())); // the header is bound
        // All three header views open the same profile, and each pass takes one queued Intent.
        for (int id : new int[] {R.id.imageView2, R.id.textView5, R.id.textView7}) {
            root.findViewById(id).performClick();
            Intent profile = next(main);
            assertEquals(DetailActivity.class.getName(), profile.getComponent().getClassName());
            // The member id is "KTYT" followed by the mobile number: 13985012345 gives
            // KTYT13985012345.
            assertEquals("KTYT13985012345", profile.getStringExtra(Common.EXTRA_ID));
        }
    }

    /** The main screen on my page, user 10001 (mobile 13985012345) signed in. */
    private static MainActivity openMyPage() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13985012345");
        AppManager.putUserInfo(user);
        // The user is stored before initDB and before the activity is built, so the page binds
        // this user.
        UnionPayApplication.getInstance().initDB();
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 4)).setup().get();
    }

    private static Intent next(MainActivity main) {
        // Removes the Intent from the queue as well as reading it, so a later call never sees an
        // earlier tap's screen.
        return shadowOf(main).getNextStartedActivity();
    }
}
