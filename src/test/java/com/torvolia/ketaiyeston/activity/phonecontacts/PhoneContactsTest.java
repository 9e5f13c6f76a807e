/*
 * Tests matching the phone's contacts against the server and asking a matched user to be a friend.
 * The test grants contact permission and registers the nested Contacts provider under the contacts
 * authority, so the screen reads one known contact. It also sets StubServer's answer to
 * matchMobiles. It then checks the number posted for matching, the matched row and the friend
 * request the row's action posts. The try/finally removes the set answer, even when an assertion
 * fails.
 */
package com.torvolia.ketaiyeston.activity.phonecontacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneContactsTest {
    private static final String MATCH = "/clouderp-common-rest/api/im/matchMobiles";
    private static final String APPLY = "/clouderp-common-rest/api/im/sendSingleApply";

    /** The phone's contacts are matched on the server; a matched user is asked to be a friend. */
    @Test
    public void contactsAreMatchedAndAUserAsked() throws Exception {
        StoreFixture.ownerOfShop();
        // Without this permission the screen could not read the address book.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Any query to the contacts authority now reaches Contacts below and gets its single row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        StubServer.answer(MATCH, "{\"code\":\"000\",\"msg\":\"ok\",\"data\":[{\"userId\":\"10003\",\"userName\":\"李老板\","
                + "\"mobile\":\"13985012347\",\"status\":\"2\"}]}");
        try {
            PhoneContactsAcitivy contacts = Robolectric.buildActivity(PhoneContactsAcitivy.class).setup().get();
            ListView list = contacts.findViewById(R.id.contacts_list);
            // One contact yields two adapter items, and the matched user is at position 1.
            waitFor(() -> list.getAdapter().getCount() == 2);
            // Reads the last match request. The contact's "139 8501 2347" is posted with its
            // spaces removed and a trailing comma.
            assertEquals("13985012347,", StubServer.posted(MATCH).get(StubServer.posted(MATCH).size() - 1).get("mobiles"));
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("李老板", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            TextView action = row.findViewById(R.id.tv_action);
            assertEquals("添加好友", action.getText().toString());

            // Counting the requests first tells the one this click sends apart from any earlier
            // ones.
            int before = StubServer.posted(APPLY).size();
            action.performClick();
            waitFor(() -> StubServer.posted(APPLY).size() == before + 1);
            // The friend id is the userId from the set match answer.
            assertEquals("10003", StubServer.posted(APPLY).get(before).get("friendId"));
        } finally {
            StubServer.answer(MATCH, null);
        }
    }

    /** The phone's address book: one contact. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri, projection, selection and sort order, so every query returns this
            // one row of name and number.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"李老板", "139 8501 2347"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The rest of the provider writes nothing: getType and insert return null, and delete
            // and update report zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
