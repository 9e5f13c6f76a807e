/*
 * Takes a security code, either typed or scanned, and submits it for the current user. The scan
 * icon starts ScanLoginActivity with type 1, and onActivityResult checks the returned text and
 * puts its first seven characters in the input. The commit button refuses empty input and
 * otherwise posts the text to the save endpoint, and the server's replies are shown as toasts.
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
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MaterialCodeActivity extends BaseActivity {
    /**
     * Request code for the scan launch; onActivityResult never checks it, so any OK result is
     * handled as a scan.
     */
    private final int REQUESTCAMARE=1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_code);
        ButterKnife.bind(this);
        initView();
    }
    private void goCode(int requestCode) {
        Intent intent=new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type",1);
        startActivityForResult(intent,requestCode);
    }
    private void initView() {
         tvBack.setText("防伪码领用");
    }
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MaterialCodeActivity.class));
    }
    @Bind({R.id.tv_title})
    TextView tvTitle;
    @Bind({R.id.tv_add_page_str})
    EditText tvAddPageStr;
    @Bind({R.id.tv_back})
    TextView tvBack;
    /**
     * Posts the input text as it stands, along with the user id, and toasts the server's msg
     * field; a network failure only hides the dialog, with no message.
     */
    private void saveShoppageinc() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null? AppManager.getUserInfo().getUserId():"");
        params.put("pageInnerSecurityCode",tvAddPageStr.getText().toString());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveShopPageInc", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                String msg=response.optString("msg");
                ToastUtil.TextToast(MaterialCodeActivity.this,msg);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(MaterialCodeActivity.this,msg);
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
                // Blank input stops here with a prompt, and no request is sent.
                if(TextUtils.isEmpty(tvAddPageStr.getText().toString())){
                    ToastUtil.TextToast(MaterialCodeActivity.this,"请扫描防伪码！");
                    return;
                }
                saveShoppageinc();
                break;
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is parsed; a cancelled scan leaves the input unchanged.
        if (resultCode == RESULT_OK){
            String code=data.getStringExtra("SCAN_RESULT");
             if (TextUtils.isEmpty(code))
                 return;
            // For this URL form the serial is the path segment after product_trace: splitting on
            // slashes gives the scheme, an empty piece, the host, product_trace, then the serial
            // at index 4. A 14-character serial such as ABCDEFG1234567 puts ABCDEFG in the input.
            if(code.startsWith("http://vip.trace-vendor.example/product_trace")){
                String[] parts = code.split("/");
                String  serial= parts.length > 4 ? parts[4] : "";
                if (serial.length()!=14){
                    getToastInfo("防伪码错误");
                    return;
                }
                String tx = serial.substring(0, 7);
                tvAddPageStr.setText(tx);
            }else if (code.startsWith("TX")){
                // A bare code must begin with TX and be 14 characters long; TX12345ABCDEFG puts
                // TX12345 in the input, so the kept part includes the TX prefix.
                if (code.length()!=14){
                    getToastInfo("防伪码错误");
                    return;
                }
                String tx = code.substring(0, 7);
                tvAddPageStr.setText(tx);
            }
            else {
                // Any other format is rejected with a toast and the input keeps its previous text.
                getToastInfo("防伪码错误");
                return;
            }
        }
    }
}
