/*
 * Checks that the lottery record screen, opened with no extras, shows five records and attaches a
 * row for each once it is laid out.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QNPlayerLotteryRecordListTest {

    @Test
    public void theRecordsAreListed() {
        // nothing in the app opens this screen, and it reads no extra
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QNPlayerLotteryRecordListActivity.class);
        QNPlayerLotteryRecordListActivity screen = Robolectric.buildActivity(QNPlayerLotteryRecordListActivity.class, intent).setup().get();
        // Runs the screen's posted work so the adapter holds its records.
        shadowOf(screen.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(5, list.getAdapter().getItemCount());
        // measure(0, 0) passes unspecified specs, so the list takes the size it wants, and layout
        // at 1080 by 1920 then attaches all five rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getChildCount());
    }
}
