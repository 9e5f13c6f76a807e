/*
 * Tests TerminalDeclareConfirmActivity, which @Before opens for TA2026 at level 2 and waits on
 * until the shop name and the salesman line show. confirmDialog() taps the start button and
 * returns the dialog it raised. Confirming that dialog closes the screen and opens
 * MyApplicationMessActivity. Cancelling it raises a second dialog that names the customer manager
 * and leaves the screen open.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.app.Dialog;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TerminalDeclareConfirmTest {

    private TerminalDeclareConfirmActivity screen;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        TerminalLevelInfo level = new TerminalLevelInfo();
        level.setActivityId("TA2026");
        level.setActivityLevel("2");
        // as MyRequestedFragment opens it from the step "确认终端申请调查表"
        screen = Robolectric.buildActivity(TerminalDeclareConfirmActivity.class,
                TerminalDeclareConfirmActivity.of(RuntimeEnvironment.getApplication(), level)).setup().get();
        // StoreFixture.find searches the base section for the shop name; both it and the salesman
        // text must appear before any test runs.
        StoreFixture.waitFor(() -> StoreFixture.find(screen.findViewById(R.id.cons_base), "南明便民烟酒店") != null
                && "张经理，电话：13985010000".equals(((TextView) screen.findViewById(R.id.tv_salesman)).getText().toString()));
    }

    /**
     * Returns the latest dialog Robolectric recorded, which is the one this click raised.
     */
    private Dialog confirmDialog() {
        screen.findViewById(R.id.tv_start).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmedDetailsLeadOnToTheApplication() throws InterruptedException {
        assertNotNull(StoreFixture.find(screen.findViewById(R.id.cons_area), "40"));
        confirmDialog().findViewById(R.id.tv_notice_sure).performClick();
        // The screen finishing is awaited before the started intent is read.
        StoreFixture.waitFor(() -> screen.isFinishing());
        assertEquals(MyApplicationMessActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongDetailsSendTheShopToItsManager() {
        confirmDialog().findViewById(R.id.tv_notice_cancel).performClick();
        // After cancel, the latest dialog is a new one rather than the confirmation.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("请联系您的客户经理进行处理", ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
        assertTrue(!screen.isFinishing());
    }
}
