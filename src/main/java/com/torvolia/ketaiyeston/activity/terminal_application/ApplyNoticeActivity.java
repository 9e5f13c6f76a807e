/*
 * Shows an application notice for a terminal activity. The TerminalDetails it receives through the
 * "data" extra is passed on unchanged when the user starts the questionnaire. The back icon and
 * the title only close the screen.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.questionnaire.QuestionnaireActivity;
import com.torvolia.ketaiyeston.databinding.ActivityApplyNoticeBinding;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

public class ApplyNoticeActivity extends StateActivity<TerminalViewModel, ActivityApplyNoticeBinding> {
    private TerminalDetails terminalDetails;
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_start:
                    // Finishing right after the start means back from the questionnaire skips this
                    // notice and returns to the screen that opened it.
                    startActivity(QuestionnaireActivity.of(ApplyNoticeActivity.this, terminalDetails));
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_apply_notice);
        // The key must match the one written by of(). If the extra is absent, the field stays null
        // and null is forwarded to the questionnaire.
        terminalDetails = (TerminalDetails) getIntent().getSerializableExtra("data");

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
    }


    /**
     * Builds the launch intent. TerminalDetails travels as a Serializable extra under "data",
     * which onCreate reads back with the same cast.
     */
    public static Intent of(Context from, TerminalDetails terminalDetails) {
        Intent intent = new Intent(from, ApplyNoticeActivity.class);
        intent.putExtra("data", terminalDetails);
        return intent;
    }
}
