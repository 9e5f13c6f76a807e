/*
 * Shows an evaluation questionnaire supplied by the caller rather than one loaded from assets. It
 * uses the same item adapter as the answering page, but passes a true third argument. The list is
 * locked against user scrolling, and onNext only advances one position with no checks, so the
 * pages can be stepped forward but never back.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireAdviceBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.Questionnaire;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

/**
 * 评测详情页面
 */
public class QuestionnaireAdviceActivity extends DataBindingActivity<ActivityQuestionnaireAdviceBinding> {

    /**
     * Both the back icon and the title text close the page.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
            }
        }
    };
    private QuestionnaireItemAdapter mAdapter;
    /**
     * The questionnaire is filled from the "data" extra and handed directly to the adapter.
     */
    private Questionnaire info;
    /**
     * This is kept from the "terminalDetails" extra and is not read anywhere else in this class.
     */
    TerminalDetails terminalDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_advice);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        // The layout manager, adapter and listener are all set up only inside this check. Without
        // an intent, the list has no adapter.
        if (intent != null) {
            info = (Questionnaire) intent.getSerializableExtra("data");
            terminalDetails = (TerminalDetails) intent.getSerializableExtra("terminalDetails");
            // As on the answering page, disabling vertical scrolling leaves the scrollToPosition
            // calls as the only way to move.
            binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Unlike QuestionnaireActivity, the adapter gets the questionnaire passed in by the
            // caller, plus the extra true flag.
            mAdapter = new QuestionnaireItemAdapter(this, info, true);
            mAdapter.setOnItemClickLister(new QuestionnaireItemAdapter.OnItemButtonLister() {
                @Override
                public void onNext(int pos) {
                    // Every press advances one position, with no answer validation and no special
                    // handling for the final item.
                    binding.rvQuestions.scrollToPosition(pos + 1);
                }

                // The empty body means the last button does nothing on this page.
                @Override
                public void onLast(int pos) {

                }
            });
            binding.rvQuestions.setAdapter(mAdapter);
        }
    }

    /**
     * The questionnaire travels as a Serializable extra under "data", and the terminal's details
     * under "terminalDetails", matching the keys read in onCreate.
     */
    public static Intent of(Context context, Questionnaire info, TerminalDetails terminalDetails) {
        Intent intent = new Intent(context, QuestionnaireAdviceActivity.class);
        intent.putExtra("data", info);
        intent.putExtra("terminalDetails", terminalDetails);
        return intent;
    }

}
