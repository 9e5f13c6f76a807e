/*
 * Settings screen that sends taps on its rows to other screens, reloads a cached product list
 * through the view model, logs the user out and unregisters the account. Unregistering runs as a
 * chain: a warning dialog opens a code-entry dialog, whose send button asks the server for an SMS
 * code and stores the MD5 value returned in verifyCode. When a typed code hashes to that value,
 * the unregister request is posted. Logout and a successful unregister both end the same way: the
 * messaging helper's session is ended, the activity stack is emptied and the login screen starts.
 */
package com.torvolia.ketaiyeston.ui.systemsetting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.LoginNewActivity;
import com.torvolia.ketaiyeston.activity.LoginPwdSettingActivity;
import com.torvolia.ketaiyeston.activity.me.systemsetting.GestureSetting;
import com.torvolia.ketaiyeston.activity.me.systemsetting.SystemSettingActivity;
import com.torvolia.ketaiyeston.activity.storemanager.LogoutDialog;
import com.torvolia.ketaiyeston.databinding.ActivityAppSettingBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.ActivityStackManager;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.hyphenate.EMCallBack;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 功能描述：设置类
 */

public class SystemSetActivity
        extends StateActivity<SystemSettingViewModel, ActivityAppSettingBinding>
        implements View.OnClickListener {

    private LoadingDialog loadingDialog;
    private LogoutDialog logoutDialog;
    private DeleteDialog mDeleteDialog;
    /**
     * MD5 value from the send-code response's data.verifyCode. It is null until getCode succeeds,
     * is compared in codeFinish, and is sent unchanged to the unregister endpoint.
     */
    private String verifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding and viewModel are used on the next lines; setView hands
        // this activity to the layout, and onClick picks the action by view id.
        setBindLayout(R.layout.activity_app_setting);
        binding.setViewModel(viewModel);
        binding.setView(this);
        // Loads the auto-in-stock setting and starts the observers that save toggle changes, so
        // the switches are live once the screen is built.
        viewModel.init();

        loadingDialog = new LoadingDialog(this);
        mDeleteDialog = new DeleteDialog(this);
        logoutDialog = new LogoutDialog(this);
        // The phone number is read once, at creation, so AppManager.getUserInfo() must already be
        // non-null here.
        logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
        logoutDialog.setTitle("输入验证码");
        // Confirming the warning swaps this dialog for the code-entry dialog; no code is requested
        // until the user presses send inside it.
        mDeleteDialog.setClickAffirmLister(new DeleteDialog.ClickAffirmLister() {
            @Override
            public void clickAffirm() {
                mDeleteDialog.dismiss();
                logoutDialog.show();


            }
        });
        mDeleteDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
            @Override
            public void clickCancel() {

                mDeleteDialog.dismiss();
            }
        });
        // Compares the hash of the typed code with the stored hash; if send was never pressed,
        // verifyCode is null, equals returns false and the error toast appears.
        logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister() {
            @Override
            public void codeFinish(CharSequence s, int which) {
                // 服务端返回的验证码为MD5值
                if (MD5.md5(s.toString()).equals(verifyCode)) {
                    getUnregister();
                } else {
                    ToastUtil.TextToast(SystemSetActivity.this, "验证码错误");
                }

            }
        });
        // Each press fetches a new code and overwrites verifyCode, so only the most recent code is
        // accepted.
        logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener() {
            @Override
            public void onSendClick() {
                getCode();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message://消息设置
                IntentUtils.gotoActivity(this, SystemSettingActivity.class);
                break;
            case R.id.tv_login_password://登录密码
                IntentUtils.gotoActivity(this, LoginPwdSettingActivity.class);
                break;
            case R.id.tv_logout_id://注销账号
                // The dialog is shown first and its text and right button label are set
                // afterwards, on the dialog that is already showing.
                mDeleteDialog.show();
                mDeleteDialog.setContent("您正在进行注销账号操作，注销之后账号所有数据均会被删除，请谨慎操作！");
                mDeleteDialog.setBtnRightStr("确认注销");
                break;
            case R.id.tv_account://账号锁
                IntentUtils.gotoActivity(this, GestureSetting.class);
                break;
            case R.id.tv_clear_cache: {
                //清除缓存
                SystemSetActivity activity = this;
                // clearCache returns a LiveEvent observed with this activity as owner; success
                // shows "已清除" and an error shows "清除失败" with the error.
                viewModel.clearCache()
                        .observe(this, () -> ToastUtil.TextToast(activity, "已清除"),
                                err -> ToastUtil.toastText(activity, "清除失败", err));

            }
            break;
            case R.id.tv_exit:
                //退出登录
                CustInfoDaoInstance.getInstance().deleteInfo();
                CustAuthInfoDaoInstance.getInstance().deleteInfo();
                PreferenceManager.getInstance().setUserSaveSalesData(""); //清除销售开单本地记录
                final ProgressDialog pd = new ProgressDialog(this);
                String st = getResources().getString(R.string.Are_logged_out);
                pd.setMessage(st);
                // Touching outside cannot close the progress dialog; only the success or error
                // callback dismisses it.
                pd.setCanceledOnTouchOutside(false);
                pd.show();
                // Both callbacks move to the main thread with runOnUiThread before they touch the
                // dialog or start activities.
                DemoHelper.getInstance().logout(false, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                pd.dismiss();
                                // show login screen
                                //随友盟sdk发布 ID统计
                                if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null) {
                                    // Runs before AccountManager.logout(), while the user info can
                                    // still be read; the null checks keep a missing user or phone
                                    // number from throwing.
                                    MobclickAgent.onProfileSignIn(AppManager.getUserInfo().getMobile());
                                }
                                AccountManager.getInstance().logout();
                                // The stack is emptied before the login screen is started, so the
                                // new login activity is not among those removed.
                                ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
                                startActivity(LoginNewActivity.class);
                                // The finger switch is reset only on this logout path; the
                                // unregister path below leaves it as it is.
                                AppManager.putFingerSwitch("");

                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                pd.dismiss();
                                // On failure the local records are already deleted, but the
                                // account manager logout and the move to login do not run, so the
                                // user stays on this screen.
                                Toast.makeText(SystemSetActivity.this, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                break;
            case R.id.tv_address://收货地址管理
                startActivity(ShippingAddressManageActivity.class);
                break;
            case R.id.tv_payment_password: {
                // 支付密码
                startActivity(new Intent(this, PaymentPasswordActivity.class));
            }
            break;
            default:
                break;
        }
    }

    /**
     * 注销获取验证码
     */
    private void getCode() {

        // Posts type 15 and the user's mobile number to the SMS endpoint; each of the three
        // callbacks hides the loading dialog.
        loadingDialog.showLoadingDialog();
        com.loopj.android.http.RequestParams params = new RequestParams();
        params.put("type", 15);
        params.put("mobile", AppManager.getUserInfo().getMobile());
        AppHttpRequests.getInstance()
                .sendUserRequestPost("/clouderp-common-rest/api/common/link/sendSMSCode", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode,
                                          Header[] headers,
                                          JSONObject response) {
                        loadingDialog.hideLoadingDialog();


                        JSONObject data = response.optJSONObject("data");
                        // Only the hash arrives here, so the typed code is checked on the device
                        // in codeFinish.
                        verifyCode = data.optString("verifyCode");
                    }

                    @Override
                    public void onError(String code, String message) {
                        loadingDialog.hideLoadingDialog();

                        ToastUtil.TextToast(SystemSetActivity.this, message);

                    }

                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers,
                                          Throwable e,
                                          JSONObject errorResponse) {
                        loadingDialog.hideLoadingDialog();

                        ToastUtil.TextToast(SystemSetActivity.this, "网络异常！");
                    }
                });
    }


    /**
     * 注销账号
     */
    private void getUnregister() {
        // Sends the user id, mobile number, token and the stored hash from getCode, not the code
        // the user typed.
        loadingDialog.showLoadingDialog();

        com.loopj.android.http.RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("mobile", AppManager.getUserInfo().getMobile());
        params.put("token", AppManager.getToken());
        params.put("verifyCode", verifyCode);

        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/unregister", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        loadingDialog.hideLoadingDialog();
                        // From here on it repeats the tv_exit logout sequence, except that the
                        // local customer and auth records are not deleted and the finger switch is
                        // not reset.
                        PreferenceManager.getInstance().setUserSaveSalesData(""); //清除销售开单本地记录
                        final ProgressDialog pd = new ProgressDialog(SystemSetActivity.this);
                        String st = getResources().getString(R.string.Are_logged_out);
                        // The server's msg is shown as a toast before the progress dialog opens.
                        ToastUtil.TextToast(SystemSetActivity.this, response.optString("msg"));
                        pd.setMessage(st);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();
                        DemoHelper.getInstance().logout(false, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        pd.dismiss();
                                        // show login screen
                                        //随友盟sdk发布 ID统计
                                        if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null) {
                                            MobclickAgent.onProfileSignIn(AppManager.getUserInfo().getMobile());
                                        }
                                        AccountManager.getInstance().logout();
                                        ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
                                        startActivity(LoginNewActivity.class);

                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        pd.dismiss();
                                        // Here the account is already unregistered on the server,
                                        // but the user stays on this screen because the messaging
                                        // logout failed.
                                        Toast.makeText(SystemSetActivity.this, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });


                    }

                    @Override
                    public void onError(String code, String message) {
                        loadingDialog.hideLoadingDialog();
                        // onError shows the server's message, while onFailure below shows a fixed
                        // network error text.
                        ToastUtil.TextToast(SystemSetActivity.this, message);
                    }

                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers,
                                          Throwable e,
                                          JSONObject errorResponse) {
                        loadingDialog.hideLoadingDialog();

                        ToastUtil.TextToast(SystemSetActivity.this, "网络异常！");
                    }
                });
    }

}
