/*
 * Checks the group score screen. After a group list sync stores G40001 for shop owner 10001,
 * GroupIntegralActivity is opened with that group id. It must show the group's and the user's
 * scores at once, and its two tabs each post a getScoreDetail request, one for the group and one
 * for the user.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.integral;

import android.content.Intent;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.greendao.dblib.logic.GroupDaoInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupIntegralTest {
    /**
     * Path whose posted bodies are counted to find the two record requests.
     */
    private static final String SCORES = "/clouderp-common-rest/api/common/selfDiscipline/getScoreDetail";

    /** The group's and the user's scores from the group list; the two tabs ask for the group's and the user's records. */
    @Test
    public void scoresShowAndBothRecordListsAreAsked() throws Exception {
        StoreFixture.ownerOfShop();
        Robolectric.buildActivity(GroupChatActivity.class).setup();
        waitFor(() -> GroupDaoInstance.getInstance().getGroupByGroupId("G40001") != null);
        int before = StubServer.posted(SCORES).size();

        GroupIntegralActivity integral = Robolectric.buildActivity(GroupIntegralActivity.class,
                new Intent().putExtra("data", "G40001")).setup().get();
        // Read right after setup with no wait, since the scores come from the group stored by the
        // sync above.
        assertEquals("96", ((TextView) integral.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("12", ((TextView) integral.findViewById(R.id.tv_user_integral)).getText().toString());
        // The two requests are posted asynchronously; the first carries the group id with an empty
        // userId for the group's records, the second carries user 10001 for the user's own.
        waitFor(() -> StubServer.posted(SCORES).size() == before + 2);
        List<Map<String, String>> asked = StubServer.posted(SCORES).subList(before, before + 2);
        assertEquals("G40001", asked.get(0).get("groupId"));
        assertEquals("", asked.get(0).get("userId"));
        assertEquals("10001", asked.get(1).get("userId"));
    }
}
