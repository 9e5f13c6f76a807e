/*
 * Robolectric tests for bank cards, run against StubServer, which records each posted form by its
 * path. They cover the list of bound cards and its settings screen, binding a card from the
 * payment screen through the SMS code and the success page, the binding screen's input checks, and
 * upgrading a card from the history list through a dialog. The StoreFixture rule prepares a
 * customer for each test. openBind() waits for the bank lookup on a short prefix before it types
 * the full card and ID numbers, so every binding starts from a recognised card.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.PayConfirmActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Request paths that the tests read back from StubServer.posted to check which fields the
     * screens sent.
     */
    private static final String BIND = "/clouderp-pay-rest/api/pay/encryptBindBankCard";
    private static final String SMS = "/clouderp-pay-rest/api/pay/getSmsVerificationCode";

    /**
     * JUnit requires a rule field to be public; the rule runs around each test.
     */
    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    /** A click a while after the last (OnNoDoubleClickListener drops quick repeats), then a looper turn. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // Idling after the click runs the work the click posted to the main looper, so the
        // assertions that follow see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the bundle the binding screen reads, nested under the "bankcardId" extra rather than
     * as top-level extras: a merchant id, a customer id and fromType 1.
     */
    private BindBankCardActivity openBind() throws InterruptedException {
        // as IntentUtils.gotoBindBankCardActivity opens it
        Bundle bundle = new Bundle();
        bundle.putString("merId", "898520154110001");
        bundle.putString("customerId", "C10001");
        bundle.putInt("fromType", 1);
        return openBind(new Intent(RuntimeEnvironment.getApplication(), BindBankCardActivity.class).putExtra("bankcardId", bundle));
    }

    /**
     * Types only a six-character prefix first and waits until the bank name field shows the
     * expected bank. The full number and the ID number are typed only after that lookup has
     * answered.
     */
    private BindBankCardActivity openBind(Intent intent) throws InterruptedException {
        BindBankCardActivity screen = Robolectric.buildActivity(BindBankCardActivity.class, intent).setup().get();
        type(screen, R.id.bindbankcard_cardnum_ed, "6222 02");
        StoreFixture.waitFor(() -> "工商银行".equals(
                ((TextView) screen.findViewById(R.id.bindbankcard_cardname_ed)).getText().toString()));
        type(screen, R.id.bindbankcard_cardnum_ed, "6222 0212 3456 7890 123");
        type(screen, R.id.bindbankcard_idnum_ed, "520102198001011234");
        return screen;
    }

    /**
     * The card list loads one bound card. Its right-hand title action starts
     * BankCardSettingActivity, which lists each card as a plain string.
     */
    @Test
    public void myCardsListTheBoundCardsAndTheSettingsShowThem() throws InterruptedException {
        // UnionPayFragment opens it with a plain intent
        MyBankCardActivity screen = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // Polls for both the list view and a one-row adapter, because the list fills only after
        // the server answers.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.lv_bank_card) != null
                && ((ListView) screen.findViewById(R.id.lv_bank_card)).getAdapter().getCount() == 1);
        // The title button belongs to the fragment in realtabcontent, not to the activity's own
        // layout, so it is looked up in that fragment's view.
        View cards = screen.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView();
        click(cards.findViewById(R.id.tv_right));
        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankCardSettingActivity.class.getName(), settings.getComponent().getClassName());

        // Reusing the started intent gives the settings screen the same extras the list passed.
        BankCardSettingActivity list = Robolectric.buildActivity(BankCardSettingActivity.class, settings).setup().get();
        ListView rows = list.findViewById(R.id.task_list_view);
        // A row string is the bank name, two spaces, then the tail label and the number's last
        // four digits.
        assertEquals("工商银行  尾号0123", rows.getAdapter().getItem(0));
    }

    /** The payment's 添加银行卡 opens the binding; the card's holder and phone typed, the SMS code is asked for. */
    private BindBankCardActivity askTheCode(PayConfirmActivity pay) throws Exception {
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50); // its guard reads the wall clock: a second card
        click(pay.findViewById(R.id.goto_bank_card));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds it.
        StoreFixture.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Uses the payment's own intent, so the binding screen gets the payment's extras instead
        // of the bundle that openBind() builds.
        BindBankCardActivity screen = openBind(shadowOf(pay).getNextStartedActivity());
        type(screen, R.id.bindbankcard_user_ed, "王小店");
        type(screen, R.id.bindbankcard_phonenum_ed, "13985012345");
        click(screen.findViewById(R.id.bindbankcard_phonenum_getverifycode_tv));
        StoreFixture.waitFor(() -> answered(screen) != null); // the SMS answer's bind id is kept
        return screen;
    }

    /**
     * Reads the private bindId field by reflection. It stays null until the SMS answer sets it,
     * which is why callers poll on it. Any reflection failure, such as a renamed field, is
     * rethrown as an AssertionError so the test fails.
     */
    private static Object answered(BindBankCardActivity screen) {
        try {
            java.lang.reflect.Field bindId = BindBankCardActivity.class.getDeclaredField("bindId");
            bindId.setAccessible(true);
            return bindId.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs a full binding from the payment screen. The card list starts empty. The SMS request
     * carries cardType 02. The bind post sends the stored bindId and the typed code. Continuing
     * from the success page then adds the card to the payment's list. A second run binds another
     * card, and the list grows to two.
     */
    @Test
    public void bindingACardAsksForTheCodeThenBindsAndShowsTheSuccess() throws Exception {
        // the order's payment, as CgtOrderActivity hands the order on, adds the card
        PayConfirmActivity pay = Robolectric.buildActivity(PayConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayConfirmActivity.class).putExtra("OrderDetail", StoreFixture.anOrder())).setup().visible().get();
        // The payment screen asks for bound cards as it starts. Waiting for that post keeps the
        // empty-list check from running before the load.
        StoreFixture.waitFor(() -> !StubServer.posted("/clouderp-pay-rest/api/pay/getEncryptBindedBankCard").isEmpty());
        ListView cards = pay.findViewById(R.id.my_bank_card_ll);
        assertEquals(0, cards.getAdapter().getCount());
        BindBankCardActivity screen = askTheCode(pay);
        assertEquals("02", StubServer.posted(SMS).get(0).get("cardType"));

        type(screen, R.id.bindbankcard_verifynum_ed, "123456");
        StoreFixture.waitFor(() -> screen.findViewById(R.id.bindbankcard_bind_btn).isEnabled());
        click(screen.findViewById(R.id.bindbankcard_bind_btn));
        // The binding screen finishes once the bind is answered. Only after that are the bind post
        // and the next started activity read.
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted(BIND).get(0);
        // The bind post must carry the same bindId that the SMS answer stored on the screen.
        assertEquals(answered(screen), sent.get("bindId"));
        assertEquals("123456", sent.get("smsCode"));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(BindSucActivity.class.getName(), success.getComponent().getClassName());

        BindSucActivity page = Robolectric.buildActivity(BindSucActivity.class, success).setup().get();
        Button next = page.findViewById(R.id.bindcardsuc_bind_continuepay);
        assertEquals("继续支付", next.getText().toString());
        click(next);
        assertTrue(page.isFinishing());
        // cards is still the payment screen's ListView, so its refresh after the success page
        // closes is seen here.
        StoreFixture.waitFor(() -> cards.getAdapter().getCount() == 1);
        BankCard card = (BankCard) cards.getAdapter().getItem(0);
        assertEquals(sent.get("bindId"), card.getBindId());
        // the bound card's bank and the last digits of the number typed
        assertEquals("工商银行", card.getBankName());
        // getView with no view to reuse inflates a fresh row, from which the last-four text is
        // read.
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("0123", ((TextView) row.findViewById(R.id.last_four_num_tv)).getText().toString());
        // and the bank's picture that the data names (the stand-in's placeholder, light grey)
        StoreFixture.waitFor(() -> cards.getChildCount() == 1 && ((ImageView) cards.getChildAt(0).findViewById(R.id.icon_iv))
                .getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) ((ImageView) cards.getChildAt(0)
                .findViewById(R.id.icon_iv)).getDrawable()).getBitmap().getPixel(0, 0) == 0xFFDDDDDD);

        // a second card: its SMS answers a bind id of its own, so both cards are listed
        BindBankCardActivity second = askTheCode(pay);
        type(second, R.id.bindbankcard_verifynum_ed, "654321");
        StoreFixture.waitFor(() -> second.findViewById(R.id.bindbankcard_bind_btn).isEnabled());
        click(second.findViewById(R.id.bindbankcard_bind_btn));
        StoreFixture.waitFor(second::isFinishing);
        // Builds the second success page and clicks its continue button in one chain. The payment
        // list is then expected to hold both cards.
        click(Robolectric.buildActivity(BindSucActivity.class, shadowOf(second).getNextStartedActivity()).setup().get()
                .findViewById(R.id.bindcardsuc_bind_continuepay));
        StoreFixture.waitFor(() -> cards.getAdapter().getCount() == 2);
    }

    /**
     * With the holder name empty, the bind click stops at a toast. With a seven-digit phone, the
     * code request stops at a format toast.
     */
    @Test
    public void bindingRefusesAnEmptyNameAndAMalformedPhone() throws InterruptedException {
        BindBankCardActivity screen = openBind();
        click(screen.findViewById(R.id.bindbankcard_bind_btn));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.bindbankcard_user_ed, "王小店");
        type(screen, R.id.bindbankcard_phonenum_ed, "1398501");
        click(screen.findViewById(R.id.bindbankcard_phonenum_getverifycode_tv));
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        // No SMS post was recorded, so the phone check ran before any request was sent.
        assertTrue(StubServer.posted(SMS).isEmpty());
    }

    /**
     * The history list's single card opens an upgrade dialog when clicked. The dialog is filled
     * in, its code button is clicked and its agreement box is ticked. The bind post must then
     * carry the history card's account number and the typed code, and the screen ends with a
     * success toast.
     */
    @Test
    public void aHistoryCardIsUpgradedThroughTheBindDialog() throws InterruptedException {
        BankListHistoryActivity screen = Robolectric.buildActivity(BankListHistoryActivity.class,
                BankListHistoryActivity.of(RuntimeEnvironment.getApplication(), "898520154110001", "C10001")).setup().get();
        ListView list = screen.findViewById(R.id.lv_data);
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 1);
        // performItemClick with a null view still calls the list's item click listener for
        // position 0.
        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("王小店");
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText("520102198001011234");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13985012345");
        click(dialog.findViewById(R.id.textView5));
        ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        // Waits for both the SMS request and the agreement save before entering the code and
        // confirming.
        StoreFixture.waitFor(() -> !StubServer.posted(SMS).isEmpty()
                && !StubServer.posted("/clouderp-common-rest/api/common/saveUserAgree").isEmpty());
        ((EditText) dialog.findViewById(R.id.et_yzm)).setText("654321");
        click(dialog.findViewById(R.id.tv_notice_sure));
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted(BIND).get(0);
        assertEquals("6217001234567890", sent.get("accNo"));
        assertEquals("654321", sent.get("smsCode"));
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
    }
}
