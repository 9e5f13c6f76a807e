/*
 * Checks creating an activity for a self-discipline group. A filled form with a picked picture
 * uploads the image, posts the activity for group G30001 and closes with RESULT_OK, and the new
 * activity then heads the group's list. An empty title is refused and nothing is posted. Before
 * each test the screen opens as GroupWorksActivity would open it, and after each test the stub
 * server is stopped.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupWorkTest {

    private static final String CREATE = "/clouderp-common-rest/api/common/selfDiscipline/createActivity";
    /**
     * Built fresh by open before every test.
     */
    private CreateGroupWorkActivity screen;

    @After
    public void forgetPosts() {
        // The tests read create posts from index 0 and check them for emptiness, as if each test
        // starts with none.
        StubServer.stop();
    }

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        // as GroupWorksActivity opens it
        screen = Robolectric.buildActivity(CreateGroupWorkActivity.class,
                CreateGroupWorkActivity.fromGroupId(RuntimeEnvironment.getApplication(), "G30001")).setup().visible().get();
    }

    @Test
    public void aWorkWithAPictureIsCreated() throws Exception {
        ((EditText) screen.findViewById(R.id.editText2)).setText("门店陈列评比");
        ((EditText) screen.findViewById(R.id.editText3)).setText("小组成员互评门店陈列。");
        ((TextView) screen.findViewById(R.id.textView59)).setText("2026-12-20 09:00");
        ((TextView) screen.findViewById(R.id.textView60)).setText("南明区花果园");
        screen.findViewById(R.id.text_view71).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the type dialog is 小组会议, which the post sends as type 103.
        types.getListView().performItemClick(null, 2, 2);
        assertEquals("小组会议", ((TextView) screen.findViewById(R.id.text_view71)).getText().toString());

        // pickImages starts a picker for a result; the test answers with an 8 by 8 PNG written to
        // a temporary file, and the preview must then hold one item.
        screen.pickImages();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File picture = File.createTempFile("work", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, ((PickedImagePreviewLayout) screen.findViewById(R.id.imagePreviewView)).getItems().size());

        // The upload count is taken first so this create's upload can be told apart; exactly one
        // more is expected for one picture.
        int uploads = StubServer.posted("/clouderp-upload-rest/api/upload/upload").size();
        screen.create();
        StoreFixture.waitFor(() -> screen.isFinishing());
        assertEquals("创建活动成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(uploads + 1, StubServer.posted("/clouderp-upload-rest/api/upload/upload").size());
        Map<String, String> created = StubServer.posted(CREATE).get(0);
        assertEquals("G30001", created.get("groupId"));
        assertEquals("103", created.get("type"));
        assertEquals("门店陈列评比", created.get("title"));
        // imageUrl must be filled in from the upload before the activity is posted.
        assertTrue(!created.get("imageUrl").isEmpty());

        GroupWorksActivity works = Robolectric.buildActivity(GroupWorksActivity.class,
                GroupWorksActivity.of(RuntimeEnvironment.getApplication(), "G30001")).setup().visible().get();
        RecyclerView list = works.findViewById(R.id.recyclerView);
        // Waits for two rows, the first being the activity just created, with its title and place.
        StoreFixture.waitFor(() -> list.getChildCount() == 2);
        assertEquals("门店陈列评比", ((TextView) list.getChildAt(0).findViewById(R.id.textView52)).getText().toString());
        assertEquals("南明区花果园", ((TextView) list.getChildAt(0).findViewById(R.id.textView54)).getText().toString());
    }

    @Test
    public void aWorkWithoutATitleIsRefused() {
        screen.create();
        assertEquals("活动主题不能为空！", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any queued work, so a request posted asynchronously would
        // reach the server before the emptiness check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StubServer.posted(CREATE).isEmpty());
    }
}
