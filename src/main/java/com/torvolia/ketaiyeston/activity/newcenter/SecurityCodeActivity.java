/*
 * Lets a shop submit a security-code page code to the server with its shop and user ids. The user
 * types the code or scans it: a scan starts ScanLoginActivity for a result, and onActivityResult
 * checks the returned trace URL and fills the page field with the first seven characters of the
 * code. The commit button refuses an empty field, and otherwise saveShoppageinc posts the form and
 * shows the server's message.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SecurityCodeActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name_str)
    TextView tvNameStr;
    @Bind(R.id.tv_add_page_str)
    EditText tvAddPageStr;
    @Bind(R.id.tv_back)
    TextView tvBack;
    /**
     * Passed as the request code by goCode. onActivityResult never compares requestCode, so the
     * value is not read back.
     */
    private final int REQUESTCAMARE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_code);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Opens the scanner with "type" set to 1. The scanned text comes back in onActivityResult
     * under "SCAN_RESULT".
     */
    private void goCode(int what) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, what);
    }

    private void initView() {
        tvBack.setText("防伪码领用");
        if (!TextUtils.isEmpty(AccountManager.getInstance().getLocalUserShopInfo().getShopName()))
            tvNameStr.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SecurityCodeActivity.class));
    }

    /**
     * Shows the loading dialog before building the request. Each server callback hides the dialog
     * again, but only the success and error callbacks show a toast.
     */
    private void saveShoppageinc() {
        showLoadingDialog();
        RequestParams param = new RequestParams();
        // Reading the shop id is wrapped in a try block. Any exception here, such as from missing
        // shop info, ends the call with a toast and no request is sent.
        try {
            param.put("shopId", AccountManager.getInstance().getLocalUserShopInfo().getShopId());
        }catch(Exception e){
            ToastUtil.TextToast(this,"获取店铺Id出错！");
			return;
        }
        param.put("pageInnerSecurityCode", tvAddPageStr.getText().toString());
        param.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveShopPageInc", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                String msg = response.optString("msg");
                ToastUtil.TextToast(SecurityCodeActivity.this, msg);

            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(SecurityCodeActivity.this, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();

            }
        });
    }


    @OnClick({R.id.ll_left, R.id.iv_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.iv_code:
                goCode(REQUESTCAMARE);
                break;

            case R.id.btn_commit:
                // An empty page field stops here with a prompt, and no request is sent.
                if (TextUtils.isEmpty(tvAddPageStr.getText().toString())) {
                    ToastUtil.TextToast(this, "请添加页码");
                    return;
                }
                saveShoppageinc();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, and requestCode is not checked. An empty scan text is ignored
        // without any message.
        if (resultCode == RESULT_OK) {
            String code = intent.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(code)) {
                if (code.startsWith("http://trace.example/product_trace")) {
                    String[] arr = code.split("/");
                    if (arr.length < 5) {
                        getToastInfo("防伪码错误");
                        return;
                    }
                    code = arr[4];
                    // The code must be exactly 14 characters long and must start with "MT".
                    if (code.length() != 14 || !code.startsWith("MT")) {
                        getToastInfo("防伪码错误");
                        return;
                    }
                    // Only the first seven characters are kept, so "MT123456789012" fills the
                    // field with "MT12345".
                    code = code.substring(0, 7);
                    tvAddPageStr.setText(code);
                } else {
                    getToastInfo("防伪码错误");
                }
            }
        }
    }
}
