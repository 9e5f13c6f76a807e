/*
 * Collects free-text feedback and submits it through TerminalViewModel.subTerminalFeedback,
 * together with the activity id and the type string taken from the launching intent. The type
 * takes one of the three constants declared here. If the type is missing or empty, a toast is
 * shown and the page finishes. A successful request shows a confirmation toast and closes the
 * page, and errors go to onError. The request's subscription is held in a CompositeDisposable that
 * is cleared in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireCallbackBinding;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 反馈提交页面
 */
public class QuestionnaireCallbackActivity extends StateActivity<TerminalViewModel, ActivityQuestionnaireCallbackBinding> {

    /**
     * The operate button submits the feedback, while the back icon and title close the page.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_operate:
                    submitCallback();
                    break;
            }
        }
    };
    /**
     * This comes from the "activityId" extra and is passed to the request as is, even if it is
     * null.
     */
    private String activityId;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    //  1 评测反馈 2 申请公示 3 审核公示
    public static final String TYPE_QUESTIONNAIRE = "1";
    /**
     * These codes are passed through unchanged as the type argument of the feedback request.
     */
    public static final String TYPE_APPLICATION_PUBLIC = "2";
    public static final String TYPE_APPROVAL_PUBLIC = "3";
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_callback);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getStringExtra("activityId");
            type = intent.getStringExtra("type");
            // A null or empty type shows a toast and finishes the page.
            if (TextUtils.isEmpty(type)) {
                getToastInfo("数据异常");
                finish();
            }
        }
    }

    private void submitCallback() {
        // The raw text is checked with TextUtils.isEmpty, which only rejects null or zero length.
        // Text made only of spaces is therefore still submitted.
        String suggest = binding.etSuggest.getText().toString();
        if (TextUtils.isEmpty(suggest)) {
            getToastInfo("请输入您的反馈内容！");
            return;
        }
        // The response value is ignored. Success shows a toast and closes the page, and any error
        // is handed to onError from StateActivity.
        compositeDisposable.add(viewModel.subTerminalFeedback(activityId, suggest, type).subscribe(o -> {
            getToastInfo("反馈提交成功");
            finish();
        }, e -> {
            onError(e);
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CompositeDisposable.clear disposes any request still pending, so its callbacks do not
        // run after the activity is destroyed.
        compositeDisposable.clear();
    }

    /**
     * The extra keys here must match the ones onCreate reads. The type should be one of the TYPE_
     * constants.
     */
    public static Intent of(Context context, String activityId, String type) {
        Intent intent = new Intent(context, QuestionnaireCallbackActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        return intent;
    }
}
