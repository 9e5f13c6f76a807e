/*
 * Checks that AppManager keeps a session in the shared preferences file "app_manager". The test
 * stores a user, a token, a fingerprint switch and customer info, then calls init again as a
 * restart would, and reads everything back. release must then drop the user, the token and the
 * auth state but keep the fingerprint switch.
 */
package com.torvolia.ketaiyeston.model.data_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so no app start-up code runs and the test must call
 * AppManager.init itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppManagerTest {

    @Test
    public void storedSessionSurvivesRestartAndLogoutForgetsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // init binds AppManager to the application's preferences before anything is stored.
        AppManager.init(app);
        ClientUser user = new ClientUser();
        user.setUserId("u100");
        user.setMobile("13800000000");
        AppManager.putUserInfo(user);
        AppManager.putToken("tok-1");
        AppManager.putFingerSwitch("1");
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("520101100001");
        AppManager.putCgtCustInfo(cust);

        // a restart: the store is bound again to the preferences file
        AppManager.init(app);
        assertEquals("u100", AppManager.getUserInfo().getUserId());
        assertEquals("13800000000", AppManager.getUserInfo().getMobile());
        assertEquals("u100", AppManager.getUserId());
        assertEquals("tok-1", AppManager.getToken());
        assertEquals("1", AppManager.getFingerSwitch());
        // isAuth reads true here after customer info with a cust code was stored before the
        // restart.
        assertTrue(AppManager.isAuth());
        // Reading the raw preferences shows the user is written to disk under "user_info", not
        // only held in memory.
        assertTrue(app.getSharedPreferences("app_manager", Context.MODE_PRIVATE)
                .getString("user_info", "").contains("u100"));

        AppManager.getInstance().release();
        assertNull(AppManager.getUserInfo());
        assertNull(AppManager.getToken());
        assertFalse(AppManager.isAuth());
        // The fingerprint switch survives release, so logging out keeps that setting.
        assertEquals("1", AppManager.getFingerSwitch());
    }
}
