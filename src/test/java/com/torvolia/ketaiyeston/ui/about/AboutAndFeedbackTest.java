/*
 * Robolectric tests of the about, opinion and suggestion screens against StubServer, which is
 * started once for the class. Before each test a user with id 10001 is stored, and after each test
 * the version endpoint's override is cleared. click waits out the half-second guard against
 * repeated taps and idles the main looper before and after each tap, so that waits and asserts see
 * what the tap caused. last returns the most recent form posted to a path, which is what each test
 * checks against the typed text.
 */
package com.torvolia.ketaiyeston.ui.about;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.OpinionActivity;
import com.torvolia.ketaiyeston.activity.me.OpinionSucActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutAndFeedbackTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }
    private static final String VERSION = "/clouderp-common-rest/api/common/getLastestVersionInfo";
    private static final String FEEDBACK = "/clouderp-common-rest/api/common/feedback/setFeedback";
    private static final String SUGGEST = "/qcy/clouderp-oc/v1.0/plus/suggests/content/add";

    @Before
    public void user() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        AppManager.putUserInfo(user);
    }

    @After
    public void reset() {
        StubServer.answer(VERSION, null);
    }

    @Test
    public void aboutChecksTheVersionAndOpensTheFeedback() throws Exception {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.checkVersion(); // the stand-in answers the version the manifest gives the app
        waitFor(() -> "您已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        // The override reports a version one above the installed code (an installed 5 would be
        // answered with 6), so the about screen must offer the update dialog.
        int mine = PhoneInfoUtil.getInstance(about).getVersionCode();
        StubServer.answer(VERSION, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"appVersion\":\"" + (mine + 1) + "\",\"updateFlag\":\"0\"}}");
        about.checkVersion();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Idling lets the dialog lay out, otherwise both widths read 0.
        shadowOf(Looper.getMainLooper()).idle();
        // a user sees both controls at a size to tap
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade).getWidth() > 100);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).getWidth() > 100);
        // Cancelling goes through click so the double-tap guard cannot swallow the tap.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An answer with a code other than 000 must give the network failure toast, not the
        // up-to-date one.
        StubServer.answer(VERSION, "{\"code\":\"100\",\"msg\":\"服务维护中\",\"data\":null}");
        about.checkVersion();
        // a refusal reaches the screen as the converter's error, shown as the network text
        waitFor(() -> "网络异常，获取版本信息失败".equals(ShadowToast.getTextOfLatestToast()));

        // callback is the about screen's route to the feedback form.
        about.callback();
        assertEquals(OpinionActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendsAnOpinionAndShowsTheSuccessPage() throws Exception {
        OpinionActivity opinion = Robolectric.setupActivity(OpinionActivity.class);
        int before = StubServer.posted(FEEDBACK).size();
        // An empty box is refused on the device: the toast shows and the post count stays at
        // before.
        opinion.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.posted(FEEDBACK).size());

        ((EditText) opinion.findViewById(R.id.opinion_ed)).setText("希望增加夜间模式");
        click(opinion.findViewById(R.id.tv_right));
        // The form finishes only after the post succeeds, so the wait also waits for the request.
        waitFor(opinion::isFinishing);
        Map<String, String> sent = last(FEEDBACK);
        assertEquals("希望增加夜间模式", sent.get("feedContent"));
        // feedUserId comes from the user stored by the @Before method.
        assertEquals("10001", sent.get("feedUserId"));
        Intent success = shadowOf(opinion).getNextStartedActivity();
        assertEquals(OpinionSucActivity.class.getName(), success.getComponent().getClassName());
        OpinionSucActivity page = Robolectric.buildActivity(OpinionSucActivity.class, success).setup().get();
        // The success page's right-hand control simply closes it.
        page.findViewById(R.id.tv_right).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOpinionWithAnAmpersandIsSentWhole() throws Exception {
        OpinionActivity opinion = Robolectric.setupActivity(OpinionActivity.class);
        ((EditText) opinion.findViewById(R.id.opinion_ed)).setText("扫码&支付=慢");
        click(opinion.findViewById(R.id.tv_right));
        waitFor(opinion::isFinishing);
        assertEquals("扫码&支付=慢", last(FEEDBACK).get("feedContent"));
    }

    @Test
    public void submitsASuggestionOfAPickedType() throws Exception {
        SuggestActivity suggest = Robolectric.setupActivity(SuggestActivity.class);
        // Submitting before a type is picked is refused with a toast.
        suggest.findViewById(R.id.submitBtn).performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        TextView type = suggest.findViewById(R.id.typeText);
        // At most 10 taps, each preceded by 600 ms, so up to about 6 s; the loop stops as soon as
        // the type list shows as an AlertDialog.
        for (int i = 0; i < 10 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            click(type); // the types arrive from the server; a tap before asks again
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 is the type "问题反馈", which the posted pojo must carry as sugtTypeId "2".
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("问题反馈", type.getText().toString());
        click(suggest.findViewById(R.id.submitBtn));
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) suggest.findViewById(R.id.contentEdit)).setText("扫码偶尔失败");
        int before = StubServer.posted(SUGGEST).size();
        click(suggest.findViewById(R.id.submitBtn));
        waitFor(suggest::isFinishing);
        assertEquals(before + 1, StubServer.posted(SUGGEST).size());
        // The suggestion is sent as a single "pojo" field holding JSON, so the checks look inside
        // that string.
        String pojo = last(SUGGEST).get("pojo");
        assertTrue(pojo, pojo.contains("\"sugtTypeId\":\"2\"") && pojo.contains("扫码偶尔失败"));
    }

    /** Taps after the half second in which a second tap is ignored. */
    private static void click(android.view.View view) throws InterruptedException {
        Thread.sleep(600);
        // Idling first runs pending main-thread work, and idling after the tap runs what the tap
        // posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With nothing posted to the path, get(-1) throws, so call this only after a post is known to
     * exist.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> posted = StubServer.posted(path);
        return posted.get(posted.size() - 1);
    }
}
