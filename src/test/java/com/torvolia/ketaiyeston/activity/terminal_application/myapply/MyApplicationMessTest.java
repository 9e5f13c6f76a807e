/*
 * Tests the application form MyApplicationMessActivity for activity TA2026 at level 3. open()
 * signs in, sets the customer and waits until the ID-card field is enabled, which is taken as the
 * sign that loading is done. Each test first installs, through StubServer, the page of earlier
 * applications that the screen loads. With an empty page, a filled form is saved and its body
 * checked. With a rejected application, the reason shows in a dialog and the form, left without an
 * address, is not sent.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationMessTest {

    /**
     * Page of earlier applications that the screen loads while it opens.
     */
    private static final String APPLIES = "/v1.0/d/terminal/apply/page";
    /**
     * Save path whose recorded posts the tests inspect.
     */
    private static final String SAVE = "/v1.0/d/terminal/saveApply";

    @After
    public void fileAnswers() {
        StubServer.stop();
    }

    private MyApplicationMessActivity open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        TerminalLevelInfo level = new TerminalLevelInfo();
        level.setActivityId("TA2026");
        level.setActivityLevel("3");
        // as MyRequestedFragment opens it from the step "提交终端申请书"
        MyApplicationMessActivity screen = Robolectric.buildActivity(MyApplicationMessActivity.class,
                MyApplicationMessActivity.of(RuntimeEnvironment.getApplication(), level)).setup().visible().get();
        // Polls on the ID-card field becoming enabled before any test edits the form.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.et_id_card).isEnabled());
        return screen;
    }

    @Test
    public void aNewApplicationIsSubmitted() throws InterruptedException {
        // count 0 and an empty list mean there is no earlier application, so the form starts
        // without one.
        StubServer.answer(APPLIES, "{\"code\":\"20000\",\"msg\":\"ok\",\"data\":{\"index\":1,\"count\":0,\"list\":[]}}");
        MyApplicationMessActivity screen = open();
        assertEquals("南明便民烟酒店", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("520102199001011234");
        ((EditText) screen.findViewById(R.id.tv_address)).setText("贵阳市南明区花果园大街2号");
        RecyclerView types = screen.findViewById(R.id.rv);
        ((CompoundButton) types.getChildAt(1).findViewById(R.id.cb)).setChecked(true);
        screen.findViewById(R.id.tv_start).performClick();
        // Waits for both the save post and a dialog with a sure button before reading the body.
        StoreFixture.waitFor(() -> !StubServer.posted(SAVE).isEmpty()
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        String sent = StubServer.posted(SAVE).get(0).get("pojo");
        // certNo comes from the ID field and activityId from the level; createUser 10001 is not
        // typed in by this test.
        assertTrue(sent, sent.contains("\"terminalType\":\"2\"") && sent.contains("\"certNo\":\"520102199001011234\"")
                && sent.contains("\"activityId\":\"TA2026\"") && sent.contains("\"createUser\":\"10001\""));
    }

    @Test
    public void aRejectedApplicationSaysWhyAndAnIncompleteOneIsNotSent() throws InterruptedException {
        // approveFlag 2 with refuseReason marks the record as rejected, and its empty address
        // leaves the form incomplete.
        StubServer.answer(APPLIES, "{\"code\":\"20000\",\"msg\":\"ok\",\"data\":{\"index\":1,\"count\":1,\"list\":[{\"custCode\":\"520102100001\","
                + "\"custName\":\"南明便民烟酒店\",\"address\":\"\",\"approveFlag\":\"2\",\"refuseReason\":\"地址不详\",\"terminalType\":\"1\"}]}}");
        MyApplicationMessActivity screen = open();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The reason is appended after the fixed prefix and a colon.
        assertEquals("您的终端申请书被驳回了:地址不详", ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
        screen.findViewById(R.id.tv_start).performClick();
        // With the address empty, submit is refused with a toast and the save path gets no post.
        assertEquals("您的基本信息暂不完善，请先填写", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(SAVE).isEmpty());
    }
}
