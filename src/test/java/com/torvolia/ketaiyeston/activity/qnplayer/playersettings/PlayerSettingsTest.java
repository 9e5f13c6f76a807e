/*
 * Checks two broadcast setup screens: the permission screen, where choosing private opens a code
 * dialog that must be filled before the choice can be saved and returned as the result, and the
 * reward screen, which loads a list of goods. The typed code comes back in the "data" extra of a
 * RESULT_OK intent.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.playersettings;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {

    @Test
    public void aPrivateLiveNeedsItsPassword() {
        PlayerPermissionSettingActivity screen = Robolectric.setupActivity(PlayerPermissionSettingActivity.class);
        // The save control is reached as the last child of rb_private's parent, not by id, so
        // moving it in the layout would break these taps.
        ViewGroup root = (ViewGroup) screen.findViewById(R.id.rb_private).getParent();
        screen.findViewById(R.id.rb_private).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming with empty boxes is refused with a toast; the test then dismisses the dialog
        // itself.
        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入您所需要设置的密码", ShadowToast.getTextOfLatestToast());
        ask.dismiss();
        // Saving the private choice with no password set is refused and the screen stays open.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals("您还未设置密码，请点击设置！", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rb_private).performClick();
        ViewGroup code = ShadowDialog.getLatestDialog().findViewById(R.id.et_password);
        // The password view is a group of EditText boxes, one digit each, and every box gets "6"
        // however many the layout holds.
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText("6");
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Only the first digit is checked because the code's length comes from the number of
        // boxes.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("data").startsWith("6"));
    }

    @Test
    public void theRewardGoodsAreListed() throws InterruptedException {
        StoreFixture.ownerOfShop();
        PlayerRewardActivity screen = Robolectric.setupActivity(PlayerRewardActivity.class);
        RecyclerView goods = screen.findViewById(R.id.rv_data);
        // Polls until the adapter is attached and four rows are laid out; the first row's name
        // text carries a 商品名称 label before the product name.
        StoreFixture.waitFor(() -> goods.getAdapter() != null && goods.getChildCount() == 4);
        assertEquals("商品名称 贵烟", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
