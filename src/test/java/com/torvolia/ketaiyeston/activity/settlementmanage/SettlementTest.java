/*
 * Robolectric tests drive the store's settlement screens end to end against StubServer: the
 * settlement menu, the pay type list, the cash deposit screen and its history, and the merchant
 * registration with its picture upload. Each test builds an activity, acts through its views, then
 * waits with StoreFixture.waitFor until a toast, an adapter count, a recorded post or the screen
 * finishing shows the background work has landed. StubServer.posted returns, in order, the field
 * maps sent to a path, so most assertions check what a screen sent. StubServer.answer replaces a
 * reply before the screen asks for it, which is how the failure case is set up. The local click
 * helper spaces and settles each click so that several taps in one test all register.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.receivetypesetting.ReceiveTypeSettingActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    /**
     * Path of the cash deposit save request; the tests read what was posted to it, and the failure
     * case checks that it stays empty.
     */
    private static final String SAVE_CASH = "/clouderp-shop-rest/api/shop/saveShopSaleAmt";

    /**
     * A JUnit rule, so StoreFixture's setup and teardown wrap every test in this class.
     */
    @Rule
    public final StoreFixture owner = new StoreFixture();

    /**
     * A click a while after the last, then a turn of the main looper: OnNoDoubleClickListener drops
     * quick repeats, and ButterKnife takes no click until the looper has run its re-enabling post.
     */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(id).performClick();
        // Without this idle, work the click posts to the main thread would not yet have run when
        // the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a view's current text as a String; a view under that id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuStoresAScannedWechatCodeAndOpensTheCashDeposit() throws InterruptedException {
        // CAMERA is granted before the screen exists, so clicking the WeChat code row reaches the
        // for-result request checked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // MainFragment opens it with a plain intent
        SettlementManager screen = Robolectric.buildActivity(SettlementManager.class).setup().get();
        click(screen, R.id.stmanage_ll_setweichatcode);
        // The scanner never runs: its request is taken from the shadow and answered with RESULT_OK
        // and the scanned code under the "data" extra.
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("data", "wxp://f2f0shop20001"));
        // Storing the code waits on a server round trip, so the local database is read only after
        // the success toast appears.
        StoreFixture.waitFor(() -> "添加或修改收款码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored row is fetched under the key WX; both its URL and its id are checked, so the
        // row must have been written after the save returned.
        ShopReceiveCodeInfo code = ShopReceiveCodeDaoInstance.getInstance().getShopReceive("WX");
        assertEquals("wxp://f2f0shop20001", code.getPayUrl());
        assertEquals("RC0001", code.getId());

        // The deposit row uses a plain start, so getNextStartedActivity sees it, unlike the scan's
        // for-result request above.
        click(screen, R.id.stmanage_ll_savecash);
        assertEquals(SaveCashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReceiveTypeRowOpensThePayTypesByName() throws InterruptedException {
        SettlementManager screen = Robolectric.buildActivity(SettlementManager.class).setup().get();
        // The row is found by its visible label, and the label's parent, the row view, is what
        // gets clicked.
        StoreFixture.click((View) StoreFixture.find(screen.getWindow().getDecorView(), "收款方式设置").getParent());
        // The intent the menu started is fed to a new controller, so the pay type screen is built
        // exactly as it was launched.
        ReceiveTypeSettingActivity types = Robolectric.buildActivity(ReceiveTypeSettingActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = types.findViewById(R.id.receivetype_lv_item);
        // The list fills asynchronously; once it holds two entries, rows at positions 0 and 1 are
        // inflated straight from the adapter to read their names.
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("支付宝", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.receivetype_tv_name)).getText().toString());
        assertEquals("银联", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.receivetype_tv_name)).getText().toString());
    }

    @Test
    public void theCashDepositShowsTheDaysTakingsAndSavesWhatIsHandedIn() throws InterruptedException {
        // The day's figures load after setup, so the wait covers both the receivable total and the
        // online WeChat line before anything is typed.
        SaveCashActivity screen = Robolectric.buildActivity(SaveCashActivity.class).setup().get();
        StoreFixture.waitFor(() -> text(screen, R.id.tv_sys).equals("应收合计: ￥378.5")
                && text(screen, R.id.tv_lb_wx).equals("线上微信：88.500元"));
        // The cash field is prefilled from the loaded figures, with three decimals.
        assertEquals("250.000", text(screen, R.id.et_cash));
        // Typing 300 as the amount handed in against 250.000 cash gives 300 - 250 = 50.0, which
        // shows here and is later posted as surplus.
        type(screen, R.id.tv_totalamt, "300");
        assertEquals("￥50.0", text(screen, R.id.tv_jiecun));

        click(screen, R.id.tv_sub_register);
        // The save runs in the background, so the test waits until the stub has recorded the post
        // before reading its fields.
        StoreFixture.waitFor(() -> !StubServer.posted(SAVE_CASH).isEmpty());
        Map<String, String> sent = StubServer.posted(SAVE_CASH).get(0);
        assertEquals("250.000", sent.get("cashAmt"));
        assertEquals("300.0", sent.get("handInCash"));
        assertEquals("50.0", sent.get("surplus"));
        // stateDate is today in yyyy-MM-dd, formatted here the same way for the comparison.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.get("stateDate"));
        // today's statement saved: the screen closes, and the history shows it first
        StoreFixture.waitFor(screen::isFinishing);
        SaveCashListActivity history = Robolectric.buildActivity(SaveCashListActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.swipe_target);
        // After the save, the history holds three records, today's among them.
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row's text begins with the date, a newline and the cash amount, which shows
        // today's record is listed first.
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith(sent.get("stateDate") + "\n现金 250.000"));
    }

    @Test
    public void theDaysFiguresAsLoadedAreSavedWithTheirTotal() throws InterruptedException {
        SaveCashActivity screen = Robolectric.buildActivity(SaveCashActivity.class).setup().get();
        // Nothing is typed here, so the post sends the loaded receivable 378.5 as totalAmt, the
        // same figure tv_sys shows.
        StoreFixture.waitFor(() -> text(screen, R.id.tv_sys).equals("应收合计: ￥378.5"));
        assertEquals("￥350.0", text(screen, R.id.tv_jiecun));
        click(screen, R.id.tv_sub_register);
        StoreFixture.waitFor(() -> !StubServer.posted(SAVE_CASH).isEmpty());
        assertEquals("378.5", StubServer.posted(SAVE_CASH).get(0).get("totalAmt"));
    }

    @Test
    public void withoutTheDaysFiguresNothingIsSaved() throws InterruptedException {
        // The figures request is answered with code 500 and a message before the screen starts, so
        // loading fails.
        StubServer.answer("/clouderp-shop-rest/api/shop/getShopSaleAmt", "{\"code\":\"500\",\"msg\":\"门店不存在\"}");
        SaveCashActivity screen = Robolectric.buildActivity(SaveCashActivity.class).setup().get();
        // The failure appears in a dialog whose title joins a fixed prefix with the server's msg.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("获取缴存信息失败，门店不存在", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_notice_title)).getText().toString());
        // Submitting without figures opens a second dialog with a generic retry message, and
        // nothing reaches the save path.
        click(screen, R.id.tv_sub_register);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("获取缴存信息失败，请稍后重试", ((TextView) refused.findViewById(R.id.tv_notice_title)).getText().toString());
        assertTrue(StubServer.posted(SAVE_CASH).isEmpty());
    }

    @Test
    public void theDepositHistoryListsTheServersRecords() throws InterruptedException {
        // The history asks for its first page with pageIndex 1 and lists the two records in the
        // reply.
        SaveCashListActivity screen = Robolectric.buildActivity(SaveCashListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        StoreFixture.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", StubServer.posted("/clouderp-shop-rest/api/shop/getShopSaleAmtRecordList").get(0).get("pageIndex"));
    }

    @Test
    public void merchantRegistrationRefusesEmptyFieldsThenHandsTheMerchantToThePictures() throws InterruptedException {
        // On start the screen queries the merchant by the owner's phone; the merchant code field
        // turning unfocusable shows the reply has been applied.
        UnipayWxRegister screen = Robolectric.buildActivity(UnipayWxRegister.class).setup().get();
        StoreFixture.waitFor(() -> !screen.findViewById(R.id.unipaywx_et_merchantcode).isFocusable());
        assertEquals("13985012345",
                StubServer.posted("/clouderp-unionpay-web/api/mchntInfo/queryMchntInfo").get(0).get("phoneNo"));

        // Next with every field empty is refused by a toast before any request is sent.
        click(screen, R.id.unipaywx_tv_nextstep);
        assertEquals("填写信息不能为空", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.unipaywx_et_shopname, "南明便民烟酒店");
        type(screen, R.id.unipaywx_et_username, "王小店");
        type(screen, R.id.unipaywx_et_idcard, "520102198001011234");
        type(screen, R.id.unipaywx_et_cardnum, "6222021234567890123");
        type(screen, R.id.unipaywx_et_phonenum, "13985012345");
        type(screen, R.id.unipaywx_et_smsnum, "123456");
        // All fields are filled but no code was requested, so the typed code alone is refused.
        click(screen, R.id.unipaywx_tv_nextstep);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        // The code request has to succeed first, and the test waits for its success toast.
        click(screen, R.id.unipaywx_btn_getsms);
        StoreFixture.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        click(screen, R.id.unipaywx_tv_nextstep);
        StoreFixture.waitFor(screen::isFinishing);
        // The create request carries the phone number as smsId and the card number as accNo.
        Map<String, String> sent = StubServer.posted("/clouderp-unionpay-web/api/qrCode/createQrCode").get(0);
        assertEquals("13985012345", sent.get("smsId"));
        assertEquals("6222021234567890123", sent.get("accNo"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnipayWxUploadPic.class.getName(), next.getComponent().getClassName());
        // The next screen receives the merchant number under "data"; the upload tests below start
        // with that same value.
        assertEquals("898520154110001", next.getStringExtra("data"));
    }

    @Test
    public void thePicturesGoUpWithTheMerchantAndTheRegistrationEnds() throws InterruptedException, IOException {
        // The upload screen is started with the merchant number, in the shape the registration
        // step passes it.
        UnipayWxUploadPic screen = Robolectric.buildActivity(UnipayWxUploadPic.class,
                new Intent(RuntimeEnvironment.getApplication(), UnipayWxUploadPic.class).putExtra("data", "898520154110001"))
                .setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // A 16x16 PNG is written to the cache dir so the upload has a real file to read.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clicking the logo button chooses which slot the next picture fills; takeSuccess is then
        // called directly in place of the photo picker's callback.
        click(screen, R.id.unipay_btn_shoplogo);
        // the picker hands back the taken picture
        screen.takeSuccess(new TResult(new TImage(picture.getPath())));
        click(screen, R.id.unipay_tv_submitpic);
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted("/clouderp-unionpay-web/api/uploadImg/UploadImg").get(0);
        assertEquals("898520154110001", sent.get("merId"));
        // The logo's entry in the posted imgCode carries the code "02".
        assertTrue(sent.get("imgCode").contains("\"02\""));
        assertEquals(UniPayWxRegisterSucActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIdPictureWithoutTheLogoGoesUpAsItself() throws InterruptedException, IOException {
        UnipayWxUploadPic screen = Robolectric.buildActivity(UnipayWxUploadPic.class,
                new Intent(RuntimeEnvironment.getApplication(), UnipayWxUploadPic.class).putExtra("data", "898520154110001"))
                .setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the front ID picture is chosen here; its entry goes up with type "00" and a path,
        // and no logo is required.
        click(screen, R.id.unipay_btn_shoperpositive);
        screen.takeSuccess(new TResult(new TImage(picture.getPath())));
        click(screen, R.id.unipay_tv_submitpic);
        StoreFixture.waitFor(() -> !StubServer.posted("/clouderp-unionpay-web/api/uploadImg/UploadImg").isEmpty());
        String imgCode = StubServer.posted("/clouderp-unionpay-web/api/uploadImg/UploadImg").get(0).get("imgCode");
        assertTrue(imgCode, imgCode.contains("\"type\":\"00\",\"path\":\""));
    }
}
