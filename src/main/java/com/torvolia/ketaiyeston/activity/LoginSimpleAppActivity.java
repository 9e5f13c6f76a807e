/*
 * On a tap of its login text, reports the current user's shop id, user id and the randNumber from
 * the launching intent to the shop service. onCreate reads these values once and captures them in
 * a click listener that calls saveUserRandNumberInfo. If the stored shop id is empty, a toast is
 * shown and no listener is set, so tapping does nothing. Each request shows a loading dialog, and
 * each of the three callbacks hides it before showing its toast.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class LoginSimpleAppActivity extends BaseActivity {


    @Bind(R.id.login_tv)
    TextView mLoginTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_simple_app);
        ButterKnife.bind(this);
        Intent randNumberIntent = getIntent();
        // getStringExtra returns null when the intent has no such extra; no check is made before
        // it is sent.
        final String randNumber = randNumberIntent.getStringExtra("randNumber");
        final String shopId = PreferenceManager.getInstance().getUserShopId();
        if (TextUtils.isEmpty(shopId)) {
            ToastUtil.TextToast(mActivity, "请确保用户已经申请了店铺");
            return;
        }
        final String userId = AppManager.getUserInfo().getUserId();
        // The values are captured as final locals, so every tap sends the ones read in onCreate,
        // even if the stored shop id changes later.
        mLoginTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveUserRandNumberInfo(shopId, userId, randNumber);
            }
        });


    }


    private void saveUserRandNumberInfo(String shopId, String userId, String randomCode) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopId", shopId);
        requestParams.put("userId", userId);
        requestParams.put("randNumber", randomCode);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveUserRandNumberInfo", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int Statuscode, Header[] headers, JSONObject jsonObject) {

                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "后台交互成功");
            }

            @Override
            public void onError(String msg, String error) {

                hideLoadingDialog();
                // Only code 100 shows the server's message; other error codes just close the
                // dialog.
                if ("100".equals(msg)) {
                    ToastUtil.TextToast(mActivity, error);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {

                hideLoadingDialog();

                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
