package com.torvolia.ketaiyeston.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddBankCarTest {

    /** ButterKnife's click listener takes one click a frame. */
    private static void affirm(AddBankCarActivity screen) {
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

        affirm(screen);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_name)).setText("王小店");
        ((EditText) screen.findViewById(R.id.et_idcar)).setText("520102199001011234");
        ((EditText) screen.findViewById(R.id.et_bank_car)).setText("6217000000000001234");
        affirm(screen);
        assertEquals("请勾选底部‘我已阅读并同意相关协议’", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_tips)).setChecked(true);
        affirm(screen);
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted("/clouderp-pay-rest/api/pay/bank/bindBankCard").get(0);
        assertEquals("GYB", sent.get("bankType"));
        assertEquals("GYB520100001", sent.get("merId"));
        assertTrue(!sent.get("accNo").contains("6217000000000001234"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
