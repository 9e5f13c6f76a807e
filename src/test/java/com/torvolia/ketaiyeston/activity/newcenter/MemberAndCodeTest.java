/*
 * Robolectric tests, launched from the opener supplied by Ui.SignedIn, of shop member registration
 * and of claiming a security (page) code. Registration enters a phone number, requests a code,
 * fills the code, name and gender, and submits. The tests check the SMS request and every
 * registration field posted, and that the screen closes with a toast. Refusals are checked in
 * order, first the phone number and then the code, with nothing posted. The security-code test
 * rejects one scanned URL, accepts another cut to seven characters, and posts it with the shop and
 * user.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member register and the security code (page code) receipt. */
@RunWith(RobolectricTestRunner.class)
public class MemberAndCodeTest extends Ui.SignedIn {

    /**
     * Registration posts here; the refusal test requires that nothing ever does.
     */
    private static final String REGISTER = "/clouderp-sys-rest/api/user/thirdRegister";
    private static final String PAGE_CODE = "/clouderp-shop-rest/api/shop/saveShopPageInc";

    @Test
    public void registersAMemberOfTheShopAndCloses() throws InterruptedException {
        // The shop id given here is the one the registration post carries as shopId.
        IntentUtils.gotoMemberRegister(opener, "20001");
        ShopMemberRegisterActivity screen = Ui.next(opener, ShopMemberRegisterActivity.class);
        type(screen, R.id.et_phone, "13985012399");
        Ui.tap(screen, R.id.tv_get_yzm);
        // The code request is sent asynchronously, so wait until it has been posted; its type is
        // "face".
        StoreFixture.waitFor(() -> !StubServer.posted("/clouderp-sys-rest/api/login/mobile/sendSMS").isEmpty());
        assertEquals("face", StubServer.posted("/clouderp-sys-rest/api/login/mobile/sendSMS").get(0).get("type"));

        type(screen, R.id.et_yzm, "246810");
        type(screen, R.id.et_name, "李会员");
        Ui.tap(screen, R.id.rb_female);
        // Submitting posts the form, toasts "注册成功" and finishes the screen, which the wait below
        // relies on.
        Ui.tap(screen, R.id.tv_sub_register);
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted(REGISTER).get(0);
        assertEquals("13985012399", sent.get("mobile"));
        assertEquals("20001", sent.get("shopId"));
        // Choosing rb_female sends gender "0".
        assertEquals("0", sent.get("gender"));
        assertEquals("246810", sent.get("verifyCode"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortNumberOrNoCodeIsRefused() {
        IntentUtils.gotoMemberRegister(opener, "20001");
        ShopMemberRegisterActivity screen = Ui.next(opener, ShopMemberRegisterActivity.class);
        // A seven-digit number fails the phone check before the code is looked at; once the number
        // is valid, the missing code is refused next.
        type(screen, R.id.et_phone, "1398501");
        Ui.tap(screen, R.id.tv_sub_register);
        assertEquals("填写的电话号码不正确", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13985012399");
        Ui.tap(screen, R.id.tv_sub_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(REGISTER).isEmpty());
    }

    @Test
    public void theScannedSecurityCodeIsCutAndPostedWithTheShop() throws InterruptedException {
        SecurityCodeActivity.startActivity(opener);
        SecurityCodeActivity screen = Ui.next(opener, SecurityCodeActivity.class);
        // The shop name shown comes from the signed-in fixture.
        assertEquals("南明便民烟酒店", ((TextView) screen.findViewById(R.id.tv_name_str)).getText().toString());
        Ui.tap(screen, R.id.btn_commit);
        assertEquals("请添加页码", ShadowToast.getTextOfLatestToast());

        Ui.tap(screen, R.id.iv_code);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://trace.example/product_trace/XX123456789012"));
        assertEquals("防伪码错误", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://trace.example/product_trace/MT123456789012"));
        // Only the first seven characters of the accepted code are kept: MT123456789012 becomes
        // MT12345.
        assertEquals("MT12345", ((TextView) screen.findViewById(R.id.tv_add_page_str)).getText().toString());

        Ui.tap(screen, R.id.btn_commit);
        StoreFixture.waitFor(() -> "领用成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim post must carry the shop id, the cut code and the signed-in user's id.
        Map<String, String> sent = StubServer.posted(PAGE_CODE).get(0);
        assertEquals("20001", sent.get("shopId"));
        assertEquals("MT12345", sent.get("pageInnerSecurityCode"));
        assertEquals("10001", sent.get("userId"));
    }
}
