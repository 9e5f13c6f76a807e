/*
 * Robolectric tests of the shared title bar: each test starts a real screen, then either clicks
 * the bar's left part or right text and checks that the screen is finishing, or reads the bar's
 * title and right text and compares them with the expected Chinese strings.
 */
package com.torvolia.ketaiyeston.widget.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.OpinionSucActivity;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.me.systemsetting.SystemSettingActivity;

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
        // setup() takes the activity through create, start and resume, so the title bar views are
        // inflated before findViewById runs.
        ActivityController<OpinionSucActivity> controller =
                Robolectric.buildActivity(OpinionSucActivity.class).setup();
        OpinionSucActivity activity = controller.get();
        TextView right = activity.findViewById(R.id.tv_right);
        assertEquals("关闭", right.getText().toString());

        right.performClick();
        // performClick runs the click listener at once on this thread, so finish() has already
        // been called by the time the flag is read.
        assertTrue(activity.isFinishing());
    }

    /** The left part of the title bar closes the screen. */
    @Test
    public void leftPartOfTitleBarClosesTheScreen() {
        OpinionSucActivity activity = Robolectric.buildActivity(OpinionSucActivity.class).setup().get();
        activity.findViewById(R.id.ll_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A title the screen writes into its bar stays; one it gives through setTitle shows too. */
    @Test
    public void titleThatTheScreenSetsStays() {
        // The extras carry the title the bar is expected to show and an about:blank page, which
        // loads nothing over the network.
        RuleActivity rules = Robolectric.buildActivity(RuleActivity.class,
                new Intent().putExtra("title", "小组章程").putExtra("url", "about:blank")).setup().get();
        assertEquals("小组章程", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());

        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // This screen is started without extras, so the expected title can only come from the
        // screen itself.
        assertEquals("消息设置", ((TextView) settings.findViewById(R.id.tv_title)).getText().toString());
    }
}
