/*
 * Tests the feedback form reached from TerminalApplyPublicityActivity. The @Before method opens
 * the applicant list for TA2026 and waits until two shop rows are laid out. It then follows the
 * feedback button and builds QuestionnaireCallbackActivity from that intent with the publicity
 * type. Each test submits the form, either filled or empty, and checks what StubServer recorded as
 * posted. StubServer.stop() runs after each test.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminal_application.questionnaire.QuestionnaireCallbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TerminalApplyPublicityTest {

    /**
     * Path whose posts the tests read; each post is a map of form fields, with the JSON body under
     * pojo.
     */
    private static final String FEEDBACK = "/v1.0/d/terminal/inves/feedback";
    private QuestionnaireCallbackActivity callback;

    @Before
    public void openThePublicityAndItsFeedback() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as MyRequestedFragment opens the list of applicants
        TerminalApplyPublicityActivity publicity = Robolectric.buildActivity(TerminalApplyPublicityActivity.class,
                TerminalApplyPublicityActivity.ofRegister(RuntimeEnvironment.getApplication(), "TA2026")).setup().visible().get();
        RecyclerView shops = publicity.findViewById(R.id.rv_data);
        // Waits for exactly two rows, since the second row's shop name is read next.
        StoreFixture.waitFor(() -> shops.getChildCount() == 2);
        assertEquals("花果园便利店", ((TextView) shops.getChildAt(1).findViewById(R.id.tv_cust_name)).getText().toString());

        publicity.findViewById(R.id.tv_ques_callback).performClick();
        Intent toCallback = shadowOf(publicity).getNextStartedActivity();
        // The type extra set by the publicity screen is the constant QuestionnaireCallbackActivity
        // defines for this case.
        assertEquals(QuestionnaireCallbackActivity.TYPE_APPLICATION_PUBLIC, toCallback.getStringExtra("type"));
        callback = Robolectric.buildActivity(QuestionnaireCallbackActivity.class, toCallback).setup().get();
    }

    @After
    public void forgetPosts() {
        StubServer.stop();
    }

    @Test
    public void feedbackOnThePublicityIsSent() throws InterruptedException {
        ((EditText) callback.findViewById(R.id.et_suggest)).setText("公示名单中门店地址有误");
        callback.findViewById(R.id.tv_operate).performClick();
        // Submission completes asynchronously; the screen finishing marks it as done before the
        // toast and the post are checked.
        StoreFixture.waitFor(() -> callback.isFinishing());
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        String sent = StubServer.posted(FEEDBACK).get(0).get("pojo");
        // Passing sent as the message prints the whole body if a field is missing; activityId
        // TA2026 reaches the post only through the publicity intent.
        assertTrue(sent, sent.contains("\"suggest\":\"公示名单中门店地址有误\"") && sent.contains("\"type\":\"2\"")
                && sent.contains("\"activityId\":\"TA2026\""));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        callback.findViewById(R.id.tv_operate).performClick();
        // With no text the form is refused at once, so no wait is needed and nothing is posted.
        assertEquals("请输入您的反馈内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(FEEDBACK).isEmpty());
    }
}
