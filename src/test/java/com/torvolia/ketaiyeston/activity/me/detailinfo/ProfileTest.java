/*
 * Robolectric tests of the profile screens against StubServer. They cover the details page,
 * renaming, refusing a blank name, scanning another user's code to ask for friendship, and
 * uploading an avatar. Before each test a user with an id, name, mobile and ID number is stored.
 * last() returns the most recent post body for a path as a field map, and text() reads a
 * TextView's text. The rename and avatar tests check the post, then the stored user, and, where
 * the details page is open, its updated text.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.find;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }
    /**
     * Both renaming and the avatar change post here, with userName and headUrl respectively.
     */
    private static final String UPDATE = "/clouderp-sys-rest/api/user/updateUserInfo";

    @Before
    public void user() {
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setUserName("王小店");
        user.setMobile("13985012345");
        user.setCertNo("520102198801011234");
        AppManager.putUserInfo(user);
    }

    @Test
    public void showsTheDetailsAndRenamesTheUser() throws Exception {
        // as the "my" tab opens it, with the member card number
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.of(RuntimeEnvironment.getApplication(), "8800100010001")).setup().get();
        assertEquals("王小店", text(detail, R.id.detailinfo_name_tv));
        assertEquals("13985012345", text(detail, R.id.me_detailinfo_num_tv));
        // The ID number is masked: the first six and last four digits stay and the middle is
        // replaced with asterisks.
        assertEquals("520102************1234", text(detail, R.id.me_detailinfo_identity_tv));

        // The QR row opens MemberIdCodeActivity, carrying the card number given to
        // DetailActivity.of under Common.EXTRA_ID.
        detail.findViewById(R.id.me_detailinfo_qrcode_rl).performClick();
        Intent code = shadowOf(detail).getNextStartedActivity();
        assertEquals(MemberIdCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("8800100010001", code.getStringExtra(Common.EXTRA_ID));

        detail.findViewById(R.id.me_detailinfo_username_rl).performClick();
        Intent rename = shadowOf(detail).getNextStartedActivity();
        ModifyNameActivity modify = Robolectric.buildActivity(ModifyNameActivity.class, rename).setup().get();
        // The edit field starts with the current name.
        assertEquals("王小店", ((EditText) modify.findViewById(R.id.me_modify_name_ed)).getText().toString());
        ((EditText) modify.findViewById(R.id.me_modify_name_ed)).setText("张掌柜");
        // Saving posts the new name, stores it on the user and finishes the screen; isFinishing is
        // the signal the next line waits for.
        modify.findViewById(R.id.tv_right).performClick();
        waitFor(modify::isFinishing);
        assertEquals("张掌柜", last(UPDATE).get("userName"));
        assertEquals("张掌柜", AppManager.getUserInfo().getUserName());
        // The details page, which was never rebuilt, must show the new name, so it picks up the
        // change while open.
        assertEquals("张掌柜", text(detail, R.id.detailinfo_name_tv));
    }

    @Test
    public void refusesABlankName() {
        ModifyNameActivity modify = Robolectric.setupActivity(ModifyNameActivity.class);
        int before = StubServer.posted(UPDATE).size();
        ((EditText) modify.findViewById(R.id.me_modify_name_ed)).setText("  ");
        // A name of only spaces counts as blank: the screen toasts, posts nothing and stays open.
        modify.findViewById(R.id.tv_right).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.posted(UPDATE).size());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void scansAUsersCodeAndAsksToBeFriends() throws Exception {
        MyQrcodeActivity mine = Robolectric.setupActivity(MyQrcodeActivity.class);
        // The code layout must contain a view showing the user's own mobile.
        assertNotNull(find(mine.findViewById(R.id.my_qrcode_layout), "13985012345"));
        mine.findViewById(R.id.scan_add_friend).performClick();
        Intent scan = shadowOf(mine).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text is BASE_URL_USER followed by ?phone=, and the screen reads the phone
        // number from it.
        shadowOf(mine).receiveResult(scan, android.app.Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", HttpConstants.BASE_URL_USER + "?phone=13900000002"));

        Intent[] next = new Intent[1];
        // The one-element array keeps the intent once found, since getNextStartedActivity removes
        // the intent it returns.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(mine).getNextStartedActivity()) != null);
        // The phone is resolved through matchMobiles, and the reply maps 13900000002 to user
        // 10002, which arrives as the scanUser extra.
        assertEquals("13900000002", last("/clouderp-common-rest/api/im/matchMobiles").get("mobiles"));
        ContactBean found = (ContactBean) next[0].getSerializableExtra("scanUser");
        assertEquals("10002", found.getUserId());

        ScanUserDetailActivity user = Robolectric.buildActivity(ScanUserDetailActivity.class, next[0]).setup().get();
        assertEquals("李老板", text(user, R.id.name_tv));
        // The user is not yet a friend, so the action reads "添加好友"; pressing it posts
        // sendSingleApply with friendId 10002 and toasts "消息已发送".
        assertEquals("添加好友", text(user, R.id.action_tv));
        user.findViewById(R.id.action_tv).performClick();
        waitFor(() -> "消息已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10002", last("/clouderp-common-rest/api/im/sendSingleApply").get("friendId"));
    }

    @Test
    public void uploadsAPickedAvatar() throws Exception {
        ModifyIconNewActivity modify = Robolectric.setupActivity(ModifyIconNewActivity.class);
        modify.findViewById(R.id.tv_right).performClick();
        // Saving before any image is picked is refused with a toast.
        assertEquals("请先修改头像", ShadowToast.getTextOfLatestToast());

        // a camera result, as the picture selector hands it back
        PictureSelector.create(modify);
        Thread.sleep(600);
        // Request code 188 with an 8 by 8 Bitmap under "data" is the camera result the screen
        // accepts.
        modify.onActivityResult(188, android.app.Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        modify.findViewById(R.id.tv_right).performClick();
        waitFor(modify::isFinishing);
        // The picture is uploaded as png; the path in the upload reply, /upload/head/1.png, is
        // then posted as headUrl and stored on the user.
        assertEquals("png", last("/clouderp-upload-rest/api/upload/upload").get("fileType"));
        assertEquals("/upload/head/1.png", last(UPDATE).get("headUrl"));
        assertEquals("/upload/head/1.png", AppManager.getUserInfo().getHeadUrl());
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> posted = StubServer.posted(path);
        // With no post to the path, posted.size() - 1 is -1 and the get throws, failing the test.
        return posted.get(posted.size() - 1);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
