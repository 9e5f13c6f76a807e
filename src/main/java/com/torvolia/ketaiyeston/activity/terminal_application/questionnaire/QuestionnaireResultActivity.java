/*
 * Shows the score of a filled-in questionnaire and branches on it. The Questionnaire and
 * TerminalDetails arrive as intent extras, makeScore adds up the basic and advanced sections
 * through getItemScore, and the total is bound to the layout. The operate button submits a
 * terminal application when the score is 80 or more and otherwise reopens the questionnaire. A
 * successful submit shows a dialog whose button posts a TerminalLevelChangeEvent and closes the
 * screen. Pending requests are held in compositeDisposable, which onDestroy clears.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireResultBinding;
import com.torvolia.ketaiyeston.model.bean.Questionnaire;
import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 问卷结果页面
 */
public class QuestionnaireResultActivity extends StateActivity<TerminalViewModel, ActivityQuestionnaireResultBinding> {

    /**
     * One debounced listener serves every view wired in initView and dispatches on the view id.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_operate:
                    // 80 is the pass mark: a score of 85 submits the application, while 79
                    // restarts the questionnaire with the same terminal details.
                    if (score >= 80) {
                        terminalRegister();
                    } else {
                        startActivity(QuestionnaireActivity.of(QuestionnaireResultActivity.this, terminalDetails));
                        // Finishing keeps this result screen off the back stack behind the new
                        // questionnaire.
                        finish();
                    }
                    break;
                case R.id.tv_ques_suggestion:
                    startActivity(QuestionnaireAdviceActivity.of(QuestionnaireResultActivity.this, info, terminalDetails));
                    break;
                case R.id.tv_ques_callback:
                    startActivity(QuestionnaireCallbackActivity.of(QuestionnaireResultActivity.this, terminalDetails.getActivityId(), "1"));
                    break;
                case R.id.tv_terminal_page:
                    startActivity(TerminalApplicationActivity.of(QuestionnaireResultActivity.this, terminalDetails.getActivityId(), true));
                    finish();
                    break;
            }
        }
    };

    int score;
    TerminalDetails terminalDetails;
    private Questionnaire info;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_result);
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            info = (Questionnaire) intent.getSerializableExtra("data");
            terminalDetails = (TerminalDetails) intent.getSerializableExtra("terminalDetails");

            score = makeScore(info);
            binding.setScore(score);
            // Only a full score of 100 hides the suggestion link; any lower score leaves it
            // visible.
            if (score == 100) {
                binding.tvQuesSuggestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 终端申请
     */
    private void terminalRegister() {
        final QuestionnaireResultActivity activity = QuestionnaireResultActivity.this;
        // The score is sent as text, so 85 becomes "85"; errors are passed to the activity's
        // onError.
        Disposable disposable = viewModel.subBaseTerminalApply(terminalDetails.getActivityId(), "" + score).subscribe(s -> {
            DialogUtil.getInstance().showTerminalSuccessDialog(QuestionnaireResultActivity.this, "报名成功", "您的终端申请已报名成功，待审核通过后会通过APP通知您", new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    TerminalLevelChangeEvent msg = new TerminalLevelChangeEvent();
                    msg.setMsg(terminalDetails.getActivityId());
                    EventBusInstance.getInstance().post(msg);
                    activity.finish();
                }
            });

        }, e -> activity.onError(e));
        // Keeping the subscription lets onDestroy clear it, so the success callback does not run
        // after the screen is destroyed.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    private void initView() {
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        // Shows 0 until onCreate has read the intent and computed the real score.
        binding.setScore(0);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.tvQuesSuggestion.setOnClickListener(onViewClick);
        binding.tvQuesCallback.setOnClickListener(onViewClick);
        binding.tvTerminalPage.setOnClickListener(onViewClick);
    }

    private int makeScore(Questionnaire questionnaire) {
        int basic = getItemScore(questionnaire.getBasic());

        int advanced = getItemScore(questionnaire.getAdvanced());
        // The total is the basic-section score plus the advanced-section score, turned back into
        // an int.
        int score = BigDecimalUtils.add(basic, advanced).intValue();
        return score;
    }

    /**
     * 根据answer  list 获得分数
     */
    private int getItemScore(List<QuestionnaireInfo> basic1) {
        // A question with an empty choice map adds nothing. A single-choice question adds every
        // value in its choice map. A multiple-choice question adds at most one value, picked by
        // how many options were chosen. The values of the first other-option entry are then added
        // on top.
        int basic = 0;
        for (QuestionnaireInfo info : basic1) {
            Map<String, String> choiceMap = info.getChoiceMap();
            if (choiceMap.size() == 0) {
                continue;
            }
            if (!info.isMultiple()) {//单选
                for (String value : choiceMap.values()) {
                    basic = BigDecimalUtils.add(basic + "", value).intValue();
                }
            } else {//多选
                // Keys follow the iteration order of getOptionsMap().keySet(), and the last key is
                // treated specially below.
                List<String> keys = new ArrayList<>(info.getOptionsMap().keySet());
                String lastKey = keys.get(keys.size() - 1);
                String lastValue = choiceMap.get(lastKey);
                // 最后一项已选且分值不为0时，跳过本题（含其他选项）
                if (!TextUtils.isEmpty(lastValue) && !"0".equals(lastValue)) {
                    continue;
                }
                // The more options are chosen, the earlier the key whose value counts. With
                // options A, B, C and D, choosing two gives 4-2-1=1 and adds B's choice value, and
                // choosing one gives 2 (C). Choosing all four gives -1 and adds nothing. The bound
                // below never lets index 3, the last key, be used.
                int index = info.getOptionsMap().size() - choiceMap.size() - 1;
                if (index >= 0 && index < keys.size() - 1) {
                    basic = BigDecimalUtils.add(basic + "", choiceMap.get(keys.get(index))).intValue();
                }
            }
            //其他选项
            List<QuestionnaireInfo> otherOption = info.getOtherOption();
            if (otherOption.size() > 0) {
                Collection<String> values = otherOption.get(0).getChoiceMap().values();
                for (String value : values) {
                    basic = BigDecimalUtils.add(basic + "", value).intValue();
                }
            }
        }
        return basic;
    }

    /**
     * The extra keys "data" and "terminalDetails" must match those read in onCreate; both objects
     * travel as Serializable extras.
     */
    public static Intent of(Context c, Questionnaire questionnaire, TerminalDetails terminalDetails) {
        Intent intent = new Intent(c, QuestionnaireResultActivity.class);
        intent.putExtra("data", questionnaire);
        intent.putExtra("terminalDetails", terminalDetails);
        return intent;
    }
}
