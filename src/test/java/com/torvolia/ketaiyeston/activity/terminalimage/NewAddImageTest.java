/*
 * Tests NewAddImageActivity, which takes a shop-front slot and three other picture slots, each
 * filled through its own gallery pick. pickPictures() calls a pick method, writes count small PNG
 * files and answers the recorded request with their URIs as ClipData. uploaded() reads the private
 * imgInfo map by reflection to see how many slots have their uploads back. apply() fills all four
 * slots, waits for that map to hold four entries and taps submit. The tests check the posted image
 * body, the MyImageActivity list afterwards, and the refusal when nothing is picked.
 */
package com.torvolia.ketaiyeston.activity.terminalimage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.Request;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.ImageRecordActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewAddImageTest {

    /**
     * Path of the final apply post, whose form fields the first test reads.
     */
    private static final String APPLY = "/ktyt-slsman-rest/api/terminal/custApplyTerminalImage";
    private NewAddImageActivity screen;

    /**
     * Owner and customer come from this StoreFixture rule, while the other tests call ownerOfShop
     * and customer directly.
     */
    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    @Before
    public void open() {
        // as MyImageActivity opens it from the title's right text
        screen = Robolectric.buildActivity(NewAddImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAddImageActivity.class)).setup().visible().get();
    }

    /** Picks `count` new pictures in the gallery that `pick` opens. */
    private void pickPictures(Runnable pick, int count) throws Exception {
        // The pick must run first so that getNextStartedActivityForResult finds its request.
        pick.run();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // null until the first file, since ClipData is created from its first item and later files
        // are added to it.
        ClipData pictures = null;
        for (int i = 0; i < count; i++) {
            File picture = File.createTempFile("shop", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // An 8 by 8 bitmap compressed to PNG gives each file real image content.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (pictures == null) {
                pictures = ClipData.newRawUri("picture", Uri.fromFile(picture));
            } else {
                pictures.addItem(new ClipData.Item(Uri.fromFile(picture)));
            }
        }
        Intent data = new Intent();
        data.setClipData(pictures);
        // Delivers the result for the request the screen made, as a gallery would.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** The uploaded names the screen holds for its slots (each slot's uploads answer on a thread of their own). */
    private Map<?, ?> uploaded() {
        try {
            // imgInfo is private, so reflection reads it; its size counts the slots whose uploads
            // have come back.
            Field slots = NewAddImageActivity.class.getDeclaredField("imgInfo");
            slots.setAccessible(true);
            return (Map<?, ?>) slots.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Picks `fronts` shop-front pictures and one of each other kind, and applies. */
    private void apply(int fronts) throws Exception {
        // pickImages fills slot 1, the shop front; apply(2) gives it two pictures, for five in
        // all.
        pickPictures(screen::pickImages, fronts);
        pickPictures(screen::pickImages1, 1);
        pickPictures(screen::pickImages2, 1);
        pickPictures(screen::pickImages3, 1);
        // Submit is tapped only after all four slots hold their uploaded names.
        StoreFixture.waitFor(() -> uploaded().size() == 4);
        screen.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void fivePicturesAreUploadedAndTheImageApplied() throws Exception {
        apply(2);
        StoreFixture.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first post to APPLY, as a map of form fields.
        Map<String, String> applied = StubServer.posted(APPLY).get(0);
        assertEquals("520102100001", applied.get("custCode"));
        assertEquals("cust", applied.get("channel"));
        // each picture uploaded under its own name, in whatever order the uploads reached the server
        JSONObject images = JSON.parseObject(applied.get("imgInfo"));
        // The keys, sorted by a TreeSet, must be exactly the slot numbers 1 to 4.
        assertEquals(images.toString(), "[1, 2, 3, 4]", new TreeSet<>(images.keySet()).toString());
        // Slot 1 holds the two shop-front names joined by a comma.
        assertEquals(images.toString(), 2, images.getString("1").split(",").length);
        // Joining all values and splitting on commas gives 2 + 1 + 1 + 1 names, and the set checks
        // that all five are distinct.
        assertEquals(images.toString(), 5, new HashSet<>(Arrays.asList(TextUtils.join(",", images.values()).split(","))).size());
        // a second image, of four pictures
        open();
        apply(1);
        // Waits for the second post, which carries four pictures this time.
        StoreFixture.waitFor(() -> StubServer.posted(APPLY).size() == 2);
        // back on 我的形象 (it reloads on resume): the new images wait for their review, the newest first
        MyImageActivity mine = Robolectric.buildActivity(MyImageActivity.class).setup().visible().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Polls until the first row's Glide request is complete and no layout is pending, so the
        // rows are settled before counts and clicks.
        StoreFixture.waitFor(() -> {
            Object picture = list.getChildCount() == 0 ? null
                    : list.getChildAt(0).findViewById(R.id.imageView).getTag(R.id.glide_custom_view_target_tag);
            return picture instanceof Request && ((Request) picture).isComplete() && !list.isLayoutRequested();
        });
        // The list holds three images, of which the two applied here are the first two rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        // Row 0 is the newer four-picture image and row 1 the five-picture one.
        assertEquals("形象照片：4张", pictures(mine, 0));
        assertEquals("形象照片：5张", pictures(mine, 1));
    }

    /** What the record that row `row` of 我的形象 opens says of its pictures. */
    private static String pictures(MyImageActivity mine, int row) {
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.cons_item).performClick();
        // Built from the intent the row click started.
        ImageRecordActivity record = Robolectric.buildActivity(ImageRecordActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        return ((TextView) record.findViewById(R.id.tv_totalNum)).getText().toString();
    }

    @Test
    public void withoutTheShopFrontPictureNothingIsApplied() {
        // With no picture chosen, submit is refused at once.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择门头照片", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(APPLY).isEmpty());
    }
}
