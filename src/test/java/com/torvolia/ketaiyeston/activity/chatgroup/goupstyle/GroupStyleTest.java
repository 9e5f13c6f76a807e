/*
 * Covers the group post screens: a group's list of posts, one post's details with its comments,
 * and the publish page with its picture grid. Each is opened with the group id as an intent extra
 * while signed in as the shop owner. The tests wait for the asynchronous loads, then force a
 * layout on the RecyclerViews so that rows exist as child views to read or click. New posts and
 * comments are checked through the bodies StubServer records for the createActivity and
 * activityComments paths.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupStyleTest {
    /**
     * Paths whose posted bodies are read back by index from StubServer's record.
     */
    private static final String CREATE = "/clouderp-common-rest/api/common/selfDiscipline/createActivity";
    private static final String COMMENT = "/clouderp-common-rest/api/common/selfDiscipline/activityComments";

    @Before
    public void signIn() {
        StoreFixture.ownerOfShop();
    }

    /** The group's posts come from the server; tapping one opens its details. */
    @Test
    public void postsAreListedAndOpen() throws Exception {
        GroupStyleActivity list = Robolectric.buildActivity(GroupStyleActivity.class,
                new Intent().putExtra("data", "G40001")).setup().get();
        RecyclerView posts = list.findViewById(R.id.swipe_target);
        // The adapter count rises before any row views exist; the layout pass that follows creates
        // child 0 so its title can be read.
        waitFor(() -> posts.getAdapter().getItemCount() == 1);
        layout(posts);
        assertEquals("诚信经营宣传活动", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        posts.getChildAt(0).performClick();
        // The details intent must carry the group id and the clicked post as a serializable
        // ActivityInfo with id A70001.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupStyleDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("G40001", started.getStringExtra("groupId"));
        assertEquals("A70001", ((ActivityInfo) started.getSerializableExtra("data")).getId());
    }

    /** The details show the post and its comments; a comment is sent, an empty one is refused. */
    @Test
    public void aCommentIsSentAndAnEmptyOneRefused() throws Exception {
        // Only the id and title are set; the content and the comment count are expected from the
        // screen's own load for A70001.
        ActivityInfo info = new ActivityInfo();
        info.setId("A70001");
        info.setTitle("诚信经营宣传活动");
        GroupStyleDetailsActivity details = Robolectric.buildActivity(GroupStyleDetailsActivity.class,
                new Intent().putExtra("data", info).putExtra("groupId", "G40001")).setup().get();
        TextView count = details.findViewById(R.id.tv_talk_num);
        // Waits for the comment counter label that shows one comment.
        waitFor(() -> count.getText().toString().equals("活动评论（1）"));
        assertEquals("组织小组成员开展诚信经营宣传。",
                ((TextView) details.findViewById(R.id.tv_content)).getText().toString());

        int before = StubServer.posted(COMMENT).size();
        // Submitting with the comment box empty must only toast, so the next post after the count
        // is the one with text.
        details.findViewById(R.id.tv_sub_comment).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.etComment)).setText("下次我也参加");
        details.findViewById(R.id.tv_sub_comment).performClick();
        // Waits for exactly one new comment post, so the body at index before is the one this
        // click sent.
        waitFor(() -> StubServer.posted(COMMENT).size() == before + 1);
        Map<String, String> posted = StubServer.posted(COMMENT).get(before);
        assertEquals("下次我也参加", posted.get("comments"));
        assertEquals("A70001", posted.get("activityId"));
    }

    /** Publishing needs a title; a published post closes the page with RESULT_OK. */
    @Test
    public void aPostNeedsATitleAndIsPublished() throws Exception {
        PublishStyleActivity publish = Robolectric.buildActivity(PublishStyleActivity.class,
                new Intent().putExtra("data", "G40001")).setup().get();
        int before = StubServer.posted(CREATE).size();
        ((EditText) publish.findViewById(R.id.et_content)).setText("本周开展禁售宣传");
        // With content but no title, submitting is refused and, as the unchanged count shows,
        // nothing is posted.
        publish.findViewById(R.id.tv_sub).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.posted(CREATE).size());

        ((EditText) publish.findViewById(R.id.et_title)).setText("禁售宣传");
        Thread.sleep(600); // past the double-click guard
        publish.findViewById(R.id.tv_sub).performClick();
        waitFor(publish::isFinishing);
        // A published post sets RESULT_OK before the page finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        Map<String, String> posted = StubServer.posted(CREATE).get(before);
        assertEquals("G40001", posted.get("groupId"));
        assertEquals("禁售宣传", posted.get("title"));
    }

    /** A picture is added; leaving the picker the next time keeps it and the add cell after it. */
    @Test
    public void leavingThePickerKeepsTheAddCell() throws Exception {
        // Storage and camera permissions are granted to the application before the page is built,
        // so clicking the add cell starts the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PublishStyleActivity publish = Robolectric.buildActivity(PublishStyleActivity.class,
                new Intent().putExtra("data", "G40001")).setup().get();
        RecyclerView pictures = publish.findViewById(R.id.rv_pic_s);
        layout(pictures);
        // With no pictures yet, the grid's only cell is the add cell, at position 0.
        pictures.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        // Writes a real 8x8 PNG to a temp file, so the returned Uri points at an image that can be
        // decoded.
        File picture = File.createTempFile("post", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After the result the grid holds the picture and then the add cell, 2 items in all.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        layout(pictures);

        Thread.sleep(600); // past the double-click guard
        // Position 1 is the add cell; picking again and cancelling with no data must leave data as
        // the picture followed by the add cell's "-1" entry.
        pictures.getChildAt(1).performClick();
        pick = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, publish.data.size());
        assertEquals("-1", publish.data.get(1));
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    /**
     * Measures and lays out at a fixed 1080x1920, so the RecyclerView creates its visible child
     * views, which it does not do without a layout pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
