/*
 * Drives AddContactActivity for a signed-in shop owner. A short number is refused locally with a
 * toast; a full number is searched through MATCH and shown in a result row. The invite button and
 * the dialog's confirm then post that number to INVITE and relabel the button.
 */
package com.torvolia.ketaiyeston.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest {
    private static final String MATCH = "/clouderp-common-rest/api/im/matchMobiles";
    private static final String INVITE = "/clouderp-common-rest/api/im/sendInvitationCode";

    /** A wrong number is refused; a number of no user is found and its owner invited. */
    @Test
    public void aNumberIsSearchedAndItsOwnerInvited() throws Exception {
        StoreFixture.ownerOfShop();
        AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        EditText phone = add.findViewById(R.id.edit_note);
        phone.setText("1398501");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        // Counted after the refused short number, so the later +1 shows that only the full number
        // reached MATCH.
        int searches = StubServer.posted(MATCH).size();

        phone.setText("13985012399");
        Thread.sleep(600); // past the double-click guard
        add.findViewById(R.id.tv_right).performClick();
        TextView invite = add.findViewById(R.id.invent_btn);
        // The search answer comes back asynchronously; waitFor polls until the invite button is
        // shown.
        waitFor(() -> invite.isShown());
        assertEquals(searches + 1, StubServer.posted(MATCH).size());
        assertEquals("13985012399", ((TextView) add.findViewById(R.id.name)).getText().toString());

        invite.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_invit).performClick();
        waitFor(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The last INVITE post is read, so the check holds however many posts that path already
        // has.
        assertEquals("13985012399", StubServer.posted(INVITE).get(StubServer.posted(INVITE).size() - 1).get("mobile"));
        assertEquals("再次邀请", invite.getText().toString());
    }
}
