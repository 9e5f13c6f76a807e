/*
 * Tests DeclarationActivity against a declaration answer that StubServer serves from REJECTED,
 * whose seg field each test fills through String.format. open() signs in, sets the customer,
 * installs that answer, opens the screen for activity TA2026 at level 5 and waits for the owner
 * name to show. With seg 20 the declaration is sent again and its posted body is checked. With an
 * empty seg the submit is refused and nothing reaches the SUBMIT path.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {

    /**
     * Page query from which the screen loads the existing declaration.
     */
    private static final String DECLARED = "/v1.0/d/terminal/inves/declaration/page";
    /**
     * Path the screen posts the declaration to; the tests read its recorded posts.
     */
    private static final String SUBMIT = "/v1.0/d/terminal/inves/declaration";
    /**
     * One declaration record in page form, where %s marks seg, the only field that differs between
     * the tests; shopEnvironment 1 and modernFlowTrait 1,3 are the codes whose labels the first
     * test checks on screen.
     */
    private static final String REJECTED = "{\"code\":\"20000\",\"msg\":\"ok\",\"data\":{\"index\":1,\"count\":1,\"list\":[{"
            + "\"custCode\":\"520102100001\",\"custName\":\"南明便民烟酒店\",\"operator\":\"王小店\",\"mobile\":\"13985012345\","
            + "\"identityNo\":\"520102199001011234\",\"seg\":\"%s\",\"beginSaleDate\":\"2015-06-01\",\"employeesNum\":\"2\","
            + "\"shopEnvironment\":\"1\",\"businessHours\":\"3\",\"tobaccoArea\":\"8\",\"shopArea\":\"40\",\"modernFlowTrait\":\"1,3\","
            + "\"shopfrontOrCounter\":\"1\",\"joinGroupName\":\"南明一组\",\"terminalType\":\"2\",\"saleMonthAvgQty\":\"120\","
            + "\"educationalLevel\":\"3\",\"specPurchaseQty\":\"10\",\"saleMonthAvgAmt\":\"36000\",\"invesId\":\"INV1\","
            + "\"terminalApproveFlag\":\"2\"}]}}";

    @After
    public void fileAnswers() {
        StubServer.stop();
    }

    private DeclarationActivity open(String seg) throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // Installed before the screen is built so that the page request made while it opens gets
        // this answer.
        StubServer.answer(DECLARED, String.format(REJECTED, seg));
        TerminalLevelInfo level = new TerminalLevelInfo();
        level.setActivityId("TA2026");
        level.setActivityLevel("5");
        // as MyRequestedFragment opens it from the step "确认终端申请报表"
        DeclarationActivity screen = Robolectric.buildActivity(DeclarationActivity.class,
                DeclarationActivity.of(RuntimeEnvironment.getApplication(), level)).setup().get();
        // Polling on the owner name waits until the record is bound; only then is the submit
        // button's visibility checked.
        StoreFixture.waitFor(() -> "王小店".equals(((TextView) screen.findViewById(R.id.tvCustOwnerName)).getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_start).getVisibility());
        return screen;
    }

    @Test
    public void aReturnedDeclarationIsSentAgain() throws InterruptedException {
        DeclarationActivity screen = open("20");
        // Code 1 shows as its label, and 1,3 shows as two labels joined by a comma.
        assertEquals("好", ((TextView) screen.findViewById(R.id.tv_shopEnvironment)).getText().toString());
        assertEquals("网上订货,网上结算", ((TextView) screen.findViewById(R.id.tv_modernFlowTrait)).getText().toString());
        screen.findViewById(R.id.tv_start).performClick();
        StoreFixture.waitFor(() -> screen.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String sent = StubServer.posted(SUBMIT).get(0).get("pojo");
        // The post sends codes, not labels: 1,3 and 1 go back as received, with invesId taken from
        // the record and activityId from the level passed to of().
        assertTrue(sent, sent.contains("\"modernFlowTrait\":\"1,3\"") && sent.contains("\"invesId\":\"INV1\"")
                && sent.contains("\"activityId\":\"TA2026\"") && sent.contains("\"shopEnvironment\":\"1\""));
    }

    @Test
    public void aDeclarationWithoutItsBasicsIsNotSent() throws InterruptedException {
        // An empty seg is the only difference from the first test, and it alone leaves the basics
        // incomplete.
        DeclarationActivity screen = open("");
        screen.findViewById(R.id.tv_start).performClick();
        // The refusal is immediate, so the toast is read without waiting.
        assertEquals("基础信息不完善", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(SUBMIT).isEmpty());
    }
}
