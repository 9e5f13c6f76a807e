/*
 * Edits the remark name of one contact. onCreate loads the User for the intent's userId from the
 * local database, then sets the ll_left view to close the screen and tv_right to submit. A submit
 * requires that User to exist and the text to be non-empty, then posts userId, friendId and
 * remarkName to updateFriendSettings. Only after the server accepts is the new name saved to the
 * local row and a ModifyUserRemarkNameEvent posted so listening screens reload it, and then the
 * screen closes.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserRemarkNameEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ModifyUserRemarkNameActivity extends BaseActivity {
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.me_modify_name_ed)
    EditText mMeModifyNameEd;
    @Bind(R.id.tv_right)
    TextView tvRight;
    /**
     * Null when no local row matches the intent's userId; a submit then shows an error and sends
     * nothing.
     */
    private User mUser;
    private RequestHandle modifyRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        ButterKnife.bind(this);
        setToolBarTitle("修改备注名");
        mMeModifyNameEd.setHint("请输入备注名");
        String userId = getIntent().getStringExtra("userId");
        mUser = UserDaoInstance.getInstance().getUserByUserId(userId);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("修改");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(final View view) {
                finish();
            }
        });
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(final View view) {
                // isEmpty rejects only zero-length text, so text made only of spaces is sent as
                // typed.
                String remarkName = mMeModifyNameEd.getText().toString();
                if (mUser == null) {
                    ToastUtil.TextToast(mActivity, "用户信息异常");
                    return;
                } else if (TextUtils.isEmpty(remarkName)) {
                    ToastUtil.TextToast(mActivity, "请输入备注名");
                    return;
                } else {
                    // The request pairs the logged-in user's id with the contact's id taken from
                    // the loaded User.
                    updateFriendSettings(AppManager.getUserInfo().getUserId(), mUser.getUserId(), remarkName);
                }
            }
        });
    }

    private void updateFriendSettings(String userId, String friendUserId, final String remarkName) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        requestParams.put("friendId", friendUserId);
        requestParams.put("remarkName", remarkName);
        // The previous handle is passed to cancelHttpRequestHandle before it is replaced;
        // onDestroy makes the same call for the last request.
        cancelHttpRequestHandle(modifyRequest);
        modifyRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/updateFriendSettings", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The remark is set on mUser and written through insertUser before the event is
                // posted, so listeners that reread the database see the new name.
                if (mUser != null) {
                    mUser.setRemarkName(remarkName);
                    UserDaoInstance.getInstance().insertUser(mUser);
                    EventBusInstance.getInstance().post(new ModifyUserRemarkNameEvent());
                    ToastUtil.TextToast(mActivity, "修改成功");
                    finish();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On an error or network failure the screen stays open with the typed text still
                // in the field, so the user can submit again.
                ToastUtil.TextToast(mActivity, errorMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(modifyRequest);
    }
}
