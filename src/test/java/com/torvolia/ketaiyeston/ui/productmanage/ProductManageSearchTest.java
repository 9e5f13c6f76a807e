/*
 * Checks the product search screen under Robolectric. An empty query leaves the screen open. A
 * query padded with spaces closes it with RESULT_OK and returns the trimmed text. A fresh screen
 * then shows that query as the last history chip, and tapping the chip puts the query back into
 * the field.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.widget.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductManageSearchTest {

    @Before
    public void owner() {
        // Runs before each test so every screen opens under the owner that StoreFixture sets up.
        StoreFixture.ownerOfShop();
    }

    private static ProductManageSearchActivity open() {
        return Robolectric.buildActivity(ProductManageSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductManageSearchActivity.class)).setup().get();
    }

    @Test
    public void aSearchIsReturnedAndKeptInTheHistory() {
        ProductManageSearchActivity search = open();
        EditText name = search.findViewById(R.id.prodsearch_et_name);
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse("an empty search does nothing", search.isFinishing());

        // The spaces around the text test trimming: " 黄果树 " must come back as "黄果树".
        name.setText(" 黄果树 ");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("黄果树", shadowOf(search).getResultIntent().getStringExtra("prodmanage_data"));

        // A second, separate screen still sees the earlier query, so history outlives the first
        // activity; the newest entry is the flow layout's last child.
        ProductManageSearchActivity again = open();
        FlowLayout history = again.findViewById(R.id.prodsearch_fl_hisitem);
        TextView chip = (TextView) history.getChildAt(history.getChildCount() - 1);
        assertEquals("黄果树", chip.getText().toString());
        chip.performClick();
        assertEquals("黄果树", ((EditText) again.findViewById(R.id.prodsearch_et_name)).getText().toString());
    }
}
