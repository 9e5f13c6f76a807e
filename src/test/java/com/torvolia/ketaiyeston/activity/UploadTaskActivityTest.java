/*
 * Covers UploadTaskActivity for a delivery task opened with the extras the task list passes.
 * Sending a remark posts SAVE and closes the screen, and the same task reopened as confirmed
 * fetches and shows that remark. The camera waits for its permissions, and receiving refuses a
 * missing remark and then a missing photo without posting. A fresh unconfirmed task is opened
 * before each test.
 */
package com.torvolia.ketaiyeston.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.TaskBean;

import java.util.Map;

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
public class UploadTaskActivityTest {

    private static final String SAVE = "/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics";
    /**
     * The permissions the camera asks for, in the order the hand-made results below follow.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private UploadTaskActivity screen;

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        // A null status is the unconfirmed case; its label is checked in the first test.
        screen = open(null);
    }

    /** The customer's task, confirmed or not (status), as the task list opens it. */
    private static UploadTaskActivity open(String status) {
        TaskBean task = new TaskBean();
        task.setOrderId("CO202612140003");
        task.setCustCode("520102100003");
        task.setCustName("云岩烟酒店");
        task.setAmountSum("440.0");
        task.setQuantitySum("4");
        // Status is passed through as given, null included, so one helper opens both the
        // unconfirmed and the confirmed task.
        task.setStatus(status);
        // as TaskListActivity opens it through IntentUtils.gotoUploadTaskActivity
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadTaskActivity.class)
                .putExtra("orderDate", "").putExtra("deliverLineCode", "").putExtra("taskBean", task);
        return Robolectric.buildActivity(UploadTaskActivity.class, intent).setup().get();
    }

    @After
    public void forgetPosts() {
        StubServer.stop();
    }

    @Test
    public void aSentTaskIsSavedWithItsRemark() throws InterruptedException {
        assertEquals("云岩烟酒店", ((TextView) screen.findViewById(R.id.order_num_tv)).getText().toString());
        assertEquals("未完成", ((TextView) screen.findViewById(R.id.stutas_tv)).getText().toString());
        ((EditText) screen.findViewById(R.id.desc_et)).setText("已放门店后仓");
        screen.findViewById(R.id.send_tv).performClick();
        StoreFixture.waitFor(() -> screen.isFinishing());
        assertEquals("保存订单物流成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> saved = StubServer.posted(SAVE).get(0);
        assertEquals("CO202612140003", saved.get("coNum"));
        // For this unconfirmed task the send action posts status 4, not the task's own status.
        assertEquals("4", saved.get("status"));
        assertEquals("已放门店后仓", saved.get("remark"));

        // the task, confirmed now, shows the logistics the server keeps for its customer
        UploadTaskActivity confirmed = open("1");
        assertEquals("已确认", ((TextView) confirmed.findViewById(R.id.stutas_tv)).getText().toString());
        // The remark is loaded from getOrderLogistics asynchronously, so the field is polled.
        StoreFixture.waitFor(() -> "已放门店后仓".equals(((TextView) confirmed.findViewById(R.id.desc_et)).getText().toString()));
        // get(0) is this test's lookup, as earlier tests' posts are forgotten; the lookup is keyed
        // by custCode.
        assertEquals("520102100003", StubServer.posted("/clouderp-cgt-order-rest/api/cgt/other/getOrderLogistics").get(0).get("custCode"));
    }

    @Test
    public void theCameraWaitsForItsPermissions() {
        screen.findViewById(R.id.img_iv).performClick();
        // The tap only asks for permissions; the camera is checked for only after the results are
        // handed back.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Results are delivered by hand with request code 1, because Robolectric records
        // permission requests without answering them.
        screen.onRequestPermissionsResult(1, CAMERA,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast());

        // Granted on the application as well, so any permission check made while starting the
        // camera also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        screen.onRequestPermissionsResult(1, CAMERA,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Only the granted result opens the image-capture intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void receivingNeedsARemarkAndAPhoto() {
        // The remark is checked before the photo, so an empty remark gives its toast first.
        screen.findViewById(R.id.rev_tv).performClick();
        assertEquals("备注不能为空，请填写！", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.desc_et)).setText("门店已签收");
        try {
            Thread.sleep(600); // the button ignores a second tap within 500 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(R.id.rev_tv).performClick();
        assertEquals("请先拍照上传相片！", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertTrue(StubServer.posted(SAVE).isEmpty());
    }
}
