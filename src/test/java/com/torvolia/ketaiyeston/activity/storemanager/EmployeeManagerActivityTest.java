/*
 * Drives the staff list screen of shop 20001 under Robolectric, against StubServer, which answers
 * the employee endpoints and records each form posted to them. The @Before step signs in as the
 * owner and opens the list. It waits for two rows, with the owner at position 0 and a clerk at
 * position 1, then lays the list out so that its view holders exist. Tests reach
 * EmployeeSettingActivity through the intent read off the list's shadow, and come back through
 * newIntent on the same controller. A test that overrides a stub answer hands that path null again
 * in a finally block.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuLayout;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.click;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmployeeManagerActivityTest {
    /**
     * Both an edit and an invitation post here. Tests count this path's posted forms before
     * tapping save, then wait for exactly one more, so forms left by earlier tests do not matter.
     */
    private static final String SAVE = "/clouderp-shop-rest/api/shop/saveShopEmp";
    /**
     * The employee list endpoint; tests replace its answer to change what a reload returns.
     */
    private static final String EMPS = "/clouderp-shop-rest/api/shop/getEmpList";

    /**
     * Kept so that tests can hand new intents to the same running list, instead of building a
     * second screen.
     */
    private ActivityController<EmployeeManagerActivity> list;
    private EmployeeManagerActivity staff;
    private RecyclerView rows;

    @Before
    public void openStaff() throws Exception {
        // Starts the server, signs in user 10001 and stores shop 20001 as the current shop before
        // the screen is built.
        StoreFixture.ownerOfShop();
        list = Robolectric.buildActivity(EmployeeManagerActivity.class, new Intent().putExtra("shopId", "20001")).setup();
        staff = list.get();
        rows = staff.findViewById(R.id.list);
        // The rows arrive asynchronously; waitFor sleeps and advances the main looper until the
        // adapter holds both rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass, findViewHolderForAdapterPosition finds no holders, so
        // the tests could not reach any row view.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aClerksRoleIsChangedToManager() throws Exception {
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent settings = shadowOf(staff).getNextStartedActivity();
        assertEquals(EmployeeSettingActivity.class.getName(), settings.getComponent().getClassName());
        // An edit carries type 1, while an invitation from the friends list carries 0. The two
        // flows differ only by this extra.
        assertEquals(1, settings.getIntExtra("type", 0));

        EmployeeSettingActivity setting = Robolectric.buildActivity(EmployeeSettingActivity.class, settings).setup().get();
        // The clerk's stored role appears as the ticked cashier box.
        assertEquals(true, ((CheckBox) setting.findViewById(R.id.cashier)).isChecked());
        click(setting.findViewById(R.id.manager));
        // Records the count before the tap, so the new form is the one at index saves.
        int saves = StubServer.posted(SAVE).size();
        click(setting.findViewById(R.id.inv_employee_btn));
        waitFor(() -> StubServer.posted(SAVE).size() == saves + 1);
        List<Map<String, String>> posted = StubServer.posted(SAVE);
        // With the manager box ticked, the form carries role code 003001. The existing employee is
        // named by empId E2, whereas an invitation posts no empId.
        assertEquals("003001", posted.get(saves).get("empType"));
        assertEquals("E2", posted.get(saves).get("empId"));
        waitFor(() -> "修改成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // the page goes back to the running list (the manifest's singleTask hands it the intent), which reloads
        Intent back = shadowOf(setting).getNextStartedActivity();
        // The launch mode checked here is what lets the test hand the intent to the running list
        // through newIntent, rather than building a new screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, staff.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        list.newIntent(back);
        // The reload rebinds rows only on a layout pass, so each poll lays the list out again
        // before reading row 1's role text.
        waitFor(() -> {
            rows.layout(0, 0, 1080, 1920);
            return "管理员".equals(((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.role)).getText().toString());
        });
    }

    @Test
    public void aDeletedClerkLeavesTheListAndTheStoredRows() throws Exception {
        // find searches the row's views depth-first for the text view labelled 删除 and clicks it
        // directly, with no swipe.
        StoreFixture.find(rows.findViewHolderForAdapterPosition(1).itemView, "删除").performClick(); // 李收银's slid-out 删除
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // get(0) reads the first delete form this server run received, which carries the tapped
        // clerk's empId.
        assertEquals("E2", StubServer.posted("/clouderp-shop-rest/api/shop/deleteShopEmp").get(0).get("empId"));
        // reopened, the screen first shows the stored rows: those the back end listed last
        assertEquals(1, reopened().getAdapter().getItemCount());

        // An answer with an empty data array.
        StubServer.answer(EMPS, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[]}"); // a list without anyone
        try {
            // The new intent makes the running list request the employees again, and it receives
            // the empty answer.
            list.newIntent(new Intent().putExtra("shopId", "20001"));
            // The stored employees of the shop follow the last list, so they drop to none.
            waitFor(() -> EmployeeInfoDaoInstance.getInstance().getEmployeeSec("20001").isEmpty());
            // A freshly built screen shows the stored rows, which are now none.
            assertEquals(0, reopened().getAdapter().getItemCount());
        } finally {
            StubServer.answer(EMPS, null);
        }
    }

    @Test
    public void aFingerTapOnAClerksRowOpensItsSettings() {
        View row = rows.findViewHolderForAdapterPosition(1).itemView; // 李收银
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart with no move between them, check that a
        // real touch sequence reaches the row's click and not only performClick.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 500, 50, 0));
        Intent settings = shadowOf(staff).getNextStartedActivity();
        assertEquals(EmployeeSettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void aReloadedListShowsNoMenuSlidAsideOnAnotherEmployee() throws Exception {
        View row = rows.findViewHolderForAdapterPosition(1).itemView; // 李收银's row, slid aside by a finger
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 1000 and drags 700 px left to x 300. All four events carry the
        // same time t.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 900, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 50, 0));
        // Advances the main looper clock by one second, so the menu finishes settling before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the slide settles
        assertTrue(((SwipeMenuLayout) row).isMenuOpen());
        // the list reloads with a new clerk on top, so the rows take other employees
        StubServer.answer(EMPS, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[{\"empId\":\"E5\",\"shopId\":\"20001\","
                + "\"userId\":\"10005\",\"roleCode\":\"003002\",\"userName\":\"刘新\"},{\"empId\":\"E1\",\"shopId\":\"20001\","
                + "\"userId\":\"10001\",\"roleCode\":\"003\",\"userName\":\"王小店\"},{\"empId\":\"E2\",\"shopId\":\"20001\","
                + "\"userId\":\"10002\",\"roleCode\":\"003002\",\"userName\":\"李收银\"}]}");
        try {
            // The new answer holds three employees with a newcomer first, so each row position is
            // rebound to a different employee.
            list.newIntent(new Intent().putExtra("shopId", "20001"));
            waitFor(() -> rows.getAdapter().getItemCount() == 3);
            rows.layout(0, 0, 1080, 1920);
            // All three holders must show a closed menu, including the view that was slid open
            // before the reload.
            for (int i = 0; i < 3; i++) {
                assertFalse(((SwipeMenuLayout) rows.findViewHolderForAdapterPosition(i).itemView).isMenuOpen());
            }
        } finally {
            StubServer.answer(EMPS, null);
        }
    }

    /**
     * Builds a second list screen for the same shop, to read what the stored rows alone give when
     * the screen opens.
     */
    private static RecyclerView reopened() {
        return Robolectric.buildActivity(EmployeeManagerActivity.class, new Intent().putExtra("shopId", "20001"))
                .setup().get().findViewById(R.id.list);
    }

    @Test
    public void aFriendIsInvitedAsCashier() throws Exception {
        User friend = new User();
        friend.setUserId("10005");
        friend.setUserName("张小二");
        friend.setMobile("13985010005");
        // Inserting user 10005 into the user table is what puts this friend in the friends list.
        UserDaoInstance.getInstance().insertUser(friend);
        NewEmployeeActivity friends = Robolectric.buildActivity(NewEmployeeActivity.class,
                new Intent().putExtra("shopId", "20001")).setup().get();
        ListView list = friends.findViewById(R.id.lv_friends);
        // Position 1 of the friends adapter is taken as the inserted friend's row; its root_layout
        // click starts the setting screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.root_layout).performClick(); // under "Z"
        Intent invite = shadowOf(friends).getNextStartedActivity();
        assertEquals(0, invite.getIntExtra("type", -1));

        EmployeeSettingActivity setting = Robolectric.buildActivity(EmployeeSettingActivity.class, invite).setup().get();
        int saves = StubServer.posted(SAVE).size();
        click(setting.findViewById(R.id.inv_employee_btn));
        waitFor(() -> StubServer.posted(SAVE).size() == saves + 1);
        Map<String, String> posted = StubServer.posted(SAVE).get(saves);
        assertEquals("10005", posted.get("userId"));
        // With no box changed, an invitation posts role code 003002 and no empId, because the
        // person is not an employee yet.
        assertEquals("003002", posted.get("empType"));
        assertNull(posted.get("empId"));
        waitFor(() -> "邀请成功，消息已发送给对方，待对方确认！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aRefusedChangeShowsTheServersMessage() throws Exception {
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        EmployeeSettingActivity setting = Robolectric.buildActivity(EmployeeSettingActivity.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        // The save endpoint now refuses the change with code 101 and a message.
        StubServer.answer(SAVE, "{\"code\":\"101\",\"msg\":\"该员工已离职\"}");
        try {
            click(setting.findViewById(R.id.inv_employee_btn));
            // The toast shows the server's message word for word.
            waitFor(() -> "该员工已离职".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            StubServer.answer(SAVE, null);
        }
        // After a refusal, no screen is started; on success, the screen opens the list again.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void theOwnersRowCanNotBeEdited() {
        // Row 0 holds the owner: the tap starts nothing and only shows a toast.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(staff).getNextStartedActivity());
        assertEquals("店主角色不能修改！", ShadowToast.getTextOfLatestToast());
    }
}
