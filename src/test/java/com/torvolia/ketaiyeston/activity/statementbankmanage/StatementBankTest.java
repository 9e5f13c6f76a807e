/*
 * Robolectric tests cover the settlement bank cards: the list that loads the cards and deletes one
 * on a long press, and the form that adds a card. Both rely on StubServer: the list reads the
 * saved cards from it, and the delete and save posts are read back from it. After a save, a newly
 * built list shows the new card second.
 */
package com.torvolia.ketaiyeston.activity.statementbankmanage;

import android.widget.ListView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatementBankTest {

    /**
     * Path of the add-card request; the test checks that nothing reaches it until the form is
     * complete.
     */
    private static final String SAVE = "/clouderp-pay-rest/api/clearing/saveBankcard";

    @Rule
    public final StoreFixture owner = new StoreFixture();

    @Test
    public void theSettlementCardsAreListedAndALongPressDeletesOne() throws InterruptedException {
        StatementBankManageActivity screen = Robolectric.buildActivity(StatementBankManageActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.statementbank_lv_item);
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 1);
        // Each row is one string of bank, holder and the last four digits, so card
        // 6222021234567890123 shows as **** 0123.
        assertEquals("工商银行  王小店  **** 0123", list.getAdapter().getItem(0));

        // The long-click listener is called directly; it opens a confirm dialog, and that dialog's
        // sure button sends the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure).performClick();
        StoreFixture.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StubServer.posted("/clouderp-pay-rest/api/clearing/deleteBankcard").get(0);
        // The delete names the card by its seqId, 1 for the only card listed.
        assertEquals("1", sent.get("seqId"));
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void aNewCardIsRefusedUntilItsFieldsAreRightThenSaved() throws InterruptedException {
        AddBankInfoActivity screen = Robolectric.buildActivity(AddBankInfoActivity.class).setup().get();
        type(screen, R.id.bindbankcard_user_ed, "王小店");
        type(screen, R.id.bindbankcard_idnum_ed, "520102198001011234");
        // An eight-digit card number is refused with a toast.
        type(screen, R.id.bindbankcard_cardnum_ed, "62220212");
        screen.findViewById(R.id.bindbankcard_bind_btn).performClick();
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.bindbankcard_cardnum_ed, "6222021234567890123");
        type(screen, R.id.bindbankcard_recardnum_ed, "6222021234567890123");
        type(screen, R.id.bindbankcard_bank_ed, "工商银行南明支行");
        screen.findViewById(R.id.bindbankcard_bind_btn).performClick();
        // Everything else is filled in, but with no account type chosen the form still posts
        // nothing.
        assertEquals("请选择账户类型", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(SAVE).isEmpty());

        screen.findViewById(R.id.bindbankcard_statetype_ed).performClick();
        // The type field opens an item dialog; item 0 goes up as clearingType "0".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        screen.findViewById(R.id.bindbankcard_bind_btn).performClick();
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted(SAVE).get(0);
        assertEquals("6222021234567890123", sent.get("bankCardNo"));
        assertEquals("0", sent.get("clearingType"));
        // A new list screen shows two cards, with the added one after the existing one, named by
        // the branch that was typed in.
        ListView list = Robolectric.buildActivity(StatementBankManageActivity.class).setup().get().findViewById(R.id.statementbank_lv_item);
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("工商银行南明支行  王小店  **** 0123", list.getAdapter().getItem(1));
    }
}
