/*
 * Robolectric tests for the organisation news list and the self-discipline group's personal
 * centre, both answered by StubServer after the StoreFixture setup calls. The first test waits
 * until the news adapter holds one entry and lays the RecyclerView out by hand so that a row view
 * exists. It then checks that tapping the row's image starts a screen carrying the news title and
 * posts exactly one read update. The second test waits for the rank to be filled in and checks the
 * chat intent that the group line starts.
 */
package com.torvolia.ketaiyeston.ui.groupnewsletter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupNewsLetterTest {
    /**
     * Path whose posted bodies StubServer records; the test counts them before and after the tap,
     * so posts made while loading do not affect the check.
     */
    private static final String READ = "/clouderp-common-rest/api/common/selfDiscipline/updateReadTimes";

    /** The organisation's news come from the server; opening one shows it and counts the read. */
    @Test
    public void newsAreListedAndARead() throws Exception {
        StoreFixture.ownerOfShop();
        StoreFixture.customer();
        GroupNewsLetterActivity letters = Robolectric.buildActivity(GroupNewsLetterActivity.class).setup().get();
        RecyclerView groups = letters.findViewById(R.id.recyclerView);
        // The adapter may still be null while the answer is pending, so it is checked before
        // getItemCount is called.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        // The RecyclerView has no child views until it is measured and laid out, so it is given an
        // exact 1080×1920 size here; without this, getChildAt(0) would return null.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows bind on the next frame
        // The title is expected as the row's third direct child (index 2), so a change to the row
        // layout's child order breaks this cast and index.
        ViewGroup day = (ViewGroup) groups.getChildAt(0);
        assertEquals("关于规范经营的通知", ((TextView) day.getChildAt(2)).getText().toString());

        // Taken before the click so that the wait below asks for exactly one new post: if loading
        // already posted 0, it waits for 1 and reads element 0.
        int before = StubServer.posted(READ).size();
        day.findViewById(R.id.imageView).performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        Intent opened = shadowOf(letters).getNextStartedActivity();
        assertEquals("关于规范经营的通知", opened.getStringExtra("title"));
        waitFor(() -> StubServer.posted(READ).size() == before + 1);
        // Element "before" is the post made by this click, and it must carry the id of the opened
        // news.
        assertEquals("N50001", StubServer.posted(READ).get(before).get("id"));
    }

    /** The personal centre shows the user's self-discipline group and its rank, and opens its chat. */
    @Test
    public void thePersonalCentreOpensTheGroupsChat() throws Exception {
        StoreFixture.ownerOfShop();
        GroupPersonalCenterActivity centre = Robolectric.buildActivity(GroupPersonalCenterActivity.class).setup().get();
        TextView rank = centre.findViewById(R.id.textView101);
        // The rank text reaching "3" is the sign that the server's answer has been bound, so the
        // group name is read only after it.
        waitFor(() -> "3".equals(rank.getText().toString()));
        assertEquals("南明区零售户自律小组", ((TextView) centre.findViewById(R.id.textView98)).getText().toString());

        // The group line has no id used here; it is reached as the second child of the title bar's
        // parent.
        ViewGroup page = (ViewGroup) centre.findViewById(R.id.title_bar).getParent();
        page.getChildAt(1).performClick(); // the group line below the title bar
        Intent chat = shadowOf(centre).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("G40001", chat.getStringExtra("userId"));
        // getIntExtra falls back to 0, so a missing chatType fails with 0 instead of passing.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }
}
