package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmployeeManagerActivityTest {
    private static final String SAVE = "/clouderp-shop-rest/api/shop/saveShopEmp";

    private EmployeeManagerActivity staff;
    private RecyclerView rows;

    @Before
    public void openStaff() throws Exception {
        StoreFixture.ownerOfShop();
        staff = Robolectric.buildActivity(EmployeeManagerActivity.class,
                new Intent().putExtra("shopId", "S20001")).setup().get();
        rows = staff.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aClerksRoleIsChangedToManager() throws Exception {
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent settings = shadowOf(staff).getNextStartedActivity();
        assertEquals(EmployeeSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(1, settings.getIntExtra("type", 0));

        EmployeeSettingActivity setting = Robolectric.buildActivity(EmployeeSettingActivity.class, settings).setup().get();
        assertEquals(true, ((CheckBox) setting.findViewById(R.id.cashier)).isChecked());
        setting.findViewById(R.id.manager).performClick();
        int saves = StubServer.posted(SAVE).size();
        setting.findViewById(R.id.inv_employee_btn).performClick();
        waitFor(() -> StubServer.posted(SAVE).size() == saves + 1);
        List<Map<String, String>> posted = StubServer.posted(SAVE);
        assertEquals("003001", posted.get(saves).get("empType"));
        assertEquals("E2", posted.get(saves).get("empId"));
        waitFor(() -> "修改成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theOwnersRowCanNotBeEdited() {
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(staff).getNextStartedActivity());
        assertEquals("店主角色不能修改！", ShadowToast.getTextOfLatestToast());
    }
}
