/*
 * A test screen whose click handlers open either a payment test screen or the splash screen. It
 * also has a permission-agree step that logs and toasts a fixed text. Its private deep-link helper
 * repeats the list screen's install check and launch, but takes the customer code as an argument.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torvolia.ease.activity.SplashActivity;
import com.torvolia.ketaiyeston.QNYPayTestActivity;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.ActivityLoanTestBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.apputils.AppUtils;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.hdl.elog.ELog;

public class LoanTestActivity extends DataBindingActivity<ActivityLoanTestBinding> {

    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PermissionDialogState permissionDialogState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_loan_test);

    }

    /**
     * Opens QNYPayTestActivity. The clicked view is not read.
     */
    public void onClickGuiYangBank(View view) {

        IntentUtils.gotoActivity(this, QNYPayTestActivity.class);


    }

    /**
     * Logs the fixed message and shows the same text through getToastInfo.
     */
    private void onPermissionAgree() {

        ELog.e("网络接口访问");
        getToastInfo("网络接口访问");
    }

    /**
     * Starts SplashActivity as a new screen on top of this one.
     */
    public void onNormal(View view) {
        startActivity(new Intent(this, SplashActivity.class));
    }

    /**
     * Does not check originCode. An empty code produces a deep link ending in "tobaccoID=", which
     * is still launched if some activity resolves it.
     */
    private void gotoGuiYangBank(String originCode) {

        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {// 未安装贵阳银行APP，前往下载
            DialogUtil.getInstance()
                    .showNoticeDialog(this, "您未安装贵阳银行APP，点击前往下载", "取消", "前往", new OnNoticeDialogClick() {
                        @Override
                        public void operate(boolean result) {
                            if (result) {
                                if (!AppUtils.openBrowser(LoanTestActivity.this, "http://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk")) {
                                    ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                                }
                            }
                        }
                    });
        } else {// 已安装贵阳银行APP，跳转定向指定页面

            Uri uri = Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + originCode);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Prevents ActivityNotFoundException when no installed app handles the link.
            if (intent.resolveActivity(getPackageManager()) != null) {//判断activity是否可用
                startActivity(intent);
            } else {
                ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
            }

        }
    }


}
