/*
 * Checks the final receipt screen, which reads the received amount, the set amount and a code
 * string from a Bundle and shows them. The open helper builds the same extras for every test; when
 * the set amount and code are empty strings, both of their views are hidden instead.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReceiveStep4Test {

    /** The intent as IntentUtils.gotoReceiveSucMoneyActivity builds it. */
    private Receive_Step4_Activity open(String howmoney, String setMoney, String qrcode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Receive_Step4_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("howmoney", howmoney);
        // The set amount goes under the Constants.FROM_SET_MONEY key, not a literal, to match what
        // the screen reads.
        bundle.putString(Constants.FROM_SET_MONEY, setMoney);
        bundle.putString("qrcode", qrcode);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(Receive_Step4_Activity.class, intent).setup().get();
    }

    @Test
    public void showsTheReceivedMoneyAndClosesOnDone() {
        Receive_Step4_Activity screen = open("8.50", "10.00", "https://pay.example/qr?o=1");
        // The received amount is prefixed with ￥ and shown unchanged, keeping "8.50" as given.
        assertEquals("￥8.50", ((TextView) screen.findViewById(R.id.receive_step4_tv_money)).getText().toString());
        // The set amount gets its own 设置金额 label before the ￥ amount.
        assertEquals("设置金额：￥10.00", ((TextView) screen.findViewById(R.id.receive_step4_tv_setmoney)).getText().toString());
        // A non-empty code string yields a drawable in the image view.
        assertNotNull(((ImageView) screen.findViewById(R.id.receive_step4_qrcode_img)).getDrawable());

        screen.findViewById(R.id.receive_step4_tv_done).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hidesTheSetAmountAndCodeWhenStep3GivesNone() {
        // Receive_Step3 opens it with an empty set amount and code
        Receive_Step4_Activity screen = open("8.50", "", "");
        // An empty set amount hides its line rather than showing the label with no amount.
        assertEquals(View.GONE, screen.findViewById(R.id.receive_step4_tv_setmoney).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.receive_step4_qrcode_img).getVisibility());
    }
}
