/*
 * One test opens DisplayStandardActivity and waits until its list holds five standards, at least
 * two of them laid out, with the second showing a count of 3 and the store type line filled.
 * Tapping that second row starts StandardViewActivity with standard id 1. That screen is built
 * from the same intent and polled until two pictures are laid out.
 */
package com.torvolia.ketaiyeston.activity.terminalimage;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.StandardViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisplayStandardTest {

    @Test
    public void theStandardsShowTheirCountsAndTheShopFrontOpensItsPictures() throws InterruptedException {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // as TerminalImageActivity opens it
        DisplayStandardActivity standards = Robolectric.buildActivity(DisplayStandardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DisplayStandardActivity.class)).setup().visible().get();
        RecyclerView rows = standards.findViewById(R.id.recyclerView);
        // The count is read from getChildAt(1), so two laid-out rows are required before the text
        // check.
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 1
                && "3".equals(((TextView) rows.getChildAt(1).findViewById(R.id.tvImgNumber)).getText().toString())
                && "经营业态：便利店".equals(((TextView) standards.findViewById(R.id.tv_store_type)).getText().toString()));

        // The click target is the row's cons_item view, not the row itself.
        rows.getChildAt(1).findViewById(R.id.cons_item).performClick();
        Intent toView = shadowOf(standards).getNextStartedActivity();
        assertEquals(StandardViewActivity.class.getName(), toView.getComponent().getClassName());
        // The second row passes id 1 as a string under data.
        assertEquals("1", toView.getStringExtra("data"));

        StandardViewActivity shopFront = Robolectric.buildActivity(StandardViewActivity.class, toView).setup().visible().get();
        // The null check comes before the cast, so the poll keeps waiting instead of throwing
        // while the list is absent.
        StoreFixture.waitFor(() -> shopFront.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) shopFront.findViewById(R.id.recyclerView)).getChildCount() == 2);
    }
}
