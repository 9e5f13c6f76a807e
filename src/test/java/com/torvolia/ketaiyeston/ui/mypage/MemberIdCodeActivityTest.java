/*
 * Checks the screen built from MemberIdCodeActivity.of for the code 8800100010001. A coupon shows
 * its caption and both a QR code and a barcode; a questionnaire hides the barcode, leaves it
 * undrawn, and shows its own prompt instead.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MemberIdCodeActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static MemberIdCodeActivity open(String type) {
        // The Intent comes from the screen's own of() factory, so the test uses the same extras
        // the screen reads.
        return Robolectric.buildActivity(MemberIdCodeActivity.class,
                MemberIdCodeActivity.of(RuntimeEnvironment.getApplication(), "8800100010001", type)).setup().get();
    }

    @Test
    public void showsTheCodeAsQrAndBarcodeWithTheTypesCaption() {
        MemberIdCodeActivity activity = open(MemberIdCodeActivity.TYPE_COUPON);
        assertEquals("卡券条码", ((TextView) activity.findViewById(R.id.text_view128)).getText().toString());
        // A non-null drawable shows that the code was rendered into the image.
        assertNotNull(((ImageView) activity.findViewById(R.id.barcode)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.qrcode)).getDrawable());
    }

    @Test
    public void aQuestionnaireHasNoBarcode() {
        MemberIdCodeActivity activity = open(MemberIdCodeActivity.TYPE_QUESTIONNAIRE);
        ImageView barcode = activity.findViewById(R.id.barcode);
        assertEquals(View.GONE, barcode.getVisibility());
        assertNull(barcode.getDrawable());
        assertEquals("请向零售户出示调研问卷条码", ((TextView) activity.findViewById(R.id.text_view130)).getText().toString());
    }
}
