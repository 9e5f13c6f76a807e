/*
 * Covers valuable merchandise: the trace history reached from its menu, the per-product box
 * history, box record details, and the bottle-binding form. Helpers open each screen the way its
 * caller does. history() taps the menu, shopHistory() passes a CommodityChoiceEntity extra and
 * waits for its box rows, and productForm() uses ValuableMerchandiseDetailsActivity.of. Tests then
 * feed scanner results, date picks and dialog confirmations by hand, and check the shown counts
 * and the fields posted to the trace, bind and box paths. StubServer.answer swaps a path's reply
 * in the middle of a test, to show that a failed box lookup is tried again.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.mtcode.BoxRecordDetailsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Valuable merchandise: the trace history, the shop's box records and binding a bottle to its box. */
@RunWith(RobolectricTestRunner.class)
public class ValuableMerchandiseTest extends Ui.SignedIn {

    private static final String TRACES = "/clouderp-shop-rest/api/shop/getPreciousProdInstock";
    private static final String BIND = "/clouderp-shop-rest/api/shop/preciousProdOperator";
    private static final String BOX = "/clouderp-shop-rest/api/shop/getPackageInfoByPackageCode";

    /** The trace history, as the valuable merchandise menu's "all" opens it. */
    private VMHistoryActivity history() {
        // Ui.tap idles the main looper, so the "all" tap has started its screen before Ui.next
        // reads the started intent.
        IntentUtils.gotoActivity(opener, ValuableMerchandiseActivity.class);
        ValuableMerchandiseActivity menu = Ui.next(opener, ValuableMerchandiseActivity.class);
        Ui.tap(menu, R.id.tv_all);
        return Ui.next(menu, VMHistoryActivity.class);
    }

