/*
 * Inflates the commodity-choice layout through DataBindingUtil under Robolectric and checks four
 * things: the generated binding class comes back, its view fields and included-layout bindings are
 * filled, a title set on the title include reaches its TextView, and the root view maps back to
 * the same binding.
 */
package com.torvolia.ketaiyeston;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.databinding.ActivityCommodityChoiceBinding;
import com.torvolia.ketaiyeston.databinding.ActivityCommodityChoiceBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingWiringTest {

    @Test
    public void inflatedLayoutGetsItsBindingWithViewsIncludesAndBoundValues() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.activity_commodity_choice, null, false);

        // The Impl class is checked, not only the abstract binding, so a layout that yields a
        // different generated class fails here rather than as a cast error.
        assertTrue(inflated instanceof ActivityCommodityChoiceBindingImpl);
        ActivityCommodityChoiceBinding binding = (ActivityCommodityChoiceBinding) inflated;
        assertNotNull(binding.rvCommodityChoice);
        assertNotNull(binding.srLayout);
        assertNotNull(binding.viewEmpty.llNoData);

        binding.consTitle.setTitle("商品选择");
        // Bound values are applied later, not at the setter, so without this flush the title
        // TextView is not sure to hold the new text yet.
        binding.executePendingBindings();
        assertEquals("商品选择", binding.consTitle.tvTitle.getText().toString());
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
