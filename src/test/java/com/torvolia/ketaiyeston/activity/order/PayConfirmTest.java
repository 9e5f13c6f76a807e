/*
 * Tests PayConfirmActivity and the bound-card confirmation that follows it. The @Before method
 * opens the pay screen with a numbered order and waits until the rl_qny option is visible and
 * getMerchant has been posted. PayTask.setAnswer sets, across tests, the result the pay SDK
 * returns, and @After puts back the unpaid answer that the default test expects. The tests check
 * the order detail that AppManager keeps: it is still there after an unpaid answer and cleared
 * after a payment.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.gznx.qny.pay.PayTask;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayConfirmTest {

    private PayConfirmActivity screen;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        OrderDetail order = StoreFixture.anOrder();
        order.setCoNum("CO202612140001");
        // as CgtOrderActivity hands the order on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayConfirmActivity.class)
                .putExtra("OrderDetail", order);
        screen = Robolectric.buildActivity(PayConfirmActivity.class, intent).setup().get();
        // Both conditions are needed: the option must be visible and the merchant request must
        // have been sent before paying makes sense.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.rl_qny).getVisibility() == View.VISIBLE
                && !StubServer.posted("/clouderp-cgt-order-rest/api/cgt/order/getMerchant").isEmpty());
    }

    @After
    public void unpaidAgain() {
        // The answer lasts across tests, and JUnit fixes no order among them, so the answer is
        // reset after every test. anUnpaidAnswerKeepsTheOrderAndSaysSo sets none of its own.
        PayTask.setAnswer("6001", "未支付");
    }

    /**
     * Picks the rl_qny option, advances the main looper's clock by one second so tasks delayed up
     * to then run, and only then presses pay.
     */
    private void payByQny() {
        screen.findViewById(R.id.rl_qny).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(R.id.pay_tv).performClick();
    }

    @Test
    public void anUnpaidAnswerKeepsTheOrderAndSaysSo() throws InterruptedException {
        // The 220.00 sum of the fixture's order, shown with the yuan sign.
        assertEquals("¥220.00", ((TextView) screen.findViewById(R.id.ord_amt_sum_tv)).getText().toString());
        payByQny();
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title joins the failure prefix with the message of the answer that @After sets.
        assertEquals("支付失败:未支付", ((TextView) dialog.findViewById(R.id.tv_notice_title)).getText().toString());
        assertTrue(StubServer.posted("/clouderp-cgt-order-rest/api/cgt/order/orderBankPay").get(0).get("data")
                .contains("NSH520100001"));
        // After the unpaid answer the kept order is still in AppManager, and no screen has been
        // opened.
        assertNotNull(AppManager.getOrderDetailInfo());
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }

    @Test
    public void aPaidAnswerOpensThePaySuccess() throws InterruptedException {
        PayTask.setAnswer("9000", "支付成功");
        payByQny();
        StoreFixture.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // A paid answer clears the kept order before the success screen is shown.
        assertTrue(AppManager.getOrderDetailInfo() == null);

        // its title bar's back goes to the main screen
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        // Posted setup work, such as the title bar's click handling, runs before the back button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_left).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoundCardPaysWithItsSmsCodeAndOpensTheResult() throws InterruptedException {
        AccountManager.getInstance().enablePaymentPassword(false); // the settings' switch: an SMS code instead
        BankCard card = new BankCard();
        card.setBindId("BD0002");
        card.setDecodeNbr("13985012345");
        // as the pay screen hands a bound card on (through CgtOrderActivity), the order kept
        AppManager.putOrderDetailInfo((OrderDetail) screen.getIntent().getSerializableExtra("OrderDetail"));
        // The same card goes in under both "BankCard" and "entity", next to the pay type and the
        // merchant and customer ids the screen reads.
        OrderPayConfirmActivity confirm = Robolectric.buildActivity(OrderPayConfirmActivity.class, new Intent(screen,
                OrderPayConfirmActivity.class).putExtra("BankCard", card).putExtra("entity", card).putExtra("payType", 1)
                .putExtra("merId", "M520102100001").putExtra("customerId", "520102100001")).setup().get();
        ((EditText) confirm.findViewById(R.id.vyf_tv)).setText("123456");
        StoreFixture.click(confirm.findViewById(R.id.commit_tv));
        StoreFixture.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(OrderPaySucActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // The payOrder request's JSON "data" must carry the card's bindId.
        assertTrue(StubServer.posted("/clouderp-cgt-order-rest/api/cgt/order/payOrder").get(0).get("data").contains("\"bindId\":\"BD0002\""));
        assertTrue(AppManager.getOrderDetailInfo() == null);
    }
}
