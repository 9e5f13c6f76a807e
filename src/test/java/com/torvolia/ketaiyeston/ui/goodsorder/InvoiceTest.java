/*
 * Robolectric test of the invoice screen: with the fixture's user and customer in place, tapping
 * the receipts entry must start a page whose url extra is the user base URL plus the receipt
 * route, with the customer code, user id and org code as query parameters.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.content.Intent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void myReceiptsOpenTheCustomersReceiptPage() {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        // as OrderGoodsMainActivity opens it (IntentUtils.gotoActivity)
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)).setup().get();
        screen.findViewById(R.id.cons_mess_sub).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The expected url is built on HttpConstants.BASE_URL_USER, so the check does not depend
        // on which base URL the build uses.
        assertEquals(HttpConstants.BASE_URL_USER + "/web/app/#/myReceipt?custCode=520102100001&userId=10001&orgCode=11520101",
                page.getStringExtra("url"));
    }
}
