/*
 * Routes MPermissions results for request code 1 to UploadTaskActivity: grant starts the camera
 * capture, denial shows a toast, and rationale requests again. Any other code is ignored, and no
 * rationale is reported for it.
 */
package com.torvolia.ketaiyeston.activity;

import com.zhy.m.permission.PermissionProxy;

public class UploadTaskActivity$$PermissionProxy implements PermissionProxy<UploadTaskActivity> {
    public void grant(UploadTaskActivity host, int requestCode) {
        if(requestCode == 1) {
            host.requestCramerSuccess();
        }
    }

    public void denied(UploadTaskActivity host, int requestCode) {
        if(requestCode == 1) {
            host.requestCramerFailed();
        }
    }

    public void rationale(UploadTaskActivity host, int requestCode) {
        if(requestCode == 1) {
            host.whyNeedCramer();
        }
    }

    public boolean needShowRationale(int requestCode) {
        return requestCode == 1;
    }
}
