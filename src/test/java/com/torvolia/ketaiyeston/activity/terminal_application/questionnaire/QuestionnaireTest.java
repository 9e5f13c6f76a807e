/*
 * Drives QuestionnaireActivity through its RecyclerView of questions; @Before opens it for TA2026
 * with visible() so that rows are laid out. question() idles the main looper before fetching a
 * row, answer() clicks an option and then next, and answerAll() answers questions from 0 upward
 * and builds QuestionnaireResultActivity from the intent the last next started. The main test
 * follows the result, the retake, the advice and the submission. The others check that a changed
 * answer replaces the old one, and that skipping a question or picking the school-distance option
 * stops the questionnaire.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * Replaced whenever a retake starts a new questionnaire, so question() and answer() act on the
     * latest one.
     */
    private QuestionnaireActivity screen;

    @Before
    public void open() {
        StoreFixture.ownerOfShop();
        TerminalDetails details = new TerminalDetails();
        details.setActivityId("TA2026");
        // as ApplyNoticeActivity opens it
        Intent intent = QuestionnaireActivity.of(RuntimeEnvironment.getApplication(), details);
        screen = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().visible().get();
    }

    private View question(int position) {
        // Runs pending main-thread work first, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the next line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_questions);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the option at index and taps "next" on that question. */
    private void answer(int position, int option) {
        View item = question(position);
        ((RadioGroup) item.findViewById(R.id.radio_group)).getChildAt(option).performClick();
        // Taps next on the same row where the option was chosen.
        item.findViewById(R.id.tv2_next).performClick();
        // Idling again lets the click's effects, such as moving on or starting the result, run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers every question with the options given, the last one submits. */
    private QuestionnaireResultActivity answerAll(int... options) {
        // Options are listed by question, so answerAll(0, 1, 0, 1) answers question 0 with option
        // 0, question 1 with option 1, and so on.
        for (int i = 0; i < options.length; i++) answer(i, options[i]);
        // Only the last question's next starts the result, so the next recorded intent is that
        // one.
        return Robolectric.buildActivity(QuestionnaireResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void allAnsweredOpensTheResultWhichRetakesBelow80AndElseSubmitsTheScore() throws InterruptedException {
        // These choices score 45, below 80, so the result's operate button retakes the
        // questionnaire.
        QuestionnaireResultActivity low = answerAll(0, 1, 0, 1);
        assertEquals("45", ((TextView) low.findViewById(R.id.tvScore)).getText().toString());
        low.findViewById(R.id.tv_operate).performClick(); // 重新评测
        // The retake starts a fresh questionnaire, built from the result's intent and assigned to
        // screen so that the helpers use it.
        screen = Robolectric.buildActivity(QuestionnaireActivity.class, shadowOf(low).getNextStartedActivity()).setup().visible().get();

        answer(0, 0);
        answer(1, 0);
        answer(2, 0);
        // On the last question the next button carries the submit label.
        assertEquals("提交问卷", ((TextView) question(3).findViewById(R.id.tv2_next)).getText().toString());
        // Answering 0, 0, 0, 1 scores 85, checked below, against 45 for 0, 1, 0, 1.
        answer(3, 1);
        Intent toResult = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionnaireResultActivity.class.getName(), toResult.getComponent().getClassName());

        QuestionnaireResultActivity result = Robolectric.buildActivity(QuestionnaireResultActivity.class, toResult).setup().get();
        assertEquals("85", ((TextView) result.findViewById(R.id.tvScore)).getText().toString());
        // the advice shows only the question not answered with its first option
        result.findViewById(R.id.tv_ques_suggestion).performClick();
        QuestionnaireAdviceActivity advice = Robolectric.buildActivity(QuestionnaireAdviceActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView advised = advice.findViewById(R.id.rv_questions);
        // Only question 3 was answered away from its first option, so exactly one advice row
        // appears.
        assertEquals(1, advised.getAdapter().getItemCount());
        View row = advised.getChildAt(0);
        assertEquals("建议延长营业时间。", ((TextView) row.findViewById(R.id.tvAdvice)).getText().toString());
        row.findViewById(R.id.tv2_terminal).performClick(); // 申请终端 opens the activity's own detail
        // This intent carries the activity id as a plain string under data, not as
        // TerminalDetails.
        assertEquals("TA2026", shadowOf(advice).getNextStartedActivity().getStringExtra("data"));
        row.findViewById(R.id.tv2_questionnaire).performClick(); // 重新答题
        screen = Robolectric.buildActivity(QuestionnaireActivity.class, shadowOf(advice).getNextStartedActivity()).setup().visible().get();
        // The same answers give 85 again, so the operate button now signs up instead of retaking.
        answerAll(0, 0, 0, 1).findViewById(R.id.tv_operate).performClick(); // 报名活动
        // Waits for the success dialog with its sure button before reading the post.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        String posted = StubServer.posted("/v1.0/d/terminal/saveInvestigation").get(0).get("pojo");
        // The score is posted as the string 85.
        assertTrue(posted, posted.contains("\"activityId\":\"TA2026\"") && posted.contains("\"score\":\"85\""));
    }

    @Test
    public void aChangedAnswerReplacesTheOneGivenBefore() {
        // Answering question 0 moves on, so question 1 is the row changed next.
        answer(0, 0);
        ((RadioGroup) question(1).findViewById(R.id.radio_group)).getChildAt(1).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_questions);
        list.getAdapter().notifyItemChanged(1); // the question's row is bound again, as when it scrolls back
        ((RadioGroup) question(1).findViewById(R.id.radio_group)).getChildAt(0).performClick();
        // After option 1, a rebind and option 0, question 1's choice map holds one entry, so the
        // later pick replaced the earlier one instead of adding to it.
        assertEquals(1, ((QuestionnaireItemAdapter) list.getAdapter()).getInfoByPosition(1).getChoiceMap().size());
    }

    @Test
    public void anUnansweredQuestionAndAShopNearASchoolStopTheQuestionnaire() throws InterruptedException {
        // Tapping next without a choice only shows a toast.
        question(0).findViewById(R.id.tv2_next).performClick();
        assertEquals("请先答题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // the next button ignores a second tap within 500 ms

        // Option 1 on the first question is the school-distance answer, which ends the
        // questionnaire with a dialog.
        answer(0, 1);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("距离中小学、学前教育学校小于100米，不能进行评测",
                ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
        // No result screen is started after that dialog.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
