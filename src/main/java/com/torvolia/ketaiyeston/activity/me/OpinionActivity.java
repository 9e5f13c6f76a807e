/*
 * Collects free-text feedback from the user and posts it to the feedback endpoint. onCreate binds
 * the views, labels the inherited right toolbar button and gives it a click handler that reads the
 * text and the current user id. sendOPinion runs only when both are non-empty; otherwise a prompt
 * toast is shown and the field is cleared. sendOPinion cancels any earlier request, shows the
 * loading dialog and keeps the new handle in sendOpinionRequest, which onDestroy also cancels.
 * Every callback hides the dialog, and only a success response whose code equals the string "000"
 * opens the confirmation screen and finishes this one.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class OpinionActivity extends BaseActivity{
    @Bind(R.id.opinion_ed)
    EditText opinion_ed;

    /**
     * Handle of the latest feedback post, kept so that the next send and onDestroy can cancel it
     * through cancelHttpRequestHandle.
     */
    private RequestHandle sendOpinionRequest;

    String strOpinion;

    /**
     * Set from AppManager's user info on each click when that info is present. An empty id blocks
     * sending in the same way that empty text does.
     */
    private String feedUesrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        setToolBarTitle(getString(R.string.opinion));
        // Must run after setContentView so that the binder can find opinion_ed in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();


        tvRight.setText("发送");

        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                strOpinion = opinion_ed.getText().toString();
                if (AppManager.getUserInfo()!=null){
                    feedUesrId = AppManager.getUserInfo().getUserId();
                }
                if (!TextUtils.isEmpty(feedUesrId) &&!TextUtils.isEmpty(strOpinion)){
                    // The feedback type id is always sent as "1".
                    sendOPinion(strOpinion, feedUesrId,"1");
                }else {
                    ToastUtil.TextToast(mActivity,"请输入要反馈的内容");
                    opinion_ed.setText("");
                }
            }
        });
    }

    private void initView() {
    }

    private void sendOPinion(String feedContent, String userId, String typeId) {
        cancelHttpRequestHandle(sendOpinionRequest);
        showLoadingDialog();
        RequestParams params = new RequestParams();

        params.put("feedUserId", userId);
        params.put("feedContent",feedContent);
        params.put("feedbackTypeId",typeId);

        sendOpinionRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/feedback/setFeedback", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                try {
                    if (response.has("code")){
                        // get returns an Object, so this matches only when the code is the JSON
                        // string "000". Any other code, or a response with no code, leaves the
                        // form open with no message, although the dialog is already hidden.
                        if (response.get("code").equals("000")){
                            ToastUtil.TextToast(mActivity,"反馈成功");
                            IntentUtils.gotoActivity(mActivity, OpinionSucActivity.class);
                            finish();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,errorMessage);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(sendOpinionRequest);
    }
}
