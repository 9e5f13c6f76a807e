/*
 * Tests the bank card binding screen on its own, then the full add-and-unbind flow reached from
 * the order payment screen. Screens are built from the same intents the app starts, taken off each
 * activity's shadow, and the stub server records the bind and unbind posts. Clicks that must pass
 * ButterKnife's one-click-per-frame guard go through `affirm` or `StoreFixture.click`. The looper
 * is idled between them. The second test follows the card list across pause and resume, because
 * the list is read again only then.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.DialogUtil;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddBankCarTest {

    /** ButterKnife's click listener takes one click a frame. */
    private static void affirm(AddBankCarActivity screen) {
        // The looper is idled after each click so the next `affirm` counts as a fresh click.
        // Without it, a second click in the same frame would be swallowed.
        screen.findViewById(R.id.btn_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardIsBoundOnceTheFormIsFilled() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as MyBankCarActivity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCarActivity.class)
                .putExtra("merchantCode", "GYB520100001").putExtra("bankType", "GYB").putExtra("customerId", "520102100001");
        AddBankCarActivity screen = Robolectric.buildActivity(AddBankCarActivity.class, intent).setup().get();

        // With every field empty, the name is the first thing checked.
        affirm(screen);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_name)).setText("王小店");
        ((EditText) screen.findViewById(R.id.et_idcar)).setText("520102199001011234");
        ((EditText) screen.findViewById(R.id.et_bank_car)).setText("6217000000000001234");
        affirm(screen);
        // With the fields filled but the agreement box unticked, binding is still refused.
        assertEquals("请勾选底部‘我已阅读并同意相关协议’", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_tips)).setChecked(true);
        affirm(screen);
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted("/clouderp-pay-rest/api/pay/bank/bindBankCard").get(0);
        assertEquals("GYB", sent.get("bankType"));
        assertEquals("GYB520100001", sent.get("merId"));
        // The card number goes to the server under `accNo`, but never as the typed digits. Only
        // its absence is asserted here.
        assertTrue(!sent.get("accNo").contains("6217000000000001234"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    /** The row at a position of the cards list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // The list is measured at an exact 320 px width, with a height spec of 0, which is
        // `UNSPECIFIED`. It is then laid out 2000 px tall so the layout manager creates the row
        // views. For a position that was not laid out, `findViewByPosition` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 320, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aCardAddedIsListedWithItsBankAndDigitsAndGoneOnceUnbound() throws Exception {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // the pay screen lists the bank among its direct-pay banks (CCB, PSBC); its row opens the bank's cards
        PayConfirmActivity pay = Robolectric.buildActivity(PayConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayConfirmActivity.class).putExtra("OrderDetail", StoreFixture.anOrder())).setup().get();
        RecyclerView banks = pay.findViewById(R.id.rv_bank_car);
        // The payment screen lists two direct-pay banks. Row 1 opens the second bank's card list,
        // through an intent started for a result.
        StoreFixture.waitFor(() -> banks.getAdapter().getItemCount() == 2);
        row(banks, 1).performClick();
        ActivityController<MyBankCarActivity> cards = Robolectric.buildActivity(MyBankCarActivity.class,
                shadowOf(pay).getNextStartedActivityForResult().intent).setup();
        RecyclerView list = cards.get().findViewById(R.id.rv_bank_car);
        // Before any card is bound, row 0 of the card list holds the add entry.
        row(list, 0).findViewById(R.id.cardview_add).performClick();
        AddBankCarActivity screen = Robolectric.buildActivity(AddBankCarActivity.class,
                shadowOf(cards.get()).getNextStartedActivity()).setup().get();
        type(screen, R.id.et_name, "王小店");
        type(screen, R.id.et_idcar, "520102199001011234");
        type(screen, R.id.et_bank_car, "6221880012349876");
        type(screen, R.id.et_mobile, "13985012345");
        // The SMS code is requested before the code field is filled, as the form expects.
        StoreFixture.click(screen.findViewById(R.id.btn_code));
        type(screen, R.id.et_message, "654321");
        ((CheckBox) screen.findViewById(R.id.cb_tips)).setChecked(true);
        affirm(screen);
        StoreFixture.waitFor(screen::isFinishing);

        cards.pause().resume(); // the user is back: the list is read again
        // The count rises from one to two, and the new card takes position 0.
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View card = row(list, 0);
        assertEquals("中国邮政储蓄银行", ((TextView) card.findViewById(R.id.tv_bank_name)).getText().toString());
        // The card 6221880012349876 is shown by its first four digits, "6221", and its last four,
        // "9876".
        assertEquals("6221", ((TextView) card.findViewById(R.id.tv_car_num_one)).getText().toString());
        assertEquals("9876", ((TextView) card.findViewById(R.id.tv_car_num_four)).getText().toString());

        // unbinding asks for the phone code first
        card.findViewById(R.id.cardview).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("13985012345", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        code.findViewById(R.id.text_view5).performClick();
        // `txtTime` is a private field of the `DialogUtil` singleton, so it is read by reflection.
        // It stops being empty once the bank's code reply has been stored. The checked
        // `IllegalAccessException` is rethrown as an `AssertionError` so the lambda can throw it.
        Field time = DialogUtil.class.getDeclaredField("txtTime");
        time.setAccessible(true);
        StoreFixture.waitFor(() -> { // the bank's answer (its txnTime) is kept
            try {
                return !"".equals(time.get(DialogUtil.getInstance()));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) code.findViewById(R.id.et_yzm)).setText("112233");
        StoreFixture.click(code.findViewById(R.id.tv_sure));
        // After the code is confirmed, the list drops back to one item, and the unbind post
        // carries the typed code as `smsCode`.
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("112233", StubServer.posted("/clouderp-pay-rest/api/pay/bank/unbindBankCard").get(0).get("smsCode"));
        // A one-element array lets the anonymous observer set a flag the test can read.
        // `onChanged` firing shows that the reread after resume has been delivered. The count
        // staying at 1 then shows the unbound card is gone from the server's list too, not only
        // from the screen.
        boolean[] read = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                read[0] = true;
            }
        });
        cards.pause().resume();
        StoreFixture.waitFor(() -> read[0]);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
