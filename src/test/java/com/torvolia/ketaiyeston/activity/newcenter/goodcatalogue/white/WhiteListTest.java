/*
 * Exercises the bank card white list screens against the stub server. The retailer sees and
 * retracts his card, fills and resubmits applications, and browses his records. The manager views
 * records, audits a pending application and uses his status tabs. Each test starts from the
 * signed-in opener of `Ui.SignedIn` and follows the screens through the intents they start
 * (`Ui.next`). It then checks what the stub recorded for the retract, audit and modify paths,
 * reading the `pojo` field as JSON text. Waits stand in front of anything loaded asynchronously.
 * Images are supplied by feeding a temporary file back as the result of the picker intent.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.ItemView;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.infomanage.view.InputItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bank card white list: a retailer's card and its retraction, and changing an application. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListTest extends Ui.SignedIn {

    /**
     * Paths the stub server records posts under. The tests read back the `pojo` or `filters` form
     * field from them, or, for `DETAIL`, replace its answer.
     */
    private static final String RETRACT = "/qcy/clouderp-pay/v1.0/bankbmd/retract/white/list";
    private static final String AUDIT = "/qcy/clouderp-pay/v1.0/bankbmd/apply/form/audit/submit";
    private static final String DETAIL = "/qcy/clouderp-pay/v1.0/bankbmd/white/list/apply/detail";
    private static final String MODIFY = "/qcy/clouderp-pay/v1.0/bankbmd/update/white/list/apply/form/submit";

    @Test
    public void theRetailersCardShowsAndIsRetractedWithAReason() throws InterruptedException {
        RetailerWhiteListActivity.startActivity(opener);
        RetailerWhiteListActivity screen = Ui.next(opener, RetailerWhiteListActivity.class);
        // The card number appearing marks the end of the screen's load. Reading the other fields
        // before it could see them still empty.
        StoreFixture.waitFor(() -> "6217002870012345678".equals(((TextView) screen.findViewById(R.id.bankCardText)).getText().toString()));
        assertEquals("王店主", ((TextView) screen.findViewById(R.id.nameText)).getText().toString());

        // For this signed-in retailer, tapping apply only raises a refusal toast and opens no
        // form.
        Ui.tap(screen, R.id.applyText);
        assertEquals("用户未授权新商盟", ShadowToast.getTextOfLatestToast());

        Ui.tap(screen, R.id.cancelText);
        AlertDialog dialog = ((AlertDialog) ShadowDialog.getLatestDialog());
        // Confirming the retract dialog while its reason field is still empty must send no
        // request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StubServer.posted(RETRACT).isEmpty());
        Ui.tap(screen, R.id.cancelText);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.contentEdit)).setText("卡已注销");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StoreFixture.waitFor(() -> !StubServer.posted(RETRACT).isEmpty());
        String pojo = StubServer.posted(RETRACT).get(0).get("pojo");
        assertTrue(pojo, pojo.contains("\"bankcardWhiteId\":\"BW202612001\"") && pojo.contains("卡已注销"));
    }

    @Test
    public void aChangedApplicationNeedsTheRetailerThenGoesWithItsIdAndImages() throws Exception {
        // as the details screen opens a change of an application
        ApplyWhiteListActivity.startActivity(opener, ApplyWhiteListActivity.APPLY_TYPE_MANAGER, "BA202612001");
        ApplyWhiteListActivity screen = Ui.next(opener, ApplyWhiteListActivity.class);
        InputItemView card = screen.findViewById(R.id.bankCardItem);
        StoreFixture.waitFor(() -> "6217002870012345678".equals(card.getContent()));

        // Submitting before the applicant phone is given stops at the first check with a toast.
        Ui.tap(screen, R.id.submitBtn);
        assertEquals("请输入申请人手机号", ShadowToast.getTextOfLatestToast());
        ((InputItemView) screen.findViewById(R.id.applyPhoneItem)).setContent("13985012345");
        // Entering the phone makes the screen look up the applicant and fill in the name
        // asynchronously, hence the wait.
        StoreFixture.waitFor(() -> "王小店".equals(((InputItemView) screen.findViewById(R.id.applyNameItem)).getContent()));
        // With the card number cleared, submitting is refused with the card-number prompt. This
        // shows the loaded value is checked again at submit.
        card.setContent("");
        Ui.tap(screen, R.id.submitBtn);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());

        card.setContent("6217002870099990000");
        // the application's picture taken out and another picked, which goes up as a file of its own
        View pictures = screen.findViewById(R.id.imagePreviewView);
        // The preview must be laid out before its delete icon exists as a child view that can be
        // clicked.
        Ui.laidOut(pictures).findViewById(R.id.iv_delete).performClick();
        pickPicture(screen);
        Ui.tap(screen, R.id.submitBtn);
        // The screen finishing is the only sign that the submit succeeded. The recorded request is
        // read only after it.
        StoreFixture.waitFor(screen::isFinishing);
        String pojo = StubServer.posted(MODIFY).get(0).get("pojo");
        assertTrue(pojo, pojo.contains("\"bankcardApplyId\":\"BA202612001\""));
        assertTrue(pojo, pojo.contains("\"bankCardNo\":\"6217002870099990000\""));
        assertTrue(pojo, pojo.contains("\"licenseKey\":\"520102100001\""));
        // The new picture is expected to come back as a URL built from the stub server's base
        // address and its upload path.
        assertTrue(pojo, pojo.contains("\"fileUrl\":\"" + StubServer.start() + "/app/qcj/1.jpg\""));
    }

    /**
     * Stands in for the user picking a picture. It clicks the preview's add icon, takes the intent
     * the screen started for a result, and returns it `RESULT_OK` with a new temporary `.jpg`
     * file's URI as the data.
     */
    private static void pickPicture(ApplyWhiteListActivity screen) throws Exception {
        Ui.laidOut(screen.findViewById(R.id.imagePreviewView)).findViewById(R.id.icon).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(File.createTempFile("proof", ".jpg"))));
    }

    /**
     * Submits a new self-application: self type and an empty application id. The form is filled
     * with a fixed applicant, the given card, one picked picture and a reason. The method returns
     * once the screen has finished after a successful submit.
     */
    private void apply(String card) throws Exception {
        ApplyWhiteListActivity.startActivity(opener, ApplyWhiteListActivity.APPLY_TYPE_SELF, "");
        ApplyWhiteListActivity screen = Ui.next(opener, ApplyWhiteListActivity.class);
        ((InputItemView) screen.findViewById(R.id.applyNameItem)).setContent("王小店");
        ((InputItemView) screen.findViewById(R.id.bankCardItem)).setContent(card);
        ((InputItemView) screen.findViewById(R.id.bankCardHolderItem)).setContent("王小店");
        ((InputItemView) screen.findViewById(R.id.phoneItem)).setContent("13985012345");
        ((EditText) screen.findViewById(R.id.reasonEdit)).setText("新开的收款卡需要加入白名单");
        pickPicture(screen);
        Ui.tap(screen, R.id.submitBtn);
        StoreFixture.waitFor(screen::isFinishing);
    }

    @Test
    public void theRetailersApplicationIsListedInHisRecordsAndOpensWithWhatHeSent() throws Exception {
        // Two applications are submitted so that the ordering of the records list can be checked.
        apply("6222020200155667788");
        apply("6222020200112233445");

        // the newest first
        RetailerWhiteListRecordActivity.startActivity(opener, "10001");
        RetailerWhiteListRecordActivity records = Ui.next(opener, RetailerWhiteListRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // Three rows: the two new applications plus one record the stub already holds. The card
        // submitted second must be at the top.
        StoreFixture.waitFor(() -> Ui.laidOut(rows).getChildCount() == 3 && Ui.has(rows.getChildAt(0), "6222020200112233445"));
        assertTrue(Ui.has(rows.getChildAt(0), "审核中") && Ui.has(rows.getChildAt(1), "6222020200155667788"));
        rows.getChildAt(0).performClick();
        WhiteListDetailActivity details = Ui.next(records, WhiteListDetailActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(details, "新开的收款卡需要加入白名单"));
        assertEquals("6222020200112233445", ((ItemView) details.findViewById(R.id.cardItem)).getContent());
        // The single picture picked in `apply` comes back as exactly one image.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.imageRV)).getAdapter().getItemCount());
        itsOwnHistory(details);
    }

    /**
     * Waits for the stub's existing record, recognised by its card number, to be listed first,
     * then opens it. If the list loads with another record first, the wait never ends.
     */
    private static void firstRow(Activity screen) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> rows.getChildCount() > 0 && Ui.has(rows.getChildAt(0), "6217002870012345678"));
        rows.getChildAt(0).performClick();
    }

    /**
     * Returns "" when nothing was posted yet, so that `contains` checks inside a wait simply fail
     * until the audit arrives.
     */
    private static String lastAudit() {
        java.util.List<Map<String, String>> posted = StubServer.posted(AUDIT);
        return posted.isEmpty() ? "" : posted.get(posted.size() - 1).get("pojo");
    }

    @Test
    public void theManagerAuditsAPendingApplicationFromHisRecords() throws InterruptedException {
        ManagerWhiteListRecordActivity.startActivity(opener);
        ManagerWhiteListRecordActivity records = Ui.next(opener, ManagerWhiteListRecordActivity.class);
        firstRow(records);
        // A record opened from the manager's list is flagged `isManager`, and his help-apply
        // button opens the form in manager mode.
        assertTrue(shadowOf(records).getNextStartedActivity().getBooleanExtra("isManager", false));
        records.findViewById(R.id.helpApplyText).performClick();
        assertEquals(ApplyWhiteListActivity.APPLY_TYPE_MANAGER,
                shadowOf(records).getNextStartedActivity().getIntExtra("applyType", 0));

        records.findViewById(R.id.auditText).performClick();
        ManagerAuditWhiteListActivity audits = Ui.next(records, ManagerAuditWhiteListActivity.class);
        firstRow(audits);
        WhiteListDetailActivity details = Ui.next(audits, WhiteListDetailActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(details, "李经理"));
        assertEquals("520102100001", ((ItemView) details.findViewById(R.id.custCodeItem)).getContent());
        assertEquals(View.VISIBLE, details.findViewById(R.id.auditLayout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.modifyText).getVisibility());

        // Rejecting with nothing entered must post no audit. This mirrors the empty-reason retract
        // above.
        details.findViewById(R.id.rejectText).performClick();
        AlertDialog reject = ((AlertDialog) ShadowDialog.getLatestDialog());
        reject.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StubServer.posted(AUDIT).isEmpty());

        details.findViewById(R.id.passText).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passing posts `auditStatus` 1, together with the process id of the record being audited.
        StoreFixture.waitFor(() -> lastAudit().contains("\"auditStatus\":1"));
        assertTrue(lastAudit(), lastAudit().contains("\"processId\":\"P1\""));
        // loaded again, the detail shows the pass and offers no audit
        StoreFixture.waitFor(() -> Ui.shows(details, "审核通过"));
        assertEquals(View.GONE, details.findViewById(R.id.auditLayout).getVisibility());
    }

    @Test
    public void aRejectedApplicationOfTheRetailerIsOpenedForChange() throws InterruptedException {
        // The detail answer is replaced by one with `applyStatus` "2", a rejected application. For
        // it, the detail screen must offer the change button rather than the audit buttons.
        StubServer.answer(DETAIL, "{\"code\":\"20000\",\"msg\":\"ok\",\"data\":{\"bankcardApplyId\":\"BA202612002\","
                + "\"applyUname\":\"王店主\",\"bankCardNo\":\"6217002870012345678\",\"applyStatus\":\"2\","
                + "\"auditorUid\":\"10001\",\"postTime\":1797206400000}}");
        RetailerWhiteListActivity.startActivity(opener);
        RetailerWhiteListActivity card = Ui.next(opener, RetailerWhiteListActivity.class);
        card.findViewById(R.id.applyRecordText).performClick();
        RetailerWhiteListRecordActivity records = Ui.next(card, RetailerWhiteListRecordActivity.class);
        assertTrue(Ui.shows(records, "白名单申请记录"));
        firstRow(records);
        WhiteListDetailActivity details = Ui.next(records, WhiteListDetailActivity.class);
        // The change button appears only once the detail has loaded, so its visibility is waited
        // on.
        StoreFixture.waitFor(() -> details.findViewById(R.id.modifyText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.auditLayout).getVisibility());
        details.findViewById(R.id.modifyText).performClick();
        android.content.Intent change = shadowOf(details).getNextStartedActivity();
        assertEquals(ApplyWhiteListActivity.APPLY_TYPE_SELF, change.getIntExtra("applyType", 0));
        // The change intent reopens the form as a self-application, carrying the id of the
        // rejected application.
        assertEquals("BA202612002", change.getStringExtra("applyId"));
    }

    @Test
    public void theManagerListHasItsFourTabs() {
        ManagerWhiteListActivity.startActivity(opener);
        ManagerWhiteListActivity screen = Ui.next(opener, ManagerWhiteListActivity.class);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The manager's list has four status tabs, with the pending one ("审核中") second.
        assertEquals(4, tabs.getTabCount());
        assertEquals("审核中", tabs.getTabAt(1).getText().toString());
    }

    /** Each status tab lists its own status: the tabs' lists are given the types 1 to 4 in tab order. */
    @Test
    public void eachManagerTabTakesItsOwnStatus() {
        ManagerWhiteListActivity.startActivity(opener);
        ManagerWhiteListActivity screen = Ui.next(opener, ManagerWhiteListActivity.class);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // For each tab in turn, the tab is selected, the pager laid out and the main looper idled,
        // so that the page's fragment is created and attached. `ViewPager2`'s
        // `FragmentStateAdapter` tags that fragment "f" plus its item id, which here is the
        // position. Tab 0 must carry type 1 and tab 3 type 4.
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            Ui.laidOut(screen.findViewById(R.id.viewPager));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment list = screen.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(tabs.getTabAt(i).getText().toString(), i + 1, list.getArguments().getInt("type"));
        }
    }

    /** A new application's history is its own: its applicant's submission, under audit (not the seed's). */
    private static void itsOwnHistory(WhiteListDetailActivity details) throws InterruptedException {
        // The history fills asynchronously. It should hold exactly one row, naming the applicant
        // of the new application with the pending status. The row is read after layout so that its
        // views exist.
        RecyclerView history = details.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> history.getAdapter().getItemCount() > 0);
        assertEquals(1, history.getAdapter().getItemCount());
        View row = Ui.laidOut(history).getChildAt(0);
        assertTrue(Ui.has(row, "王小店") && Ui.has(row, "审核中"));
    }
}
