/*
 * Runs the screen where a merchant registers for the union-pay WeChat QR code. On creation it
 * queries the merchant record for the logged-in user's mobile number, and closes itself if that
 * query errors or fails. The get-code button posts the entered phone number and stores the
 * returned smsId. The next-step button checks the form, then posts it along with that smsId. A
 * response carrying a merId opens the picture-upload screen with that id and closes this one. Each
 * of the three requests keeps its own RequestHandle, which is cancelled before the request is
 * reissued and again in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class UnipayWxRegister extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.unipaywx_et_merchantcode)
    EditText mUnipaywxEtMerchantcode;
    @Bind(R.id.unipaywx_iv_scancode)
    ImageView mUnipaywxIvScancode;
    @Bind(R.id.unipaywx_et_shopname)
    EditText mUnipaywxEtShopname;
    @Bind(R.id.unipaywx_et_username)
    EditText mUnipaywxEtUsername;
    @Bind(R.id.unipaywx_et_idcard)
    EditText mUnipaywxEtIdcard;
    @Bind(R.id.unipaywx_et_cardnum)
    EditText mUnipaywxEtCardnum;
    @Bind(R.id.unipaywx_et_phonenum)
    EditText mUnipaywxEtPhonenum;
    @Bind(R.id.unipaywx_tv_bigtype)
    TextView mUnipaywxTvBigtype;
    @Bind(R.id.unipaywx_tv_smalltype)
    TextView mUnipaywxTvSmalltype;
    @Bind(R.id.unipaywx_et_smsnum)
    EditText mUnipaywxEtSmsnum;
    @Bind(R.id.unipaywx_btn_getsms)
    Button mUnipaywxBtnGetsms;
    @Bind(R.id.unipaywx_tv_nextstep)
    TextView mUnipaywxTvNextstep;
    //网络数据加载类
    private RequestHandle mUnipayWXRequestHandle;
    /**
     * Handle for the pending SMS-code request. sendSms cancels it before posting a new one.
     */
    private RequestHandle mUnipayWXSendSmsRequestHandle;
    /**
     * Handle for the merchant-info query that onCreate starts.
     */
    private RequestHandle mUnipayWXGetCodeRequest;
    /**
     * Set only by a successful SMS response. It stays null until then, and a later send overwrites
     * it. getUnipayWXInfo refuses to submit while it is empty.
     */
    private String smsId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the views in it.
        // Binding must come before getUserShopCode, whose callbacks touch mUnipaywxEtMerchantcode.
        setContentView(R.layout.activity_unipaywxregister_layout);
        ButterKnife.bind(this);
        initView();
        getUserShopCode();
    }



    /**
     * 控件初始化操作
     */

    private void initView() {
        setToolBarTitle("商户注册");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, then cancels any request still held by the three handles.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mUnipayWXRequestHandle, mUnipayWXSendSmsRequestHandle,mUnipayWXGetCodeRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.toolbar_title, R.id.toolbar_actionbar, R.id.unipaywx_et_merchantcode, R.id.unipaywx_iv_scancode,
            R.id.unipaywx_et_shopname, R.id.unipaywx_et_username, R.id.unipaywx_et_idcard, R.id.unipaywx_et_cardnum,
            R.id.unipaywx_tv_bigtype, R.id.unipaywx_tv_smalltype, R.id.unipaywx_et_smsnum,
            R.id.unipaywx_btn_getsms, R.id.unipaywx_tv_nextstep,R.id.unipaywx_et_phonenum})
    public void onClick(View view) {
        // Only the get-code button and the next-step button act. Every other bound id falls
        // through to an empty case.
        switch (view.getId()) {
            case R.id.toolbar_title:
                break;
            case R.id.toolbar_actionbar:
                break;

            case R.id.unipaywx_et_merchantcode:
                break;
            case R.id.unipaywx_iv_scancode:
                break;
            case R.id.unipaywx_et_shopname:
                break;
            case R.id.unipaywx_et_username:
                break;
            case R.id.unipaywx_et_idcard:
                break;
            case R.id.unipaywx_et_cardnum:
                break;
            case R.id.unipaywx_tv_bigtype:
                break;
            case R.id.unipaywx_tv_smalltype:
                break;
            case R.id.unipaywx_et_smsnum:
                break;
            case R.id.unipaywx_et_phonenum:
                break;
            case R.id.unipaywx_btn_getsms:
                // Disabled so a second tap cannot send another code while one is pending. sendSms
                // re-enables it on an empty number and in each of its three callbacks.
                mUnipaywxBtnGetsms.setClickable(false);
                sendSms(mUnipaywxEtPhonenum.getText().toString());
                break;
            case R.id.unipaywx_tv_nextstep:
                // productId is passed as null and is never sent. The phone number is read again
                // here, because the submit posts it as phoneNo.
                getUnipayWXInfo(mUnipaywxEtShopname.getText().toString(), null, mUnipaywxEtIdcard.getText().toString(),
                        mUnipaywxEtUsername.getText().toString(), smsId, mUnipaywxEtSmsnum.getText().toString(),
                        mUnipaywxEtCardnum.getText().toString(), mUnipaywxEtPhonenum.getText().toString());
                break;
        }
    }


    /*********************** 创建微信扫码 ****************************/
    private void getUnipayWXInfo(String merName, String productId, String certifId, String username,
                                 String smsId, String smsCode, String accNo, String phoneno) {
        // The phone number is not part of this check. For example, a form with every field filled
        // except the phone still reaches the request.
        if(TextUtils.isEmpty(merName) || TextUtils.isEmpty(certifId) ||
                TextUtils.isEmpty(username)|| TextUtils.isEmpty(smsCode)
                ||TextUtils.isEmpty(accNo) ){
            ToastUtil.TextToast(mActivity,"填写信息不能为空");
            return;
        }

        // Checked after the field check, so an empty form shows the empty-fields toast even when
        // no code has been requested.
        if(TextUtils.isEmpty(smsId)){

            ToastUtil.TextToast(mActivity,"请先获取验证码");

            return;
        }

        // Each callback hides this dialog, including the success path where the response has no
        // "data".
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("merName", merName);
        params.put("certifId", certifId);
        params.put("customerNm", username);
        params.put("smsId", smsId);
        params.put("smsCode", smsCode);
        params.put("accNo", accNo);
        params.put("phoneNo", phoneno);

        // Drops an earlier submit that is still pending, so only the latest tap's callback is
        // expected.
        cancelHttpRequestHandle(mUnipayWXRequestHandle);

        mUnipayWXRequestHandle = AppHttpRequests.getInstance().
                sendUnipayWxRequestPost("/clouderp-unionpay-web/api/qrCode/createQrCode", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        hideLoadingDialog();
                        // The presence of "data" is required, but merId and respMsg are read from
                        // the top level of the response. A missing merId shows respMsg.
                        if (null != response && response.has("data")) {

                            try {
                                // getString throws JSONException when merId is absent. The catch
                                // below then shows respMsg instead.
                                String index = response.getString("merId");
                                if (!TextUtils.isEmpty(index)) {
                                    ToastUtil.TextToast(mActivity, "" + response.getString("respMsg"));
                                    //把商户ID传给上传图片页面
                                    IntentUtils.gotoActivity(mActivity, UnipayWxUploadPic.class, index);
                                    // Closing this screen keeps the back button from returning to
                                    // a form that has already been submitted.
                                    finish();
                                } else {
                                    ToastUtil.TextToast(mActivity, "" + response.getString("respMsg"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // optString yields an empty string rather than throwing when
                                // respMsg is missing too.
                                ToastUtil.TextToast(mActivity, "" + response.optString("respMsg"));
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        // A transport failure only hides the dialog. No message is shown and smsId
                        // is kept, so the user can tap again.
                        hideLoadingDialog();
                    }
                });


    }


    /*********************** 发送短信验证码 ****************************/
    private void sendSms(String phoneNo) {

        // An empty number sends nothing and must re-enable the button here, because no callback
        // will run to do it.
        if(TextUtils.isEmpty(phoneNo)){
            ToastUtil.TextToast(mActivity,"请输入电话号码");
            mUnipaywxBtnGetsms.setClickable(true);
            return;
        }

        RequestParams params = new RequestParams();
        params.put("phoneNo", phoneNo);
        // A repeat send cancels the earlier request, so only the newest request is expected to
        // deliver smsId.
        cancelHttpRequestHandle(mUnipayWXSendSmsRequestHandle);
        mUnipayWXSendSmsRequestHandle = AppHttpRequests.getInstance().
                sendUnipayWxRequestPost("/clouderp-unionpay-web/api/sendSms/sendSms", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        hideLoadingDialog();
                          mUnipaywxBtnGetsms.setClickable(true);
                        // The success toast is shown before smsId is read. If the reply lacks
                        // smsId, the exception is only logged and the previous smsId, possibly
                        // null, remains.
                        ToastUtil.TextToast(mActivity,"发送成功");
                        try {
                            smsId = response.getString("smsId") ;
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errorMsg);
                          mUnipaywxBtnGetsms.setClickable(true);
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        hideLoadingDialog();
                       mUnipaywxBtnGetsms.setClickable(true);
                    }
                });


    }


    /*********************** 查询商户信息 ****************************/
    private void getUserShopCode() {
        RequestParams params = new RequestParams();
        // The query uses the logged-in user's mobile, not the phone typed on the form.
        params.put("phoneNo", AppManager.getUserInfo().getMobile());
        cancelHttpRequestHandle(mUnipayWXGetCodeRequest);
        mUnipayWXGetCodeRequest = AppHttpRequests.getInstance().
                sendUnipayWxRequestPost("/clouderp-unionpay-web/api/mchntInfo/queryMchntInfo", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        hideLoadingDialog();
                       // On success the response content is not used. The merchant-code field is
                       // only made non-editable by removing both focus modes.
                       mUnipaywxEtMerchantcode.setFocusable(false);
                       mUnipaywxEtMerchantcode.setFocusableInTouchMode(false);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        // The screen cannot continue without this query, so an error closes the
                        // activity.
                        ToastUtil.TextToast(mActivity,  "获取银联小微商户码失败，请稍后重试");
                        finish();
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "获取银联小微商户码失败，请稍后重试");
                        // A transport failure also closes the screen, unlike the submit request,
                        // which stays open on failure.
                        finish();
                    }
                });

    }

    /**
     * Activity返回回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No result codes are handled here. Every result is passed to the superclass unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
