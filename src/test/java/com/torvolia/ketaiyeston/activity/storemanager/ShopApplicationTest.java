package com.torvolia.ketaiyeston.activity.storemanager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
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
        PreferenceManager.getInstance().setUserShopId("");
        ExchangeShopsActivity shops = Robolectric.buildActivity(ExchangeShopsActivity.class).setup().get();
        RecyclerView rows = shops.findViewById(R.id.recycleView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("南明便民烟酒店", ((TextView) rows.getChildAt(0).findViewById(R.id.shop_name)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("S20001", PreferenceManager.getInstance().getUserShopId());
        assertEquals(Activity.RESULT_OK, shadowOf(shops).getResultCode());
        assertTrue(shops.isFinishing());
    }

    @Test
    public void theShopFormAsksForEachFieldThenSavesTheShop() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FillShopsInformationActivity form = Robolectric.buildActivity(FillShopsInformationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.input_name)).setText("");
        form.findViewById(R.id.apply_btn).performClick();
        waitFor(() -> "请输入用户姓名".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((EditText) form.findViewById(R.id.input_name)).setText("王小店");
        ((EditText) form.findViewById(R.id.input_shopname)).setText("花果园二店");
        form.findViewById(R.id.input_address).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ClickLocationActivity map = Robolectric.buildActivity(ClickLocationActivity.class, pick).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        map.findViewById(R.id.tv_right).performClick();
        assertEquals("26.5783", shadowOf(map).getResultIntent().getStringExtra("lat"));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                shadowOf(map).getResultIntent().putExtra("address", "贵阳市南明区花果园").putExtra("code", "520102"));
        form.findViewById(R.id.apply_btn).performClick();
        String save = "/clouderp-shop-rest/api/shop/saveShopInfo";
        waitFor(() -> StubServer.posted(save).size() > 0);
        List<Map<String, String>> posted = StubServer.posted(save);
        assertEquals("花果园二店", posted.get(posted.size() - 1).get("shopName"));
        assertEquals("106.7135", posted.get(posted.size() - 1).get("longitude"));
        waitFor(form::isFinishing);
        assertEquals(ShopAssistantActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAcceptedInvitationJoinsTheShop() throws Exception {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("南明便民烟酒店邀请你成为收银员"));
        message.setAttribute("empId", "E3");
        message.setAttribute("inviteUserId", "10001");
        ShopsInviteActivity invite = Robolectric.buildActivity(ShopsInviteActivity.class,
                new Intent().putExtra("message", message)).setup().get();
        assertEquals("南明便民烟酒店邀请你成为收银员", ((TextView) invite.findViewById(R.id.title)).getText().toString());
        invite.findViewById(R.id.except_btn).performClick();
        waitFor(invite::isFinishing);
        Intent joined = shadowOf(invite).getNextStartedActivity();
        assertEquals(ShopAssistantActivity.ENTER_ACCEPT, joined.getIntExtra("type", -1));
        List<Map<String, String>> posted = StubServer.posted("/clouderp-shop-rest/api/shop/updateAddShopEmpApply");
        assertEquals("1", posted.get(posted.size() - 1).get("state"));
        ShopAssistantActivity assistant = Robolectric.buildActivity(ShopAssistantActivity.class, joined).setup().get();
        assertEquals("你已成功加入店铺", ((TextView) assistant.findViewById(R.id.assistTitle)).getText().toString());
    }
}
