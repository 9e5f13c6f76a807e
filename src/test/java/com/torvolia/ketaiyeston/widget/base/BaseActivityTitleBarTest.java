package com.torvolia.ketaiyeston.widget.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.OpinionSucActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTitleBarTest {

    /** The feedback confirmation opens with the title bar's right text, which closes it. */
    @Test
    public void titleBarRightTextClosesTheScreen() {
        ActivityController<OpinionSucActivity> controller =
                Robolectric.buildActivity(OpinionSucActivity.class).setup();
        OpinionSucActivity activity = controller.get();
        TextView right = activity.findViewById(R.id.tv_right);
        assertEquals("关闭", right.getText().toString());

        right.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The left part of the title bar closes the screen. */
    @Test
    public void leftPartOfTitleBarClosesTheScreen() {
        OpinionSucActivity activity = Robolectric.buildActivity(OpinionSucActivity.class).setup().get();
        activity.findViewById(R.id.ll_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
