/*
 * Tests of the collection statistics screen for unit 11520100, which lists two sub-units. open()
 * builds the screen before each test and waits for both rows; unit() reads the name shown in a
 * row. One test checks the city, the counts and that a row opens the same screen one level down
 * with that unit's code. The other filters the list by a search word and checks that back brings
 * the full list back instead of closing the screen.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoManageTest {

    /**
     * Set up again by open() before each test.
     */
    private InfoManageActivity screen;
    private RecyclerView units;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as UnionPayFragment opens it, through InfoManageActivity.startActivity
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoManageActivity.class)
                .putExtra("objectCode", "11520100");
        screen = Robolectric.buildActivity(InfoManageActivity.class, intent).setup().visible().get();
        units = screen.findViewById(R.id.rv_info_manage);
        StoreFixture.waitFor(() -> units.getChildCount() == 2);
    }

    /**
     * i must be the index of a laid-out child; an index past the shown rows gives null and fails.
     */
    private String unit(int i) {
        return ((TextView) units.getChildAt(i).findViewById(R.id.tv_object_name)).getText().toString();
    }

    @Test
    public void theStatsShowAndAUnitOpensItsOwnLevel() {
        assertEquals("贵阳市南明区", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("45", ((TextView) screen.findViewById(R.id.tv_collectedCount)).getText().toString());
        assertEquals("135", ((TextView) screen.findViewById(R.id.tv_notCollectedCount)).getText().toString());
        assertEquals("南明区第一营销部", unit(0));
        // Tapping row 1 starts InfoManageActivity again, this time for that unit's own code.
        units.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11520102", next.getStringExtra("objectCode"));
    }

    @Test
    public void theSearchKeepsTheMatchingUnitsAndBackReloadsAll() throws InterruptedException {
        screen.findViewById(R.id.iv_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_search)).setText("第二");
        // The negative button runs the search; the list shrinks to the matching unit.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StoreFixture.waitFor(() -> units.getChildCount() == 1);
        assertEquals("南明区第二营销部", unit(0));
        // While a filter is active, back reloads all units instead of finishing, so the test waits
        // for two rows again.
        screen.onBackPressed();
        assertTrue(!screen.isFinishing());
        StoreFixture.waitFor(() -> units.getChildCount() == 2);
    }
}
