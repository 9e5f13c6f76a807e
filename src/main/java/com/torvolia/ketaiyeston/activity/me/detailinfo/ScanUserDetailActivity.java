/*
 * Shows a contact passed in by the launching screen and offers one action on it: opening a single
 * chat when its status is "1", or sending a friend request otherwise. onCreate inflates the
 * layout, binds the views, reads the contact from the intent and then fills the views. The contact
 * field is shared by these steps and by the click handler. The friend request goes through
 * AppHttpRequests, with a loading dialog and toast feedback.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class ScanUserDetailActivity extends BaseActivity {

    @Bind(R.id.head_iv)
    CircleImageView mHeadIv;
    @Bind(R.id.name_tv)
    TextView mNameTv;
    @Bind(R.id.mobile_tv)
    TextView mMobileTv;
    @Bind(R.id.action_tv)
    TextView mActionTv;
    /**
     * Contact read from the "scanUser" intent extra. It is null when the extra is missing, which
     * leaves every view at its layout default and the action without a listener.
     */
    private ContactBean scanUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_user_detail);
        ButterKnife.bind(this);
        setToolBarTitle("个人资料");
        // initDatas must run before initViews, because initViews reads scanUser and does nothing
        // while it is still null.
        initDatas();
        initViews();
    }

    private void initDatas() {
        scanUser = (ContactBean) getIntent().getSerializableExtra("scanUser");
        LogUtil.info("xx",String.valueOf(scanUser));
    }

    private void initViews() {
        if (scanUser != null){
            // The server base URL is put in front of the stored relative head path, and the head_2
            // image is shown if loading fails.
            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL+ scanUser.getHeadUrl()).errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(mHeadIv,options);

            // Falls back to the mobile number when the user name is null or empty, so the name
            // line is not blank while a mobile exists.
            mNameTv.setText(TextUtils.isEmpty(scanUser.getUserName())?scanUser.getMobile():scanUser.getUserName());
            mMobileTv.setText(scanUser.getMobile());
            if ("1".equals(scanUser.getStatus())){
                mActionTv.setText("开始聊天");
            }else{
                mActionTv.setText("添加好友");
            }

            mActionTv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Status is read again at click time from the same object that chose the
                    // label, so the action matches the text shown.
                    if ("1".equals(scanUser.getStatus())){
                        IntentUtils.gotoChatActivity(mActivity,scanUser.getUserId(),EaseConstant.CHATTYPE_SINGLE,scanUser.getUserName());
                    }else{
                        sendApplytoFriend();
                    }
                }
            });
        }
    }
    private void sendApplytoFriend(){
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        // The signed-in user's id goes as the requester and the scanned contact's id as the
        // target.
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        requestParams.put("friendId",scanUser.getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"消息已发送");
            }

            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                // Only error code "100" shows the server's text. Any other error code just closes
                // the dialog without a message.
                if ("100".equals(code)){
                    ToastUtil.TextToast(mActivity,error);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络错误");
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields once the activity is torn down.
        ButterKnife.unbind(this);
    }
}
