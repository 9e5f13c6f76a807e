/*
 * Screen that binds the about layout and hands itself to it, so the layout can call the public
 * methods here. share shows a dialog with a 300 dp QR code for the download page. callback and the
 * two policy methods open other screens. getAppVersion supplies the installed version name.
 * checkVersion asks the server for the latest version and either offers an upgrade or reports that
 * the app is current.
 */
package com.torvolia.ketaiyeston.ui.about;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.OpinionActivity;
import com.torvolia.ketaiyeston.databinding.ActivityAboutBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 功能描述：关于我们界面
 */

public class AboutActivity extends DataBindingActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_about);
        // Exposes this activity as the layout's view variable, which the layout uses to reach
        // share, checkVersion and the other public methods below.
        binding.setView(this);
    }

    public void share() {
        Dialog dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        // Converts 300 dp to pixels so the QR image has the same physical size on every screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 300), ScreenUtils.dip2px(this, 300));
        ImageView img = new ImageView(this);
        QrCodeGeneraterUtil codeUtil = new QrCodeGeneraterUtil();
        // Encodes the download page address and passes the decoded app icon bitmap to the
        // generator along with it.
        img.setImageBitmap(codeUtil.createQRImage(this, "http://app-host.example:20080/download/index.html", BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon, null)));
        img.setLayoutParams(params);
        layout.addView(img);
        dialog.setContentView(layout);
        dialog.setTitle("APP分享");
        dialog.show();
    }

    public void callback() {
        IntentUtils.gotoActivity(this, OpinionActivity.class);
    }

    public void privacyPolicy() {
        IntentUtils.gotoH5Activity(this, HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/privacyPolicy.html", "隐私政策");
    }


    public void startUserAgreement() {
        IntentUtils.gotoH5Activity(this, HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/protocol.html", "用户协议");
    }

    public String getAppVersion() {
        return PhoneInfoUtil.getInstance(this).getVersionName();
    }

    public void checkVersion() {
        // Runs the request on the io scheduler and delivers the result and any error on the main
        // thread, so the dialog and toasts are created on the UI thread.
        ApiService.instance().api()
                .getLastestVersionInfo("clouderp", "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(upgradeInfo -> {


                    // A null result shows nothing to the user.
                    if (upgradeInfo != null) {
                        try {
                            int versionCode = PhoneInfoUtil.getInstance(AboutActivity.this).getVersionCode();
                            // The server version is parsed as an integer and compared with the
                            // installed version code. For example, "12" against 11 opens the
                            // upgrade dialog, while 11 or lower shows the up-to-date toast. A
                            // non-numeric value throws, and the catch below only prints it, so the
                            // user sees no message.
                            if (Integer.parseInt(upgradeInfo.getAppVersion()) > versionCode) {
                                DialogUtil.getInstance().showUpgradeDialog(AboutActivity.this, upgradeInfo);
                            } else {
                                ToastUtil.TextToast(AboutActivity.this, "您已是最新版本！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    // Server-side errors wrapped as SimpleHttpException show their own message;
                    // any other failure shows a generic network error.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(AboutActivity.this, throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(AboutActivity.this, "网络异常，获取版本信息失败");
                    }
                });
    }


}
