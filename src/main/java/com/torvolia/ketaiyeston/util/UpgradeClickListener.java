/*
 * Handles a tap on the upgrade button. Once storage read and write permission is granted through
 * PermissionUtils, it either installs an APK that is already fully downloaded or starts a new
 * download. All shared state lives on DialogUtil: the permission dialog state created here, the
 * isClick flag that blocks the action, and the dialog and context used for installing. A download
 * counts as complete when the stored progress string equals the target version followed by "-100".
 */
package com.torvolia.ketaiyeston.util;

import android.Manifest;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.UpgradeInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.DownloadManager;

import java.io.File;

class UpgradeClickListener extends OnNoDoubleClickListener {
    DialogUtil dialogUtil;
    View view;
    UpgradeInfo upgradeInfo;

    UpgradeClickListener(DialogUtil dialogUtil, View view, UpgradeInfo upgradeInfo) {
        this.dialogUtil = dialogUtil;
        this.view = view;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Created on the first tap and kept on DialogUtil, so later taps reuse the same permission
        // state.
        if (dialogUtil.permissionDialogState == null) {
            dialogUtil.permissionDialogState = new PermissionDialogState();
        }

        // While DialogUtil's isClick flag is set, the tap does nothing more. The permission state
        // above is still prepared.
        if (dialogUtil.isClick) {
            return;
        }
        PermissionUtils.requestPermission(view.findViewById(R.id.btn_upgrade),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                "版本更新", dialogUtil.permissionDialogState, () -> {
                    String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UnionPayUpdate";
                    File apkFile = new File(destFileDir, "skystorechain.apk"); //安装包下载成功-安装.
                    // Installs only when the file exists and the saved progress marks this exact
                    // version as finished; for example, version "2.1.0" needs "2.1.0-100". A
                    // partial download or an older version falls through to a fresh download.
                    if (apkFile.exists() && !TextUtils.isEmpty(AppManager.getDownProgress())
                            && AppManager.getDownProgress().equals(upgradeInfo.getAppVersion() + "-100")) {
                        dialogUtil.upgradeDialog.dismiss();
                        DownloadManager.installApk(dialogUtil.mContext, apkFile);
                    } else { //下载Apk
                        // Downloads into the same directory that the check above reads from,
                        // tagged with this version.
                        dialogUtil.downloadApk(upgradeInfo.getDownloadUrl(), destFileDir, upgradeInfo.getAppVersion());
                    }
                });
    }
}
