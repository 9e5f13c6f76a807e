package com.torvolia.ketaiyeston.ui;

import android.app.Activity;
import android.content.Intent;

import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminal_application.MyTerminalApplyActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void theTerminalApplicationOpensAsARegisteredScreen() {
        StoreFixture.ownerOfShop();
        // a screen the manifest does not name is not found, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // as ChatFragment's terminal message and the work tab's 我的申请 open it
        IntentUtils.gotoActivity(chat, MyTerminalApplyActivity.class);
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(MyTerminalApplyActivity.class.getName(), opened.getComponent().getClassName());
    }

}
