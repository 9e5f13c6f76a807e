/*
 * Robolectric tests for the screen that lists incoming friend applications, run against
 * StubServer, which is started once for the class. Each test calls firstAgreeButton with its own
 * user id. That helper stores the user, initialises the database, opens the screen, waits until
 * the list holds exactly one application and returns the row's tv_statu view. Agreeing must post
 * the update with friendId 10004 and save user 10004 locally. A refused agreement must toast the
 * server's msg and save no one; that test restores the default reply afterwards.
 */
package com.torvolia.ketaiyeston.activity.contacts;

import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.greendao.dblib.logic.UserDaoInstance;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ContactApplyActivityTest {
    private static final String UPDATE = "/clouderp-common-rest/api/im/updateSingleApply";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The new friends' applications come from the server; agreeing makes the applicant a friend. */
    @Test
    public void agreeingToAnApplicationAddsTheFriend() throws Exception {
        TextView agree = firstAgreeButton("40001");
        // Counting earlier posts first lets get(before) select the request made by this click,
        // even when earlier tests posted to the same path.
        int before = StubServer.posted(UPDATE).size();
        agree.performClick();
        // The friend is saved after the server replies on another thread, so poll until the row
        // exists before asserting.
        StoreFixture.waitFor(() -> UserDaoInstance.getInstance().getUserByUserId("10004") != null);
        assertEquals("10004", StubServer.posted(UPDATE).get(before).get("friendId"));
        assertNotNull(UserDaoInstance.getInstance().getUserByUserId("10004"));
    }

    /** A refused agreement shows the server's reason and adds no friend. */
    @Test
    public void aRefusedAgreementAddsNoFriend() throws Exception {
        // Code "100" with a msg is the failure reply; the screen is expected to toast msg as it
        // stands.
        StubServer.answer(UPDATE, "{\"code\":\"100\",\"msg\":\"申请已过期\",\"data\":null}");
        try {
            TextView agree = firstAgreeButton("40002");
            agree.performClick();
            StoreFixture.waitFor(() -> "申请已过期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("申请已过期", ShadowToast.getTextOfLatestToast());
            assertNull(UserDaoInstance.getInstance().getUserByUserId("10004"));
        } finally {
            // A null answer restores the default reply, so a failure here cannot leak into other
            // tests in the class.
            StubServer.answer(UPDATE, null);
        }
    }

    private static TextView firstAgreeButton(String userId) throws InterruptedException {
        // Setting a user with only its id is enough for the screen to load that user's
        // applications; initDB runs only after the user is stored.
        ClientUser me = new ClientUser();
        me.setUserId(userId);
        AppManager.putUserInfo(me);
        UnionPayApplication.getInstance().initDB();
        ContactApplyActivity apply = Robolectric.buildActivity(ContactApplyActivity.class).setup().get();
        ListView list = apply.findViewById(R.id.apply_lv);
        // Rows appear only after the server replies, so wait for at least one; the next assert
        // then pins the reply to exactly one application.
        StoreFixture.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // Row 0 is built fresh, with no recycled view, and its tv_statu view is the one the tests
        // click to agree.
        return list.getAdapter().getView(0, null, list).findViewById(R.id.tv_statu);
    }
}
