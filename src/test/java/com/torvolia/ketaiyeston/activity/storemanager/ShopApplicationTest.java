/*
 * Exercises the shop-level screens: picking the current shop, logging a shop off with a texted
 * code, applying for a shop, filling in the new-shop form, and accepting an invitation that
 * arrives as a chat message. Each test starts as the owner of shop 20001 through
 * StoreFixture.ownerOfShop. Each drives the screens with Robolectric and then checks the forms
 * StubServer received, the latest toast or dialog, and the intents the screens started.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.click;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopApplicationTest {

    @Before
    public void owner() {
        StoreFixture.ownerOfShop();
    }

    @Test
    public void aShopOfTheListBecomesTheCurrentShop() throws Exception {
        // Clears the current shop, so the later assertion proves the tap is what stored 20001.
        PreferenceManager.getInstance().setUserShopId("");
        ExchangeShopsActivity shops = Robolectric.buildActivity(ExchangeShopsActivity.class).setup().get();
        RecyclerView rows = shops.findViewById(R.id.recycleView);
        // The list shows the single shop stored for the owner.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // A layout pass is needed so that getChildAt returns the row view.
        rows.layout(0, 0, 1080, 1920);
        assertEquals("南明便民烟酒店", ((TextView) rows.getChildAt(0).findViewById(R.id.shop_name)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("20001", PreferenceManager.getInstance().getUserShopId());
        // Picking a shop returns RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(shops).getResultCode());
        assertTrue(shops.isFinishing());
    }

    @Test
    public void aShopIsLoggedOffOnlyWithTheTextedCode() throws Exception {
        ExchangeShopsActivity shops = Robolectric.buildActivity(ExchangeShopsActivity.class).setup().get();
        RecyclerView rows = shops.findViewById(R.id.recycleView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Edit mode brings up each row's logout control, which the later layout makes reachable.
        click(shops.findViewById(R.id.tv_right)); // 编辑
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.tv_logout).performClick();
        // Confirming the notice opens the code dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure).performClick();
        // The code dialog is kept so that text can be typed into it after the send step.
        Dialog code = ShadowDialog.getLatestDialog();
        code.findViewById(R.id.btn_send).performClick();
        Dialog sending = ShadowDialog.getLatestDialog();
        // Sending shows a further dialog. The condition holds once that dialog differs from the
        // code dialog and has closed, which means the request for a code has ended.
        waitFor(() -> sending != code && !sending.isShowing());

        ((EditText) code.findViewById(R.id.etc_code)).setText("654321");
        // The check runs on the text change alone, with no button tap; a wrong code gives its
        // toast at once.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.etc_code)).setText("123456"); // the code the stand-in texts
        // The right code leads to an asynchronous log-off, whose toast is awaited.
        waitFor(() -> "店铺已注销".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> posted = StubServer.posted("/clouderp-shop-rest/api/shop/logOffShop");
        // The last logOffShop form names the owner's shop.
        assertEquals("20001", posted.get(posted.size() - 1).get("shopId"));
    }

    @Test
    public void aClerkMayApplyForAShopButAnOwnerMayNot() throws Exception {
        // An owner who taps apply gets a dialog saying the shop limit is reached, and no screen
        // starts.
        ApplyShopsActivity owner = Robolectric.buildActivity(ApplyShopsActivity.class).setup().get();
        click(owner.findViewById(R.id.apply_shops_btn));
        assertEquals("您当前拥有店铺的数量已达上限，如需继续申请请联系黔小彩处理。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(owner).getNextStartedActivity());

        // Rewrites the stored role of the same user and shop to 003002, the code posted for a
        // cashier in the staff tests. That role is allowed to go on to the form.
        ShopsInfo shop = ShopsInfoDaoInstance.getInstance().getShopInfo("10001", "20001");
        shop.setEmpType("003002");
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        ApplyShopsActivity clerk = Robolectric.buildActivity(ApplyShopsActivity.class).setup().get();
        click(clerk.findViewById(R.id.apply_shops_btn));
        assertEquals(FillShopsInformationActivity.class.getName(),
                shadowOf(clerk).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clerk.isFinishing());
    }

    @Test
    public void theShopFormAsksForEachFieldThenSavesTheShop() throws Exception {
        // The latitude,longitude pair read back below: the map returns 26.5783 as lat, and
        // 106.7135 is posted as longitude.
        System.setProperty("ketaiyeston.location", "26.5783,106.7135"); // where the map stand-in finds us
        // Fine location is granted ahead of time, so the map screen does not ask for it.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FillShopsInformationActivity form = Robolectric.buildActivity(FillShopsInformationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.input_name)).setText("");
        form.findViewById(R.id.apply_btn).performClick();
        waitFor(() -> "请输入用户姓名".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((EditText) form.findViewById(R.id.input_name)).setText("王小店");
        ((EditText) form.findViewById(R.id.input_shopname)).setText("花果园二店");
        click(form.findViewById(R.id.input_address));
        // The address tap starts the map for a result; that intent is kept so the result can be
        // delivered against it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ClickLocationActivity map = Robolectric.buildActivity(ClickLocationActivity.class, pick).setup().get();
        // Lets the map's queued work run, so the location is in place before confirming.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(map.findViewById(R.id.tv_right));
        assertEquals("26.5783", shadowOf(map).getResultIntent().getStringExtra("lat"));
        // The map's result intent is delivered to the form with an address and an area code added.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                shadowOf(map).getResultIntent().putExtra("address", "贵阳市南明区花果园").putExtra("code", "520102"));
        // Waits past the listener's minimum gap since the first apply tap, so the second tap is
        // not dropped as a double tap.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 1); // a second tap, not a double tap
        click(form.findViewById(R.id.apply_btn));
        String save = "/clouderp-shop-rest/api/shop/saveShopInfo";
        waitFor(() -> StubServer.posted(save).size() > 0);
        List<Map<String, String>> posted = StubServer.posted(save);
        assertEquals("花果园二店", posted.get(posted.size() - 1).get("shopName"));
        assertEquals("106.7135", posted.get(posted.size() - 1).get("longitude"));
        // The area code given with the picked place is posted as areaId.
        assertEquals("520102", posted.get(posted.size() - 1).get("areaId")); // the picked place's area
        waitFor(form::isFinishing);
        // On success the form finishes and opens ShopAssistantActivity.
        assertEquals(ShopAssistantActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAcceptedInvitationJoinsTheShop() throws Exception {
        // Builds a received text message whose body becomes the screen title. Its empId and
        // inviteUserId attributes name the invitation.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("南明便民烟酒店邀请你成为收银员"));
        message.setAttribute("empId", "E3");
        message.setAttribute("inviteUserId", "10001");
        ShopsInviteActivity invite = Robolectric.buildActivity(ShopsInviteActivity.class,
                new Intent().putExtra("message", message)).setup().get();
        assertEquals("南明便民烟酒店邀请你成为收银员", ((TextView) invite.findViewById(R.id.title)).getText().toString());
        // The accept button answers the invitation and then finishes the screen.
        click(invite.findViewById(R.id.except_btn));
        waitFor(invite::isFinishing);
        Intent joined = shadowOf(invite).getNextStartedActivity();
        // The started intent asks the assistant screen for its accept variant.
        assertEquals(ShopAssistantActivity.ENTER_ACCEPT, joined.getIntExtra("type", -1));
        List<Map<String, String>> posted = StubServer.posted("/clouderp-shop-rest/api/shop/updateAddShopEmpApply");
        // Accepting posts state 1 for the invitation.
        assertEquals("1", posted.get(posted.size() - 1).get("state"));
        ShopAssistantActivity assistant = Robolectric.buildActivity(ShopAssistantActivity.class, joined).setup().get();
        // The assistant screen opened with the accept type shows the joined title.
        assertEquals("你已成功加入店铺", ((TextView) assistant.findViewById(R.id.assistTitle)).getText().toString());
    }
}
