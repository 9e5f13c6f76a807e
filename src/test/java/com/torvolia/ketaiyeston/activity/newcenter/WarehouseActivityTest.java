/*
 * Checks that the warehouse-record screen shows the fields of the entity it is opened with, and
 * that its back control closes it. The test builds an entity, lets
 * `WarehouseActivity.startActivity` create the launch intent from a plain opener activity, and
 * starts the real screen from that same intent, so the extras go through the path the app itself
 * uses.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarehouseActivityTest {

    @Test
    public void showsTheTraceOfTheEntityAndBackCloses() {
        VMHistoryEntity entity = new VMHistoryEntity();
        entity.setId("RK0001");
        entity.setCreateTime("2026-12-01 10:00");
        entity.setUserName("张三");
        entity.setPackageCode("PK9");
        entity.setProductCode("FW77");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseActivity.startActivity(opener, entity);
        // Under Robolectric, `startActivity` only records the intent on the opener's shadow. It is
        // read back here and replayed at the next step to build the screen.
        Intent opened = shadowOf(opener).getNextStartedActivity();

        WarehouseActivity screen = Robolectric.buildActivity(WarehouseActivity.class, opened).setup().get();
        assertEquals("RK0001", ((TextView) screen.findViewById(R.id.tv_rkdh)).getText().toString());
        // No setter for this field is called on the entity above, so "0" is what the screen shows
        // for a value the entity was left without.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_ckh)).getText().toString());
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_create_user)).getText().toString());
        assertEquals("PK9", ((TextView) screen.findViewById(R.id.tv_pacge_code)).getText().toString());
        assertEquals("FW77", ((TextView) screen.findViewById(R.id.tv_fwm)).getText().toString());

        // After the back control is tapped, `isFinishing` is the only sign that the screen closed
        // itself, because nothing else runs under the test.
        Ui.tap(screen, R.id.ll_left);
        assertTrue(screen.isFinishing());
    }
}
