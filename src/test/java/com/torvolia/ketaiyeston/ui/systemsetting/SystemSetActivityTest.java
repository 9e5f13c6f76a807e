/*
 * Tests the system settings screen for user 10001. Its entries open the address and payment
 * password screens, one switch posts a setting and another changes local state, and the exit entry
 * returns to the login screen. Before each test, the user is stored, that user's database is
 * created and the screen is set up. The stub server is started once for the class.
 */
package com.torvolia.ketaiyeston.ui.systemsetting;

import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import com.greendao.dblib.DbManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.LoginNewActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }
    private static final String SAVE = "/clouderp-sys-rest/api/user/saveUserSettings";

    private SystemSetActivity activity;

    @Before
    public void open() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setMobile("13985012345");
        AppManager.putUserInfo(user);
        // as the app does at start for a stored user
        DbManager.getInstance().createDbByUserId(RuntimeEnvironment.getApplication(), "10001");
        activity = Robolectric.setupActivity(SystemSetActivity.class);
    }

    /**
     * Clicks the view with this id and returns the class name of the activity it started.
     * Robolectric's getNextStartedActivity removes that intent from the queue, so each call sees a
     * fresh one.
     */
    private String opened(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensItsScreensAndSavesTheSwitches() throws Exception {
        assertEquals(ShippingAddressManageActivity.class.getName(), opened(R.id.tv_address));
        assertEquals(PaymentPasswordActivity.class.getName(), opened(R.id.tv_payment_password));

        // the settings the screen loads set the switch first; a late answer would set it back
        waitFor(() -> !StubServer.posted("/clouderp-sys-rest/api/user/getUserSettings").isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ToggleButton autoInStock = activity.findViewById(R.id.switch1);
        // Saves are counted first because the stub server and its posts are shared by the whole
        // class.
        int saves = StubServer.posted(SAVE).size();
        autoInStock.setChecked(true);
        waitFor(() -> StubServer.posted(SAVE).size() > saves);
        List<Map<String, String>> posted = StubServer.posted(SAVE);
        // A checked auto-in-stock switch is sent as autoInstock 1.
        assertEquals("1", posted.get(posted.size() - 1).get("autoInstock"));

        ToggleButton paymentPassword = activity.findViewById(R.id.switch2);
        // Flips the payment password switch from whatever state it has, then idles the looper.
        // AccountManager must then hold the same value; this switch is checked locally, not
        // through a post.
        paymentPassword.setChecked(!paymentPassword.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paymentPassword.isChecked(), AccountManager.getInstance().isPaymentPasswordEnabled());
    }

    @Test
    public void logsOutToTheLoginScreen() throws Exception {
        activity.findViewById(R.id.tv_exit).performClick();
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent once found. getNextStartedActivity removes the
        // intent from the queue, so later polls must not ask for it again.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginNewActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
