/*
 * Tests the shipping address screens against a stub server started once for the whole class. The
 * screens covered are the list of a user's addresses, the add/edit form, the default-address check
 * boxes and the pick mode that returns an address. Each list test signs in user 10001, opens the
 * list, waits for the two stubbed addresses and lays the RecyclerView out so its rows exist as
 * children. Saves are seen through the forms posted to the save endpoint. These posts accumulate
 * across tests, so counts are taken before an action and compared after it.
 */
package com.torvolia.ketaiyeston.ui.shippingaddressmanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.Common;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    private static final String LIST = "/clouderp-shop-rest/api/shop/getUserDeliveryAddress";
    /**
     * The endpoint for every add, edit and default change; tests read its posted forms.
     */
    private static final String SAVE = "/clouderp-shop-rest/api/shop/saveUserDeliveryAddress";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Stores user 10001 as the signed-in user and builds the list with the given intent, which is
     * either a plain intent or the pick-mode one. It then waits until the adapter holds exactly
     * two rows and lays them out. The null check covers the time before the adapter is attached.
     */
    private ShippingAddressManageActivity openList(Intent intent) throws Exception {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        AppManager.putUserInfo(user);
        ShippingAddressManageActivity list = Robolectric.buildActivity(ShippingAddressManageActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The activity is set up but not made visible, so the RecyclerView has no attached rows
        // until it is measured and laid out here.
        layout(rows);
        return list;
    }

    /**
     * Measures the list at exactly 1080 by 1920 pixels and lays it out in that box, which makes
     * the RecyclerView attach the rows that fit. Calling it again after the data changes rebinds
     * the visible rows.
     */
    private static void layout(RecyclerView rows) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the form of the most recent post to the save endpoint; if nothing was posted yet,
     * get(-1) throws.
     */
    private static Map<String, String> lastSaved() {
        List<Map<String, String>> posted = StubServer.posted(SAVE);
        return posted.get(posted.size() - 1);
    }

    @Test
    public void editsAnAddressOfTheListWithAPickedArea() throws Exception {
        ShippingAddressManageActivity list = openList(new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("王小店", ((TextView) rows.getChildAt(0).findViewById(R.id.textView137)).getText().toString());
        // textView140 on the first row starts the edit form for that address.
        rows.getChildAt(0).findViewById(R.id.textView140).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOrEditShippingAddressActivity.class.getName(), edit.getComponent().getClassName());

        AddOrEditShippingAddressActivity form = Robolectric.buildActivity(AddOrEditShippingAddressActivity.class, edit).setup().get();
        assertEquals("13985012345", ((EditText) form.findViewById(R.id.phoneNumber)).getText().toString());
        form.findViewById(R.id.area).performClick();
        // Each region dialog picks one level: item 0, then 0, then 2. The main looper is idled
        // after each click so the next level's dialog is shown before it is fetched as the latest
        // dialog.
        for (int item : new int[]{0, 0, 2}) { // 北京市, 北京市, 朝阳区
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(item);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("北京市北京市朝阳区", ((TextView) form.findViewById(R.id.area)).getText().toString());
        // Earlier saves are counted first, so the check below asks for exactly one new post.
        int saves = StubServer.posted(SAVE).size();
        form.addOrUpdateAddress();
        // Waiting for the form to finish also waits for the save it sends.
        waitFor(form::isFinishing);
        assertEquals(saves + 1, StubServer.posted(SAVE).size());
        assertEquals("A1", lastSaved().get("addressId"));
        // The saved address is the picked area text joined with A1's stored detail: 北京市北京市朝阳区 plus
        // 花果园1栋.
        assertEquals("北京市北京市朝阳区花果园1栋", lastSaved().get("address"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The two activities are built separately, so the test hands the form's result back to the
        // list itself.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The layout is redone on every check so the first row is rebound once the list's data has
        // changed.
        waitFor(() -> {
            layout(rows);
            return "北京市北京市朝阳区花果园1栋".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.textView139)).getText());
        });
    }

    @Test
    public void anAddedAddressIsListedAndADeletedOneIsNot() throws Exception {
        ShippingAddressManageActivity list = openList(new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // textView141 on the second row deletes that address, which leaves one row.
        rows.getChildAt(1).findViewById(R.id.textView141).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        list.addAddress();
        Intent add = shadowOf(list).getNextStartedActivity();
        AddOrEditShippingAddressActivity form = Robolectric.buildActivity(AddOrEditShippingAddressActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.receiver)).setText("张三");
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("13900000003");
        ((TextView) form.findViewById(R.id.area)).setText("上海市上海市黄浦区");
        ((EditText) form.findViewById(R.id.addressDetail)).setText("南京东路1号");
        form.addOrUpdateAddress();
        waitFor(form::isFinishing);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        assertEquals("王小店", ((TextView) rows.getChildAt(0).findViewById(R.id.textView137)).getText().toString());
        // The added address is listed after the remaining stubbed one, with its area and detail
        // joined into one line.
        assertEquals("上海市上海市黄浦区南京东路1号", ((TextView) rows.getChildAt(1).findViewById(R.id.textView139)).getText().toString());
    }

    @Test
    public void theFormRefusesEmptyFieldsAndABadPhoneNumber() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        AppManager.putUserInfo(user);
        AddOrEditShippingAddressActivity form = Robolectric.setupActivity(AddOrEditShippingAddressActivity.class);
        int saves = StubServer.posted(SAVE).size();
        // Every field is empty, so the receiver is the first check to fail.
        form.addOrUpdateAddress();
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.receiver)).setText("张三");
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("12345");
        ((TextView) form.findViewById(R.id.area)).setText("上海市上海市黄浦区");
        ((EditText) form.findViewById(R.id.addressDetail)).setText("南京东路1号");
        form.addOrUpdateAddress();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, StubServer.posted(SAVE).size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theDefaultSwitchedOffCanBeSwitchedOnAgain() throws Exception {
        ShippingAddressManageActivity list = openList(new Intent());
        CheckBox first = list.<RecyclerView>findViewById(R.id.recyclerView).getChildAt(0).findViewById(R.id.checkBox);
        LiveData<Boolean> busy = ViewModelProviders.of(list).get(ShippingAddressManageViewModel.class).getProcessing();
        // Drives the first row's check box to on, then off, then on again. A step is skipped when
        // the box already has that state, so the test works whichever default the stub starts
        // with. Each step waits for a new save and for the processing flag to drop, so no toggle
        // is made while the previous save is still in flight.
        for (boolean on : new boolean[]{true, false, true}) { // on (if it isn't), off, on again
            int saves = StubServer.posted(SAVE).size();
            if (first.isChecked() == on) continue;
            first.setChecked(on);
            waitFor(() -> StubServer.posted(SAVE).size() > saves && !busy.getValue());
        }
        // The last save, sent after switching the box back on, carries defaultFlag 1.
        assertEquals("1", lastSaved().get("defaultFlag"));
    }

    @Test
    public void makesAnotherAddressTheDefaultAndPicksOneInPickMode() throws Exception {
        // pickAddress builds the intent that opens the list in pick mode, which is used at the end
        // of this test.
        ShippingAddressManageActivity list = openList(ShippingAddressManageActivity.pickAddress(org.robolectric.RuntimeEnvironment.getApplication()));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int saves = StubServer.posted(SAVE).size();
        ((CheckBox) rows.getChildAt(1).findViewById(R.id.checkBox)).setChecked(true);
        waitFor(() -> StubServer.posted(SAVE).size() > saves);
        assertEquals("A2", lastSaved().get("addressId"));
        assertEquals("1", lastSaved().get("defaultFlag"));
        // Once the list is rebound after the save, the first row's box is cleared, which leaves a
        // single default.
        waitFor(() -> {
            layout(rows);
            return !((CheckBox) rows.getChildAt(0).findViewById(R.id.checkBox)).isChecked();
        });

        // A freshly opened list shows the same state, so the new default came back from the stub
        // and was not only set in the first list's views.
        RecyclerView again = openList(new Intent()).findViewById(R.id.recyclerView);
        assertFalse(((CheckBox) again.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        assertTrue(((CheckBox) again.getChildAt(1).findViewById(R.id.checkBox)).isChecked());

        // In pick mode, tapping a row finishes the list. The row's address is put in the result as
        // a serializable extra under Common.EXTRA.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        PayOrderAddressInfo picked = (PayOrderAddressInfo) shadowOf(list).getResultIntent().getSerializableExtra(Common.EXTRA);
        assertEquals("A2", picked.getAddressId());
    }
}
