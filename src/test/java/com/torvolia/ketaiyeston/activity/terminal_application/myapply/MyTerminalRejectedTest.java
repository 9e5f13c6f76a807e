/*
 * Checks that MyTerminalRejectedActivity shows the reason passed in its intent and finishes when
 * its back icon is tapped.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyTerminalRejectedTest {

    @Test
    public void theReasonShowsAndBackCloses() {
        StoreFixture.ownerOfShop();
        // nothing in the app opens it yet; its reason comes under "data", as the screen reads it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTerminalRejectedActivity.class)
                .putExtra("data", "门店距学校不足100米");
        // Built without visible(), because the text and the click are checked straight after setup
        // with nothing to wait for.
        MyTerminalRejectedActivity screen = Robolectric.buildActivity(MyTerminalRejectedActivity.class, intent).setup().get();
        // The reason string shows unchanged in tv_reason.
        assertEquals("门店距学校不足100米", ((TextView) screen.findViewById(R.id.tv_reason)).getText().toString());
        screen.findViewById(R.id.iv_left).performClick();
        assertTrue(screen.isFinishing());
    }
}
