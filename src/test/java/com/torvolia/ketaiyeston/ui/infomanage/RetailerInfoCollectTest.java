/*
 * Tests of the retailer collection form for a shop not collected yet (state -99, empty collection
 * id), opened by a manager. open() sets UnionPayFragment.isManager and waits until the license
 * field shows the shop's key; notManager() calls StubServer.stop() and clears the flag after every
 * test. One test picks a shop picture, chooses a place through the map screen, saves a draft and
 * checks the upload and draft bodies. The other checks that submitting without a place is refused
 * and that no audit post is sent.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;

import java.io.File;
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
public class RetailerInfoCollectTest {

    /**
     * Built again by open() before each test.
     */
    private RetailerInfoCollectActivity form;

    @Before
    public void open() throws InterruptedException {
        StoreFixture.ownerOfShop();
        UnionPayFragment.isManager = true;
        // as InfoCollectionFragment opens a shop not collected yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetailerInfoCollectActivity.class)
                .putExtra("licenseKey", "520102100002").putExtra("collectState", -99).putExtra("collectId", "");
        form = Robolectric.buildActivity(RetailerInfoCollectActivity.class, intent).setup().visible().get();
        StoreFixture.waitFor(() -> ((TextView) form.findViewById(R.id.licenseNumberItem)
                .findViewById(R.id.et_content)).getText().toString().equals("520102100002"));
    }

    @After
    public void notManager() {
        StubServer.stop();
        UnionPayFragment.isManager = false;
    }

    /**
     * Idles so the confirmation dialog exists, presses its positive button, then idles so the work
     * the button starts is run.
     */
    private void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedShopPictureIsUploadedAndTheDraftSavedWithThePlacePickedOnTheMap() throws Exception {
        form.findViewById(R.id.shopHeadImage).performClick();
        // The picture tap starts an activity for a result; the test answers it with a file URI as
        // the chosen image.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // A real temporary file is used, so the form has an existing file to upload.
        File picture = File.createTempFile("shop", ".jpg");
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the map lists the places around where we are, the nearest chosen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Tapping the address field starts the map screen for a result.
        form.findViewById(R.id.shopAddressItem).findViewById(R.id.et_content).performClick();
        Intent place = shadowOf(form).getNextStartedActivityForResult().intent;
        // The map is built from the form's intent so it receives the same extras.
        ClickLocationActivity map = Robolectric.buildActivity(ClickLocationActivity.class, place).setup().get();
        // Idles so the map can list the nearby places before one is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        // tv_right confirms the chosen place, and the map's result intent is passed back to the
        // form.
        map.findViewById(R.id.tv_right).performClick();
        shadowOf(form).receiveResult(place, Activity.RESULT_OK, shadowOf(map).getResultIntent());

        form.findViewById(R.id.saveBtn).performClick();
        confirm();
        StoreFixture.waitFor(() -> form.isFinishing());
        assertEquals("采集信息保存成功！", ShadowToast.getTextOfLatestToast());
        Map<String, String> upload = StubServer.posted("/qcy/clouderp-file/v1.0/upload/single/file/cname").get(0);
        // The upload is named after the license key followed by "_1", and it is filed under the
        // unit code and then the manager code.
        assertEquals("520102100002_1", upload.get("name"));
        assertEquals("/11520101/M0101", upload.get("catalog"));
        Map<String, String> draft = StubServer.posted("/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft").get(0);
        // StubServer.start() gives the stub server's base address; the draft's picture URL is that
        // base plus a path ending in the uploaded name and ".jpg".
        assertEquals(StubServer.start() + "/app/qcj/520102100002_1.jpg", draft.get("shopHeadUrl"));
        assertEquals("贵州省贵阳市南明区中华南路88号", draft.get("shopAddress"));
        assertEquals("南明惠民超市", draft.get("shopName"));
    }

    @Test
    public void aSubmitWithoutTheShopsPlaceIsRefused() {
        form.findViewById(R.id.submitBtn).performClick();
        // The refusal toast starts with "请选择", and the empty audit list shows the form stopped
        // before any request.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请选择"));
        assertTrue(StubServer.posted("/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit").isEmpty());
    }
}
