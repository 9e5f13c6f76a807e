/*
 * Runs the terminal questionnaire. The question set comes from the bundled asset
 * terminal_questionnaire.json, and the terminal's details come from the "data" extra. The
 * RecyclerView cannot be scrolled by the user, so it moves between questions only through the
 * adapter's next and last button callbacks. When next is pressed, onNext checks the answer at that
 * position before moving forward. On the final position it opens QuestionnaireResultActivity with
 * the adapter's collected answers and the terminal details, then closes this page.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.Questionnaire;
import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.FileUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.hdl.elog.ELog;

import java.util.Map;

/**
 * 问题详情页面
 */
public class QuestionnaireActivity extends DataBindingActivity<ActivityQuestionnaireBinding> {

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
    private TerminalDetails terminalDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire);
        // This extra is null if the page was started without of(). The value is not read here,
        // only passed on unchanged to the result page.
        terminalDetails = (TerminalDetails) getIntent().getSerializableExtra("data");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        // Returning false from canScrollVertically blocks dragging between questions, so
        // scrollToPosition in the listener below is the only way to change question.
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The question set is read and parsed on the main thread while the page is being created.
        mAdapter = new QuestionnaireItemAdapter(this, getQuestionnaire());
        mAdapter.setOnItemClickLister(new QuestionnaireItemAdapter.OnItemButtonLister() {
            @Override
            public void onNext(int pos) {
                QuestionnaireInfo info = mAdapter.getInfoByPosition(pos);
                Map<String, String> selectedMap = info.getChoiceMap();
                // With no choice recorded, the user is told to answer first and the position stays
                // the same.
                if (selectedMap.size() == 0) {
                    getToastInfo("请先答题");
                    return;
                }
                // Only the first entry of getOtherOption is checked. For example, if one of the
                // selected keys equals that entry's type and the entry's own choice map is null or
                // empty, the toast is shown and navigation stops.
                boolean otherQuestion = false;
                if (info.getOtherOption().size() > 0) {
                    Map<String, String> otherSelectedMap = info.getOtherOption().get(0).getChoiceMap();
                    for (String key : selectedMap.keySet()) {
                        if (key.equals(info.getOtherOption().get(0).getType())) {
                            otherQuestion = true;
                            break;
                        }
                    }

                    if (otherQuestion && (otherSelectedMap == null || otherSelectedMap.size() == 0)) {
                        getToastInfo("请先答题");
                        return;
                    }
                }

                // The distance check runs only for the first question, and only after its answer
                // has passed the checks above.
                if (pos == 0) {
                    // 检查距离，选中 "-1" 表示距离不足
                    boolean isDistance = true;
                    for (String val : selectedMap.values()) {
                        if (val.equals("-1")) {
                            isDistance = false;
                            break;
                        }
                    }
                    if (!isDistance) {
                        DialogUtil.getInstance().showNoticeDialog(QuestionnaireActivity.this, "距离中小学、学前教育学校小于100米，不能进行评测");
                        return;
                    }
                }

                // With 5 items, pressing next on positions 0 to 3 moves to pos + 1, while position
                // 4 starts the result page. Calling finish() removes this page, so pressing back
                // there skips it.
                if (pos == mAdapter.getItemCount() - 1) {
                    startActivity(QuestionnaireResultActivity.of(QuestionnaireActivity.this,
                            mAdapter.getOriInfo(),terminalDetails));
                    finish();
                } else {
                    binding.rvQuestions.scrollToPosition(pos + 1);
                }
                ELog.e(mAdapter.getInfoByPosition(pos).getChoiceMap());
            }

            @Override
            public void onLast(int pos) {
                // This moves back one position with no answer checks.
                binding.rvQuestions.scrollToPosition(pos - 1);

            }
        });
        binding.rvQuestions.setAdapter(mAdapter);

    }

    /**
     * Reads the asset as a JSON string and maps it onto Questionnaire with the shared Gson from
     * AppManager.
     */
    private Questionnaire getQuestionnaire() {
        String json = FileUtils.getJSONAssets(this,"terminal_questionnaire.json");
        return AppManager.getGson().fromJson(json,Questionnaire.class);
    }

    /**
     * Stores the details under "data", the key onCreate reads.
     */
    public static Intent of(Context context, TerminalDetails details) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra("data",details);
        return intent;
    }
}
