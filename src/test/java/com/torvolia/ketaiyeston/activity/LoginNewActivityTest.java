/*
 * Covers password login in LoginNewActivity and the texted-code route to setting a login password.
 * Before each test, the chat client is logged out and the user marked as returning. The login
 * screen is switched to password login, with a phone number typed and the agreement checked. A
 * valid password posts to SIGNIN, stores the returned user and opens MainActivity, and an empty
 * one is refused before any post.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.systemsetting.PwdSetActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.MD5;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {
    private static final String SIGNIN = "/clouderp-sys-rest/api/login/signin";

    /**
     * Rebuilt by open() before each test, so no state carries over between tests through this
     * field.
     */
    private LoginNewActivity activity;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void open() {
        // signed out of the chat (the chat stand-in keeps its state across tests), a returning user:
        // no first-run guide between login and the main screen
        DemoHelper.getInstance().logout(false, null);
        PreferenceManager.getInstance().setUserIsFirstEntey("1");
        activity = Robolectric.setupActivity(LoginNewActivity.class);
        activity.findViewById(R.id.ll_pwd_login).performClick();
        ((EditText) activity.findViewById(R.id.et_name)).setText("13800000000");
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    @Test
    public void logsInWithPhoneAndPasswordAndOpensTheMainScreen() throws Exception {
        // Posts are counted first so the request this click adds is read by index, whatever came
        // before it.
        int before = StubServer.posted(SIGNIN).size();
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc123");
        activity.findViewById(R.id.tv_login_reg).performClick();

        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds. The inner loop drains started
        // intents that are not MainActivity, so a screen started before it does not end the wait
        // with the wrong intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull("main screen opened", next);
        Map<String, String> sent = StubServer.posted(SIGNIN).get(before);
        assertEquals("13800000000", sent.get("u_name"));
        assertEquals("U", sent.get("u_type"));
        // The password is sent as MD5.md5 of it in verifyCode, and u_type is fixed at U.
        assertEquals(MD5.md5("abc123"), sent.get("verifyCode"));
        // The stored user id is the one in the SIGNIN answer from StubServer.
        assertEquals("10001", AppManager.getUserInfo().getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAnEmptyPassword() {
        int before = StubServer.posted(SIGNIN).size();
        activity.findViewById(R.id.tv_login_reg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        // No post and no started activity: the empty password is caught before any request.
        assertEquals(before, StubServer.posted(SIGNIN).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theTextedCodeLetsTheUserSetALoginPassword() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as the system settings open it
        LoginPwdSettingActivity code = Robolectric.setupActivity(LoginPwdSettingActivity.class);
        // The code is requested first; the next step checks the typed code against what the server
        // texted.
        StoreFixture.click(code.findViewById(R.id.tv_get_yzm));
        StoreFixture.type(code, R.id.et_yzm, "123456"); // the code the stand-in texts
        // Each poll taps next again, so a tap made before the code request has been answered is
        // retried until a screen starts.
        StoreFixture.waitFor(() -> {
            StoreFixture.click(code.findViewById(R.id.tv_next));
            return shadowOf(code).peekNextStartedActivity() != null;
        });
        // PwdSetActivity is built from the intent the code screen actually started, with its
        // extras.
        PwdSetActivity set = Robolectric.buildActivity(PwdSetActivity.class, shadowOf(code).getNextStartedActivity()).setup().get();
        StoreFixture.type(set, R.id.et_name, "abc12345");
        StoreFixture.type(set, R.id.et_yzm, "abc12345");
        StoreFixture.click(set.findViewById(R.id.tv_submit));
        StoreFixture.waitFor(set::isFinishing);
        assertEquals("用户密码设置成功", ShadowToast.getTextOfLatestToast());
        // get(0) is safe because TestUnionPayApplication has StubServer forget earlier posts, so
        // this is the post this test made.
        assertEquals(MD5.md5("abc12345"), StubServer.posted("/clouderp-sys-rest/api/user/saveLoginPassword").get(0).get("password"));
    }
}
