package com.torvolia.ketaiyeston.activity.terminalimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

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

    private static final String APPLY = "/ktyt-slsman-rest/api/terminal/custApplyTerminalImage";
    private NewAddImageActivity screen;

    @Rule
    public final StoreFixture owner = StoreFixture.withCustomer();

    @Before
    public void open() {
        // as MyImageActivity opens it from the title's right text
        screen = Robolectric.buildActivity(NewAddImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAddImageActivity.class)).setup().visible().get();
    }

    private void pickAPicture(Runnable pick) throws Exception {
        pick.run();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        File picture = File.createTempFile("shop", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void fourPicturesAreUploadedAndTheImageApplied() throws Exception {
        pickAPicture(screen::pickImages);
        pickAPicture(screen::pickImages1);
        pickAPicture(screen::pickImages2);
        pickAPicture(screen::pickImages3);
        StoreFixture.waitFor(() -> StubServer.posted("/clouderp-upload-rest/api/upload/upload").size() == 4);
        for (int i = 0; i < 20; i++) { // the last upload's answer reaches the screen after the server saw it
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.findViewById(R.id.tv_submit).performClick();
        StoreFixture.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> applied = StubServer.posted(APPLY).get(0);
        assertEquals("520102100001", applied.get("custCode"));
        assertEquals("cust", applied.get("channel"));
        String images = applied.get("imgInfo");
        // each picture uploaded under its own name
        assertTrue(images, images.contains("\"1\":\"/upload/head/1.png\"") && images.contains("\"4\":\"/upload/head/4.png\""));
        // back on 我的形象 (it reloads on resume): the new image waits for its review
        MyImageActivity mine = Robolectric.buildActivity(MyImageActivity.class).setup().visible().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> list.getChildCount() == 2);
        assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void withoutTheShopFrontPictureNothingIsApplied() {
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择门头照片", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.posted(APPLY).isEmpty());
    }
}
