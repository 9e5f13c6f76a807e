/*
 * Robolectric tests, launched from the opener supplied by Ui.SignedIn, of the materials screen and
 * of label printing over Bluetooth. The first test waits for the code counts, then reaches the
 * claim screen through the popup menu. There it checks that an empty commit and a short code are
 * refused, and that a valid scanned code is cut and posted. The second test fakes one bonded
 * printer, looks up two barcodes, connects through the picker and prints. It then drains the bytes
 * written to the Bluetooth socket and checks the GBK-decoded label commands.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.lableprinter.DeviceConnFactoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Materials (trace-code counts and claiming a code) and printing a price label on a Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class MaterialAndLabelTest extends Ui.SignedIn {

    @Test
    public void theMaterialCountsShowAndAScannedCodeIsClaimed() throws InterruptedException {
        IntentUtils.gotoActivity(opener, MaterialActivity.class);
        MaterialActivity materials = Ui.next(opener, MaterialActivity.class);
        // The counts arrive with the server reply, so wait for the unused count of 120; the total
        // is then checked without a second wait.
        StoreFixture.waitFor(() -> "120".equals(((TextView) materials.findViewById(R.id.tv_unUseNum)).getText().toString()));
        assertEquals("500", ((TextView) materials.findViewById(R.id.tv_totalNum)).getText().toString());

        materials.findViewById(R.id.iv_right).performClick();
        // The options icon shows a PopupWindow; the latest one is taken from the application
        // shadow, and its vm_fwmly item opens the claim screen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.vm_fwmly).performClick();
        MaterialCodeActivity claim = Ui.next(materials, MaterialCodeActivity.class);
        Ui.tap(claim, R.id.btn_commit);
        assertEquals("请扫描防伪码！", ShadowToast.getTextOfLatestToast());

        Ui.tap(claim, R.id.iv_code);
        Intent scan = shadowOf(claim).getNextStartedActivity();
        shadowOf(claim).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TX12345"));
        // "TX12345", at seven characters, is refused. "TX123456789012" is accepted and shown as
        // its first seven characters, "TX12345", which is also the value posted.
        assertEquals("防伪码错误", ShadowToast.getTextOfLatestToast());
        shadowOf(claim).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TX123456789012"));
        assertEquals("TX12345", ((TextView) claim.findViewById(R.id.tv_add_page_str)).getText().toString());
        Ui.tap(claim, R.id.btn_commit);
        StoreFixture.waitFor(() -> "领用成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 0 is the only claim posted in this test.
        Map<String, String> sent = StubServer.posted("/clouderp-shop-rest/api/shop/saveShopPageInc").get(0);
        assertEquals("TX12345", sent.get("pageInnerSecurityCode"));
        assertEquals("10001", sent.get("userId"));
    }

    @Test
    public void aFoundProductIsPrintedOnThePrinterPickedFromTheList() throws Exception {
        // The camera, Bluetooth and location permissions are granted up front, so the scan and
        // Bluetooth steps never stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // One bonded device with a fixed address and name is the only printer the picker can list.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-3120TU");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));

        IntentUtils.gotoActivity(opener, LabelPrinterActivity.class);
        LabelPrinterActivity label = Ui.next(opener, LabelPrinterActivity.class);
        Ui.tap(label, R.id.tv_print);
        // Printing is refused while no printer is connected.
        assertEquals("请先连接标签打印机", ShadowToast.getTextOfLatestToast());

        Ui.tap(label, R.id.iv_scan);
        // The scanner's result carries the barcode under "data". This first barcode is unknown to
        // the lookup, so it only toasts.
        shadowOf(label).receiveResult(shadowOf(label).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", "6920000000024"));
        StoreFixture.waitFor(() -> "未搜索到该商品".equals(ShadowToast.getTextOfLatestToast()));
        Ui.tap(label, R.id.iv_scan);
        shadowOf(label).receiveResult(shadowOf(label).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", "6901028075831"));
        // The known barcode fills the name and barcode fields once its lookup reply arrives.
        StoreFixture.waitFor(() -> "黄果树(长征)".equals(((EditText) label.findViewById(R.id.et_goods_name)).getText().toString()));
        assertEquals("6901028075831", ((EditText) label.findViewById(R.id.et_goods_barcode)).getText().toString());
        // Index 1 is the second lookup, the one for the known barcode, and it carries the shop id.
        assertEquals("20001", StubServer.posted("/clouderp-platform-web/pos/getProdInfo").get(1).get("shopId"));

        // This icon opens BluetoothListActivity; clicking its row connects, toasts "连接成功" and
        // finishes it.
        Ui.tap(label, R.id.iv_right_fir);
        Intent pick = shadowOf(label).getNextStartedActivity();
        BluetoothListActivity list = Robolectric.buildActivity(BluetoothListActivity.class, pick).setup().get();
        assertTrue(Ui.shows(list, "00:11:22:33:44:55"));
        ((RecyclerView) list.findViewById(R.id.rv_bluetooth)).getChildAt(0).performClick();
        StoreFixture.waitFor(list::isFinishing);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        // The result is handed back with no data intent once the list has closed.
        shadowOf(label).receiveResult(pick, Activity.RESULT_OK, null);

        Ui.tap(label, R.id.tv_print);
        DeviceConnFactoryManager.Port port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        // The socket is a private field of Port, so reflection is used to reach the
        // BluetoothSocket whose shadow exposes the written bytes.
        Field socket = DeviceConnFactoryManager.Port.class.getDeclaredField("socket");
        socket.setAccessible(true);
        InputStream sent = shadowOf((BluetoothSocket) socket.get(port)).getOutputStreamSink();
        java.io.ByteArrayOutputStream read = new java.io.ByteArrayOutputStream();
        // Printing runs asynchronously, so each poll drains whatever bytes are available into the
        // buffer. Polling stops once "PRINT 1,1", the command that ends the label, has arrived.
        StoreFixture.waitFor(() -> {
            try {
                while (sent.available() > 0) {
                    read.write(sent.read());
                }
            } catch (java.io.IOException e) {
                // A read failure fails the test at once instead of letting the wait run out.
                throw new AssertionError(e);
            }
            // The stream is decoded as GBK so that the Chinese product name can be matched.
            return new String(read.toByteArray(), Charset.forName("GBK")).contains("PRINT 1,1");
        });
        String commands = new String(read.toByteArray(), Charset.forName("GBK"));
        // Passing the decoded commands as the message shows the whole stream when any check fails.
        assertTrue(commands, commands.contains("SIZE 80 mm,48 mm"));
        assertTrue(commands, commands.contains("黄果树(长征)"));
        assertTrue(commands, commands.contains("￥11.00"));
        assertTrue(commands, commands.contains("￥10.50"));
    }
}
