/*
 * Walks through PaymentPasswordActivity's two flows against StubServer. With no stored password,
 * the user requests an SMS code, enters the right one, then enters a new password twice. With a
 * stored MD5 password, the old password is checked first, then the new one must pass the digit
 * rules and be entered twice. The test reads the fragment currently shown in R.id.content to see
 * which step it is on. open() sets the stored-password answer per test, and @After clears it.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.MD5;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }
    private static final String GET = "/clouderp-sys-rest/api/user/getPymentPassWord";
    private static final String SET = "/clouderp-sys-rest/api/user/setPaymentPassword";

    private PaymentPasswordActivity activity;

    /**
     * The user is stored before each test, so the screen has an id and mobile number to use in its
     * requests.
     */
    @Before
    public void user() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13800000000");
        AppManager.putUserInfo(user);
    }

    @After
    public void reset() {
        // Clears this test's override, so the next test starts from the server's default answer.
        StubServer.answer(GET, null);
    }

    private void open(String storedPassword) {
        // The stored password arrives as data.payPwd; an empty value is what leads to the SMS
        // setup path.
        StubServer.answer(GET, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"payPwd\":\"" + storedPassword + "\"}}");
        // as the settings screen opens it
        activity = Robolectric.setupActivity(PaymentPasswordActivity.class);
    }

    @Test
    public void setsANewPasswordAfterTheSmsCode() throws Exception {
        open("");
        // Without a stored password, the first step is the verification-code fragment.
        waitFor(() -> top() instanceof VerificationCodeFragment);
        TextView request = activity.findViewById(R.id.textView135);
        request.performClick();
        // The countdown appearing in the button text shows that the code request went through.
        waitFor(() -> request.getText().toString().startsWith("获取验证码("));

        EditText code = activity.findViewById(R.id.editText);
        code.setText("654321");
        activity.findViewById(R.id.textView136).performClick();
        // A wrong code only gives a toast and keeps the verification step.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        code.setText("123456"); // the stand-in server's code
        activity.findViewById(R.id.textView136).performClick();
        waitFor(() -> top() instanceof PasswordInputFragment);

        type("135790");
        // After the first entry the screen asks for the password again; the second, matching entry
        // saves it.
        assertEquals("请再次输入，以确认密码", text(R.id.subTitle));
        type("135790");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The most recent save sends the MD5 hash of 135790, not the digits themselves.
        assertEquals(MD5.md5("135790"), StubServer.posted(SET).get(StubServer.posted(SET).size() - 1).get("passWord"));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesThePasswordAfterTheOldOneAndTheNewOnesRules() throws Exception {
        // The stored password is given as an MD5 hash, matching the form the screen sends.
        open(MD5.md5("246810"));
        assertEquals("6位数字支付密码", text(R.id.textView46));
        PaymentPasswordViewModel model = ViewModelProviders.of(activity).get(PaymentPasswordViewModel.class);
        // The update starts only after the old password has loaded, since the old-password step
        // compares against it.
        waitFor(() -> model.getOldPassword().getValue() != null);
        int posts = StubServer.posted(SET).size();
        ((OptionFragment) top()).startUpdatePassword();
        waitFor(() -> top() instanceof PasswordInputFragment);
        assertEquals("请输入旧密码", text(R.id.subTitle));

        ((EditText) activity.findViewById(R.id.inputView)).setText("975310");
        assertEquals("密码错误", text(R.id.tipView));
        ((EditText) activity.findViewById(R.id.inputView)).setText("246810");
        assertEquals("请输入需要设置的支付密码", text(R.id.subTitle));

        type("123456");
        // 123456 is a run of consecutive digits, so it is refused before any second entry is asked
        // for.
        assertEquals("建议不要是相同数字或连续数字", text(R.id.tipView));
        type("135790");
        type("135791");
        assertEquals("您两次输入的密码不一致，请重新输入", text(R.id.tipView));
        // Neither refusal nor the mismatch posted anything.
        assertEquals(posts, StubServer.posted(SET).size());

        type("135790"); // the first entry stands; a matching one sends the change with the old password
        waitFor(activity::isFinishing);
        Map<String, String> sent = StubServer.posted(SET).get(posts);
        assertEquals(MD5.md5("135790"), sent.get("passWord"));
        // The change sends the new password's MD5 as passWord and the old one's MD5 as passWordUp.
        assertEquals(MD5.md5("246810"), sent.get("passWordUp"));
    }

    /**
     * Enters a password and taps confirm at once, the way one step of the input fragment is
     * completed.
     */
    private void type(String password) {
        ((EditText) activity.findViewById(R.id.inputView)).setText(password);
        // no idle: a tip goes back to its text when the tip before it is restored
        activity.findViewById(R.id.confirmButton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Fragment top() {
        // Returns whichever fragment the activity currently shows in its content container, which
        // is how the tests tell the steps apart.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
