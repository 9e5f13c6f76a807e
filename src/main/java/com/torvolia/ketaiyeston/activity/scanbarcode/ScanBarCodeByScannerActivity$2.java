package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.Manifest;
import android.view.View;

import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

/**
 * Camera-scan button. OnNoDoubleClickListener filters repeated taps.
 */
class ScanBarCodeByScannerActivity$2 extends OnNoDoubleClickListener {
    private PermissionDialogState permissionDialogState;
    final ScanBarCodeByScannerActivity scanActivity;

    ScanBarCodeByScannerActivity$2(ScanBarCodeByScannerActivity activity) {
        this.scanActivity = activity;
        
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Created once and reused for later taps.
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
       PermissionUtils.requestPermission(v,Manifest.permission.CAMERA,"扫码功能",this.permissionDialogState,()->{
           // 1150 equals REQUESTCAMARE, so the scanned code returns through that branch of
           // onActivityResult.
           IntentUtils.gotoActivity(this.scanActivity.activity, ScanCodeCamareActivity.class,1150);
       });

    }
}
