/*
 * Checks the pay-type switch list: setup signs in, opens the screen and waits until its list holds
 * two pay types. Flipping a switch posts to SAVE; on success the switch turns on and the local
 * DAO's available list grows by one, while a refused answer leaves the switch off, toasts the
 * server's msg and keeps that list empty. The list field is set in the @Before method and read by
 * every test.
 */
package com.torvolia.ketaiyeston.activity.receivetypesetting;

import android.widget.CheckBox;
import android.widget.ListView;

import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReceiveTypeSettingTest {

    /**
     * Path of the save call, used both to set a refusal answer and to read the posted forms.
     */
    private static final String SAVE = "/clouderp-shop-rest/api/shop/saveOrUpdataPaySetting";
    private ListView list;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // SettlementManager opens it with a plain intent
        ReceiveTypeSettingActivity screen = Robolectric.buildActivity(ReceiveTypeSettingActivity.class).setup().get();
        list = screen.findViewById(R.id.receivetype_lv_item);
        // Polls until both pay types are loaded, so every test starts with the full list.
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @After
    public void forgetThePosts() {
        // Runs after each test, so a SAVE answer set by one test ends with it.
        StubServer.stop();
    }

    private CheckBox firstSwitch() {
        // getView with a null convert view builds a fresh row on each call, so the switch reflects
        // the adapter's current data; the polls below call it again every time for this reason.
        return list.getAdapter().getView(0, null, list).findViewById(R.id.receivetype_cb_state);
    }

    @Test
    public void aSwitchTurnsThePayTypeOnAtTheServerAndForReceiving() throws InterruptedException {
        PayTypeInfo type = (PayTypeInfo) list.getAdapter().getItem(0);
        assertFalse(firstSwitch().isChecked());
        firstSwitch().performClick();
        StoreFixture.waitFor(() -> firstSwitch().isChecked());
        // The first posted form must carry row 0's payMethod, status "1" for on, and the fixture
        // shop's id "20001".
        Map<String, String> sent = StubServer.posted(SAVE).get(0);
        assertEquals(type.getPayMethod(), sent.get("payMethod"));
        assertEquals("1", sent.get("status"));
        assertEquals("20001", sent.get("shopId"));
        // Turning a type on also stores it locally as available, one entry after one switch.
        assertEquals(1, PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList().size());
    }

    @Test
    public void aRefusedChangeKeepsTheSwitchOffAndSaysWhy() throws InterruptedException {
        StubServer.answer(SAVE, "{\"code\":\"500\",\"msg\":\"门店未开通该收款方式\"}");
        firstSwitch().performClick();
        StoreFixture.waitFor(() -> "门店未开通该收款方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(firstSwitch().isChecked());
        assertTrue(PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList().isEmpty());
    }
}
