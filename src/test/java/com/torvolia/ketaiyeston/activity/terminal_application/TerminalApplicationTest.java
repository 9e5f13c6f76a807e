/*
 * A single Robolectric test walks the join flow of TerminalApplicationActivity. It opens the
 * screen for activity TA2026 as not yet joined, then waits for the screen's details and for a PDF
 * to land under external storage. It then follows the join button to ApplyNoticeActivity and that
 * screen's start button to QuestionnaireActivity. Each next screen is built from the intent the
 * previous one started, so the extras carry the activity along. A second screen, opened for TA2025
 * with false, checks that its dates come from that earlier activity.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.activity.terminal_application.questionnaire.QuestionnaireActivity;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TerminalApplicationTest {

    @Test
    public void theActivityShowsAndJoiningLeadsThroughTheNoticeToTheQuestionnaire() throws Exception {
        StoreFixture.ownerOfShop();
        // as MyRequestedFragment opens it for an activity not joined yet
        Intent intent = TerminalApplicationActivity.of(RuntimeEnvironment.getApplication(), "TA2026", true);
        ActivityController<TerminalApplicationActivity> controller = Robolectric.buildActivity(TerminalApplicationActivity.class, intent).setup();
        TerminalApplicationActivity screen = controller.get();
        // Waits until the district text is filled, meaning the details have been bound, before the
        // join button is checked.
        StoreFixture.waitFor(() -> "南明区".equals(((TextView) screen.findViewById(R.id.tvPosition)).getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_join).getVisibility());
        // the activity's approval file is downloaded for its PDF view
        File pdf = new File(Environment.getExternalStorageDirectory(), "UnionPayPdf/temp.pdf");
        // The download finishes asynchronously, so the test polls until the file has content, then
        // checks that it starts with the PDF header read as ASCII.
        StoreFixture.waitFor(() -> pdf.length() > 0);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-"));

        screen.findViewById(R.id.tv_join).performClick();
        Intent toNotice = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyNoticeActivity.class.getName(), toNotice.getComponent().getClassName());
        // The notice screen is built from the intent the join click started, so it receives
        // exactly the extras the application screen sent.
        ApplyNoticeActivity notice = Robolectric.buildActivity(ApplyNoticeActivity.class, toNotice).setup().get();
        notice.findViewById(R.id.tv_start).performClick();
        Intent toQuestions = shadowOf(notice).getNextStartedActivity();
        assertEquals(QuestionnaireActivity.class.getName(), toQuestions.getComponent().getClassName());
        // The activity id reaches the questionnaire inside a serialized TerminalDetails under the
        // key data.
        assertEquals("TA2026", ((TerminalDetails) toQuestions.getSerializableExtra("data")).getActivityId());
        // The notice screen finishes itself once it has started the questionnaire.
        assertEquals(true, notice.isFinishing());
        controller.destroy(); // it listens for level changes on the event bus until destroyed

        // as MyAttendedFragment opens an activity joined the year before: its own dates
        ActivityController<TerminalApplicationActivity> earlier = Robolectric.buildActivity(TerminalApplicationActivity.class,
                TerminalApplicationActivity.of(RuntimeEnvironment.getApplication(), "TA2025", false)).setup();
        // For TA2025 the start date begins with that year, showing that the screen reads the dates
        // of the activity it was given.
        StoreFixture.waitFor(() -> ((TextView) earlier.get().findViewById(R.id.tv_start_time)).getText().toString().startsWith("2025年"));
        earlier.destroy();
    }
}