    @Test
    public void theTraceHistoryShowsTheRecordsAndOpensOne() throws InterruptedException {
        VMHistoryActivity history = history();
        // This screen writes the box code with an ASCII colon, while the shop history writes it
        // with a full-width one; each match must use its own screen's form.
        StoreFixture.waitFor(() -> Ui.shows(history, "飞天53度500ml"));
        assertTrue(Ui.shows(history, "箱码:P880001"));
        assertEquals("20001", StubServer.posted(TRACES).get(0).get("shopId"));

        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.rv_history);
        rows.getChildAt(0).performClick();
        WarehouseActivity record = Ui.next(history, WarehouseActivity.class);
        // The entry number is asserted without waiting, so the record screen shows it as soon as
        // it is created.
        assertEquals("R30001", ((TextView) record.findViewById(R.id.tv_rkdh)).getText().toString());
    }

    @Test
    public void aQueryFindsTheRecordsOfItsCodeAndSaysSoWhenThereAreNone() throws InterruptedException {
        VMHistoryActivity history = history();
        StoreFixture.waitFor(() -> Ui.shows(history, "箱码:P880001"));
        ((EditText) history.findViewById(R.id.et_code)).setText("P880002");
        Ui.tap(history, R.id.btn_inquire);
        // The query replaces the list: the wait ends only when the old box is gone and the queried
        // one is shown.
        StoreFixture.waitFor(() -> Ui.shows(history, "箱码:P880002") && !Ui.shows(history, "箱码:P880001"));
        ((EditText) history.findViewById(R.id.et_code)).setText("P000000");
        Ui.tap(history, R.id.btn_inquire);
        StoreFixture.waitFor(() -> "未查询到溯源信息！".equals(ShadowToast.getTextOfLatestToast()));
        // The last trace post is the one read, because the initial load and the earlier query
        // posted first.
        assertEquals("P000000", StubServer.posted(TRACES).get(StubServer.posted(TRACES).size() - 1).get("filterCode"));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_data).getVisibility());
    }

    /** The shop's history of 飞天53度500ml, as CommodityChoiceActivity opens it, once it lists the product's boxes. */
    private VMShopHistoryActivity shopHistory() throws InterruptedException {
        // Passed under the "CommodityChoiceEntity" extra key; the quantity "6" and the barcode
        // identify the product whose boxes are listed.
        CommodityChoiceEntity goods = new CommodityChoiceEntity();
        goods.setQrCode("6902952880294");
        goods.setQuantity("6");
        goods.setProductName("飞天53度500ml");
        VMShopHistoryActivity shopHistory = Robolectric.buildActivity(VMShopHistoryActivity.class,
                new Intent(opener, VMShopHistoryActivity.class).putExtra("CommodityChoiceEntity", goods)).setup().get();
        // both rows at once, on the small test screen
        androidx.recyclerview.widget.RecyclerView boxes = shopHistory.findViewById(R.id.rv_history);
        // Returns only once both boxes in the default date range are bound and the older box is
        // absent.
        StoreFixture.waitFor(() -> Ui.has(boxes, "箱码：1234567890") && Ui.has(boxes, "箱码：1234567891")
                && !Ui.has(boxes, "箱码：1234567880")); // that box is of six days ago: not in today's range
        return shopHistory;
    }

    @Test
    public void eachBoxShowsItsOwnLotAndBottles() throws InterruptedException {
        VMShopHistoryActivity shopHistory = shopHistory();
        ((androidx.recyclerview.widget.RecyclerView) shopHistory.findViewById(R.id.rv_history)).getChildAt(1)
                .findViewById(R.id.cons).performClick();
        // Row 1 is box 1234567891, with lot L2026B and one traced bottle; the detail request
        // carries that package code.
        BoxRecordDetailsActivity box = Ui.next(shopHistory, BoxRecordDetailsActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(box, "批次号：L2026B") && Ui.shows(box, "已溯源：1 瓶"));
        assertEquals("1234567891", StubServer.posted("/clouderp-shop-rest/api/shop/getMTPackageDetail").get(0).get("packageCode"));

        // the box of six days ago, asked by its code once the range starts that day
        ((EditText) shopHistory.findViewById(R.id.et_code)).setText("1234567880");
        // Tapping the start time opens a date-picker dialog, and first() finds the DatePicker
        // inside its window.
        Ui.tap(shopHistory, R.id.tv_start_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalDate back = LocalDate.now().minusDays(6);
        // DatePicker.updateDate takes a zero-based month, hence the minus one on LocalDate's
        // one-based month.
        first(picker, DatePicker.class).updateDate(back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth());
        ArrayList<View> ok = new ArrayList<>();
        // The dialog's confirm button is found by its text and clicked.
        picker.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50); // past the double-click guard
        Ui.tap(shopHistory, R.id.btn_inquire);
        // With the range starting six days back and the old box's code entered, the query shows
        // that box and drops 1234567890.
        StoreFixture.waitFor(() -> Ui.shows(shopHistory, "箱码：1234567880") && !Ui.shows(shopHistory, "箱码：1234567890"));
    }

    @Test
    public void aTraceLinkWithoutItsCodeIsRefused() throws InterruptedException {
        VMShopHistoryActivity shopHistory = shopHistory();
        ((androidx.recyclerview.widget.RecyclerView) shopHistory.findViewById(R.id.rv_history)).getChildAt(0)
                .findViewById(R.id.cons).performClick();
        BoxRecordDetailsActivity box = Ui.next(shopHistory, BoxRecordDetailsActivity.class);
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50); // past the double-click guard
        Ui.tap(box, R.id.iv_code);
        // The code icon starts the scanner for a result, so its intent is read with
        // getNextStartedActivityForResult. A scanned link without its code is refused with a
        // toast.
        shadowOf(box).receiveResult(shadowOf(box).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://trace.example/product_trace"));
        assertEquals("请扫描正确的防伪码！", ShadowToast.getTextOfLatestToast());
    }

    private static <T> T first(View view, Class<T> type) {
        // Depth-first search. The loop descends only while the current view is not of the type and
        // has children, so a matching view is returned before any of its children.
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Returns null when neither the view nor anything below it matches.
        return type.isInstance(view) ? type.cast(view) : null;
    }

    @Test
    public void aBottleOfAShopBoxIsBoundAfterItsCodeIsChecked() throws InterruptedException {
        VMShopHistoryActivity shopHistory = shopHistory();
        // The box list's totals: 96 anti-counterfeit codes still to use and 4 products still to
        // enter.
        StoreFixture.waitFor(() -> Ui.shows(shopHistory, "防伪码待使用：96"));
        assertTrue(Ui.shows(shopHistory, "商品待录入：4"));
        androidx.recyclerview.widget.RecyclerView boxes = shopHistory.findViewById(R.id.rv_history);
        boxes.getChildAt(0).findViewById(R.id.cons).performClick();
        // Peeking leaves the intent queued for Ui.next, and keeps it to hand the box screen's
        // result back to the list later.
        Intent opened = shadowOf(shopHistory).peekNextStartedActivityForResult().intent;
        BoxRecordDetailsActivity box = Ui.next(shopHistory, BoxRecordDetailsActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(box, "批次号：L2026A") && Ui.shows(box, "已溯源：2 瓶"));

        // The right icon opens the form already filled with the product name and the box code.
        box.findViewById(R.id.iv_right).performClick();
        ValuableMerchandiseDetailsActivity details = Ui.next(box, ValuableMerchandiseDetailsActivity.class);
        assertEquals("飞天53度500ml", ((TextView) details.findViewById(R.id.et_name)).getText().toString());
        assertEquals("1234567890", ((TextView) details.findViewById(R.id.et_bottle_code)).getText().toString());
        ((EditText) details.findViewById(R.id.et_organic_code)).setText("tg89003");
        // A lowercase prefix fails the format check. The uppercase code then passes that check but
        // is stopped by the empty inner security code, and only the third commit reaches the
        // confirm dialog.
        Ui.tap(details, R.id.btn_commit);
        assertEquals("格式有误，瓶码以两个大写字母开头", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.et_organic_code)).setText("TG89003");
        Ui.tap(details, R.id.btn_commit);
        assertEquals("请输入内部防伪码", ShadowToast.getTextOfLatestToast());
        ((TextView) details.findViewById(R.id.et_inside_security_code)).setText("NB7788");
        Ui.tap(details, R.id.btn_commit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StubServer.posted(BIND).get(0);
        assertEquals("TG89003", sent.get("organicCode"));
        assertEquals("NB7788", sent.get("innerSecurityCode"));
        assertEquals("1234567890", sent.get("packageCode"));
        assertEquals("20261102", sent.get("productionDate"));
        assertEquals("6902952880294", sent.get("productCode"));
        // back on the box (its onResume reloads it): the bottle is listed
        box.refresh();
        StoreFixture.waitFor(() -> Ui.shows(box, "已溯源：3 瓶") && Ui.shows(box, "TG89003"));
        // and back on the shop's list (it reloads on the box's result): the box counts it, one fewer to enter
        shadowOf(shopHistory).receiveResult(opened, Activity.RESULT_OK, null);
        // The list reloads on the result: still-to-enter goes from 4 to 3, and row 0 is laid out
        // again so that it rebinds before its counts are read.
        StoreFixture.waitFor(() -> Ui.shows(shopHistory, "商品待录入：3")
                && "3".contentEquals(((TextView) Ui.laidOut(boxes).getChildAt(0).findViewById(R.id.tv_already_in)).getText()));
        assertEquals("3", ((TextView) boxes.getChildAt(0).findViewById(R.id.tv_un_in)).getText().toString());
    }

    /** The form opened for the product itself (the product-entity factory): no box record, the box code is typed. */
    private ValuableMerchandiseDetailsActivity productForm() {
        CommodityChoiceEntity goods = new CommodityChoiceEntity();
        goods.setQrCode("6902952880294");
        goods.setProductName("飞天53度500ml");
        // of builds the intent from the opener and the entity; there is no box record, so the box
        // code has to be typed and looked up.
        return Robolectric.buildActivity(ValuableMerchandiseDetailsActivity.class,
                ValuableMerchandiseDetailsActivity.of(opener, goods)).setup().get();
    }

    /** Types a box code and taps the lot field, which looks the box up. */
    private static void lookUp(ValuableMerchandiseDetailsActivity form, String boxCode) {
        ((EditText) form.findViewById(R.id.et_logistics_code)).setText(boxCode);
        // The lot field is the control that starts the box lookup for the typed code.
        Ui.tap(form, R.id.tv_batch_number);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills one bottle's codes of the looked-up box and confirms, until the back end answers. */
    private static void bind(ValuableMerchandiseDetailsActivity form, String bottle) throws InterruptedException {
        ((TextView) form.findViewById(R.id.et_bottle_code)).setText("123456789012345");
        ((EditText) form.findViewById(R.id.et_organic_code)).setText(bottle);
        ((TextView) form.findViewById(R.id.et_inside_security_code)).setText("NB7799");
        // Commit opens the confirm dialog; affirming sends the bind, and the helper returns once
        // the success toast shows.
        Ui.tap(form, R.id.btn_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTestAccountOpensTheFormOfAProduct() {
        // The stored user is given the test mobile number and saved before the form is built, and
        // the form stays open rather than finishing.
        ClientUser tester = AppManager.getUserInfo();
        tester.setMobile("13000000000");
        AppManager.putUserInfo(tester);
        ValuableMerchandiseDetailsActivity form = productForm();
        assertFalse(form.isFinishing());
        assertEquals("飞天53度500ml", text(form, R.id.et_name));
        // its test panel counts the bottles of a box record, and there is none
        assertEquals(View.GONE, form.findViewById(R.id.ll_auto).getVisibility());
    }

    @Test
    public void theNextBottleOfTheSameBoxGetsItsDateAndLotAgain() throws InterruptedException {
        ValuableMerchandiseDetailsActivity form = productForm();
        lookUp(form, "1234567890");
        StoreFixture.waitFor(() -> "L2026A".equals(text(form, R.id.tv_batch_number)));
        bind(form, "TG89004");
        assertEquals("", text(form, R.id.tv_batch_number)); // the form is emptied for the next bottle
        // Looking up the same box again refills both the lot and the production date.
        lookUp(form, "1234567890");
        StoreFixture.waitFor(() -> "L2026A".equals(text(form, R.id.tv_batch_number)));
        assertEquals("2026-11-02", text(form, R.id.et_specification));
    }

    @Test
    public void aBoxCodeWhoseLookupFoundNothingIsLookedUpAgain() throws InterruptedException {
        ValuableMerchandiseDetailsActivity form = productForm();
        lookUp(form, "1234567891");
        StoreFixture.waitFor(() -> "L2026B".equals(text(form, R.id.tv_batch_number)));
        lookUp(form, "1234567899"); // not known to the back end yet
        // An empty lookup answer shows a dialog saying so, and the lot field stays empty.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Ui.has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "根据箱码获取数据为空"));
        assertEquals("", text(form, R.id.tv_batch_number));
        // Once the box path answers with a record, tapping the lot field again looks the same code
        // up anew, so the empty result was not kept.
        StubServer.answer(BOX, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":"
                + "{\"packageCode\":\"1234567899\",\"lot\":\"L2026C\",\"produceDate\":\"2026-12-01\"}}");
        Ui.tap(form, R.id.tv_batch_number);
        StoreFixture.waitFor(() -> "L2026C".equals(text(form, R.id.tv_batch_number)));
        assertEquals("2026-12-01", text(form, R.id.et_specification));
    }

    @Test
    public void aBindingIsReportedWhenTheFormIsLeftByBack() throws InterruptedException {
        ValuableMerchandiseDetailsActivity form = productForm();
        lookUp(form, "1234567890");
        StoreFixture.waitFor(() -> "L2026A".equals(text(form, R.id.tv_batch_number)));
        bind(form, "TG89005");
        // Leaving by back after a bind sets RESULT_OK on the finishing screen.
        form.onBackPressed();
        // the result goes back when the screen finishes, before its onDestroy
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
