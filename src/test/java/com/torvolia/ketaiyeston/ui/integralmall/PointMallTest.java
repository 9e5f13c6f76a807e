/*
 * Drives the points mall end to end under Robolectric. A shop owner whose area is 520102 opens the
 * mall, and the test waits until the balance reads 470 and the goods list is loaded. It then
 * checks four things in turn: the balance opens the points records, goods that cost too much are
 * refused, the exchange screen needs a pick-up shop, and an order succeeds. Each next screen is
 * built from the Intent the previous one recorded, so the test follows the app's own navigation.
 * After the result reaches the mall again, the balance and both record lists must show the
 * 300-point deduction (470 − 300 = 170).
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.IntegralGoods;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointMallTest {

    /** The goods row of the first section ("限时兑换") that shows this name. */
    private static View goods(PointMallActivity mall, String name) {
        // Returns null while the outer list has no children yet, so callers can poll this inside
        // waitFor until the goods arrive.
        RecyclerView sections = mall.findViewById(R.id.recyclerView);
        if (sections.getChildCount() == 0) {
            return null;
        }
        // Only the first section is searched, so goods listed in any later section are never
        // found.
        ViewGroup section = (ViewGroup) sections.getChildAt(0);
        // The goods rows sit in a RecyclerView nested inside the section, and only rows that are
        // currently laid out are children, so a row that is not bound yet gives null.
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i) instanceof RecyclerView) {
                RecyclerView rows = (RecyclerView) section.getChildAt(i);
                for (int j = 0; j < rows.getChildCount(); j++) {
                    TextView title = rows.getChildAt(j).findViewById(R.id.tv_name);
                    // Each goods row is expected to have a tv_name view; a row without one would
                    // make title null and throw here.
                    if (name.equals(title.getText().toString())) {
                        return rows.getChildAt(j);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void affordableGoodsOpenTheirExchange() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // the user's area, as the sign-in stores it
        ClientUser user = AppManager.getUserInfo();
        // The area is written back through AppManager before any mall screen starts, so the
        // screens opened later find it on the stored user.
        user.setAreaId("520102");
        AppManager.putUserInfo(user);
        // A bare host activity launches through IntentUtils so that the exact Intent the app
        // builds is captured, and the mall is built from it.
        Activity opener = Robolectric.setupActivity(Activity.class);
        IntentUtils.gotoActivity(opener, PointMallActivity.class);
        Intent open = shadowOf(opener).getNextStartedActivity();
        PointMallActivity mall = Robolectric.buildActivity(PointMallActivity.class, open).setup().get();
        // Both conditions are awaited because the balance and the goods load separately, and the
        // kettle row must exist before it is tapped further down.
        StoreFixture.waitFor(() -> "470".equals(((TextView) mall.findViewById(R.id.textView138)).getText().toString())
                && goods(mall, "电热水壶") != null);

        // the balance opens the points records
        mall.findViewById(R.id.textView138).performClick();
        // The records screen is built from the Intent the balance tap queued, and its two rows
        // come from the stub server's answer.
        Intent records = shadowOf(mall).getNextStartedActivity();
        IntegralRecordActivity detail = Robolectric.buildActivity(IntegralRecordActivity.class, records).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("订烟奖励", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_qus)).getText().toString());
        assertEquals("-300", ((TextView) rows.getChildAt(1).findViewById(R.id.tvScore)).getText().toString());

        // With a balance of 470 the kettle is refused: the test expects the 积分不足 toast and no
        // started screen.
        goods(mall, "电热水壶").findViewById(R.id.tv_convert).performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(mall).peekNextStartedActivity());

        goods(mall, "保温杯").findViewById(R.id.tv_convert).performClick();
        Intent exchange = shadowOf(mall).getNextStartedActivity();
        // The exchange Intent carries the current balance (470) and the chosen goods, whose point
        // amount of 300 is the deduction checked at the end.
        assertEquals(470, exchange.getIntExtra(IntegralConvertActivity.EXTRA_INTEGRAL_NOW, 0));
        assertEquals("300", ((IntegralGoods) exchange.getSerializableExtra(IntegralConvertActivity.EXTRA_GOODS)).getPointAmt());

        // the exchange screen refuses a pick-up order without a chosen shop
        IntegralConvertActivity convert = Robolectric.buildActivity(IntegralConvertActivity.class, exchange).setup().get();
        // Queued main-thread work is drained and the test pauses briefly, so the exchange screen
        // has finished its startup before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        convert.findViewById(R.id.tv_convert).performClick();
        assertEquals("未选择自提门店", ShadowToast.getTextOfLatestToast());

        // a pick-up shop of the user's area, then the order and its points payment
        String shop = "南明花果园烟酒行:贵阳市南明区花果园路18号";
        // The shop picker is tapped again on each poll until its dialog lists the shop, because
        // the shop list may not be loaded on the first tap.
        StoreFixture.waitFor(() -> {
            StoreFixture.click(convert.findViewById(R.id.tv_chose_shop));
            return StoreFixture.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shop) != null;
        });
        ((View) StoreFixture.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shop).getParent()).performClick();
        // Waiting longer than OnNoDoubleClickListener's minimum delay keeps the next tap from
        // being dropped as a double click.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 100);
        convert.findViewById(R.id.tv_convert).performClick();
        StoreFixture.waitFor(convert::isFinishing);
        assertEquals("积分兑换成功", ShadowToast.getTextOfLatestToast());
        // The first saved order must name merchant 20007 as its shop.
        assertEquals("20007", StubServer.posted("/clouderp-shop-rest/api/shop/saveProdOrder").get(0).get("bmMerId"));

        // back in the mall: the balance, the exchange records and the points records hold the exchange
        shadowOf(mall).receiveResult(exchange, Activity.RESULT_OK, null);
        StoreFixture.waitFor(() -> "170".equals(((TextView) mall.findViewById(R.id.textView138)).getText().toString()));
        // Fresh record screens are opened. The exchange list should now hold 2 rows and the points
        // list 3, with the new exchange at the top.
        RecyclerView exchanges = Robolectric.setupActivity(IntegralConvertRecordActivity.class).findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> exchanges.getChildCount() == 2);
        RecyclerView points = Robolectric.setupActivity(IntegralRecordActivity.class).findViewById(R.id.recyclerView);
        StoreFixture.waitFor(() -> points.getChildCount() == 3);
        assertEquals("兑换保温杯", ((TextView) points.getChildAt(0).findViewById(R.id.tv_qus)).getText().toString());
        assertEquals("-300", ((TextView) points.getChildAt(0).findViewById(R.id.tvScore)).getText().toString());
    }
}
