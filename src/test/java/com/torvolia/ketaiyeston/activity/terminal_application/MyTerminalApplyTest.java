/*
 * Robolectric tests for MyTerminalApplyActivity, run with a shop owner signed in by StoreFixture
 * before each test. Each test opens the screen through open(), which keeps the ActivityController
 * so the @After method can destroy it. The test then polls with StoreFixture.waitFor until the
 * asynchronous load has drawn either the step list or an error text. One test checks the six steps
 * and that the second step's button starts TerminalDeclareConfirmActivity. The other makes the
 * banner request fail through StubServer and checks that the step list stays hidden.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminal_application.myapply.TerminalDeclareConfirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTerminalApplyTest {

    /**
     * Server path of the banner request, whose answer aFailedBannerCallIsShownAndNoStepsAre
     * replaces before it opens the screen.
     */
    private static final String BANNER = "/v1.0/d/terminal/activity/banner/getBanner";

    @Before
    public void signIn() {
        StoreFixture.ownerOfShop();
    }

    /**
     * Set by open() and destroyed after each test, so every test must call open(), or
     * closeAndFileAnswers would call destroy() on null.
     */
    private ActivityController<MyTerminalApplyActivity> controller;

    @After
    public void closeAndFileAnswers() {
        // its fragment listens for level changes on the event bus until destroyed
        controller.destroy();
        // Hands StubServer null for the banner path after every test, following the failing answer
        // that one test installs.
        StubServer.answer(BANNER, null);
    }

    private MyTerminalApplyActivity open() {
        // as ChatFragment and UnionPayFragment open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTerminalApplyActivity.class);
        // setup() runs create, start and resume; visible() attaches the window so the RecyclerView
        // lays out its rows, which the waits on getChildCount rely on.
        controller = Robolectric.buildActivity(MyTerminalApplyActivity.class, intent).setup().visible();
        return controller.get();
    }

    @Test
    public void theAppliedActivityShowsItsStepsAndAStepOpensItsScreen() throws InterruptedException {
        MyTerminalApplyActivity screen = open();
        // Polls until the step list is visible, its adapter holds six steps and at least two rows
        // are laid out, because getChildAt(1) is read below.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.rv_state) != null
                && screen.findViewById(R.id.rv_state).getVisibility() == View.VISIBLE
                && ((RecyclerView) screen.findViewById(R.id.rv_state)).getAdapter().getItemCount() == 6
                && ((RecyclerView) screen.findViewById(R.id.rv_state)).getChildCount() > 1);
        assertEquals("2026年现代终端申请", ((TextView) screen.findViewById(R.id.tv_activity_title)).getText().toString());
        RecyclerView steps = screen.findViewById(R.id.rv_state);
        TextView first = steps.getChildAt(0).findViewById(R.id.tv_operate);
        // The first step shows no operate button at all.
        assertEquals(View.GONE, first.getVisibility());
        TextView confirm = steps.getChildAt(1).findViewById(R.id.tv_operate);
        assertEquals("查看详情", confirm.getText().toString());
        confirm.performClick();
        // getNextStartedActivity returns the intent that the click started, as Robolectric
        // recorded it.
        assertEquals(TerminalDeclareConfirmActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedBannerCallIsShownAndNoStepsAre() throws InterruptedException {
        StubServer.answer(BANNER, "{\"code\":\"50000\",\"msg\":\"活动查询失败\"}");
        MyTerminalApplyActivity screen = open();
        // Waits for an error text that is neither empty nor the no-data text, so the check below
        // runs only once the failure has been reported.
        StoreFixture.waitFor(() -> screen.findViewById(R.id.tvError) != null
                && !((TextView) screen.findViewById(R.id.tvError)).getText().toString().isEmpty()
                && !"暂未获取到数据".equals(((TextView) screen.findViewById(R.id.tvError)).getText().toString()));
        assertEquals(View.GONE, screen.findViewById(R.id.rv_state).getVisibility());
    }
}
