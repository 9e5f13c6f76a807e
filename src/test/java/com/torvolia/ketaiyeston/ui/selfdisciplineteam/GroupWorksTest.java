/*
 * Tests the group works flow: the list screen opened for group G30001 shows one work, tapping it
 * starts the detail screen, and the detail screen posts comments and pages its comment list. The
 * setup opens the list and checks the row's texts. It then follows the started intent into the
 * detail activity and waits until the detail adapter holds the work plus one comment, so every
 * test starts from a loaded detail screen. After each test the stub server is stopped.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupWorksTest {

    /**
     * The comment-posting endpoint; tests read the forms posted to it through StubServer.posted.
     */
    private static final String COMMENTS = "/clouderp-common-rest/api/common/selfDiscipline/activityComments";
    /**
     * The comment list endpoint; one test replaces its answer to control how many comments each
     * page returns.
     */
    private static final String COMMENT_LIST = "/clouderp-common-rest/api/common/selfDiscipline/getCommentList";
    /**
     * The detail screen left by the setup, already holding the work and its single comment.
     */
    private GroupWorkDetailActivity detail;

    @After
    public void forgetPosts() {
        StubServer.stop();
    }

    @Before
    public void openAWorkFromTheList() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as GroupChatDetealActivity opens it
        GroupWorksActivity works = Robolectric.buildActivity(GroupWorksActivity.class,
                GroupWorksActivity.of(RuntimeEnvironment.getApplication(), "G30001")).setup().visible().get();
        RecyclerView list = works.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> list.getChildCount() == 1);
        assertEquals("诚信经营宣传活动", ((TextView) list.getChildAt(0).findViewById(R.id.textView52)).getText().toString());
        assertEquals("南明区花果园", ((TextView) list.getChildAt(0).findViewById(R.id.textView54)).getText().toString());
        list.getChildAt(0).performClick();
        Intent toDetail = shadowOf(works).getNextStartedActivity();
        assertEquals(GroupWorkDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        detail = Robolectric.buildActivity(GroupWorkDetailActivity.class, toDetail).setup().visible().get();
        RecyclerView items = detail.findViewById(R.id.recyclerView);
        // the work itself, then its one comment
        StoreFixture.waitFor(() -> items.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aCommentIsPostedToTheWork() throws InterruptedException {
        ((EditText) detail.findViewById(R.id.editText4)).setText("下次我也参加");
        detail.findViewById(R.id.textView62).performClick();
        StoreFixture.waitFor(() -> "评论发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A70001 is the work tapped in the setup, and G30001 is the group the list screen was
        // built for; both travel from the list through the detail intent into the post.
        assertEquals("A70001", StubServer.posted(COMMENTS).get(0).get("activityId"));
        assertEquals("G30001", StubServer.posted(COMMENTS).get(0).get("groupId"));
        assertEquals("下次我也参加", StubServer.posted(COMMENTS).get(0).get("comments"));
    }

    @Test
    public void aSecondPageIsAddedOnceThoughTheEndIsReachedTwice() throws InterruptedException {
        StringBuilder rows = new StringBuilder();
        // Builds the JSON for 30 comment rows, 评论1 through 评论30, with a comma before every row but
        // the first. Each answer to the list request therefore carries 30 comments.
        for (int i = 1; i <= 30; i++) rows.append(i > 1 ? "," : "").append("{\"comments\":\"评论").append(i).append("\"}");
        StubServer.answer(COMMENT_LIST, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":{\"data\":[" + rows + "]}}");
        GroupWorkDetailViewModel model = ViewModelProviders.of(detail).get(GroupWorkDetailViewModel.class);
        RecyclerView items = detail.findViewById(R.id.recyclerView);
        model.refresh();
        // 31 is the work's own item plus the 30 comments of page 1.
        StoreFixture.waitFor(() -> items.getAdapter().getItemCount() == 31);
        // the list's end reached twice before page 2 (the same 30 here) arrives
        model.loadMore();
        model.loadMore();
        // 61 is 31 plus the 30 comments of one more page. If both loadMore calls had each added a
        // page, the count would reach 91.
        StoreFixture.waitFor(() -> items.getAdapter().getItemCount() >= 61);
        // The sleep and idle give a second page, if one was requested, time to arrive and be
        // applied before the count is checked exactly.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(61, items.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        // The comment field is still empty here, so the tap must show the refusal toast and post
        // nothing.
        detail.findViewById(R.id.textView62).performClick();
        assertEquals("评论内容不能为空~", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(COMMENTS).isEmpty());
    }
}
