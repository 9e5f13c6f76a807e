/*
 * Camera barcode-scan screen. On each start it checks the camera permission and either builds the
 * UI or requests the permission. start() sets up the layout, CameraManager and the presenter, then
 * sets the scanning flag, which gates the presenter's resume, pause and destroy calls. The
 * activity passes itself to the presenter and gets the scan back through returnResult.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.StatusBarUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.zxing.camera.CameraManager;
import com.torvolia.ketaiyeston.util.zxing.view.ViewfinderView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class ScanCodeCamareActivity extends BaseActivity implements ScanCodeCamareView{
    private boolean scanning = false; // 相机是否在扫描

    private static final String PERM_CAMERA = Manifest.permission.CAMERA;

    // 相机权限请求ID
    private static final int REQUEST_CODE_CAMERA = 1;

    private ViewfinderView viewfinderView; // 自定义扫描效果View

    private ScanCodeCamarePresenter scanCodePresenter;

    /**
     * onStart runs each time the activity becomes visible, so start() reruns the layout setup and
     * builds a new presenter on every return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 检查相机权限
        if (PermissionUtils.checkHasPermission(this, PERM_CAMERA)) {
            // 有权限，直接启动
            start();
        }
        else {
            // 没有权限，提交权限请求
            requestPermission(REQUEST_CODE_CAMERA, PERM_CAMERA);
        }
    }

    /**
     * scanning is set only after the presenter exists, so the lifecycle hooks below never touch it
     * while permission is missing.
     */
    private void start(){
        setContentView(R.layout.scancode_layout);

        //初始化头部
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("条码扫描");
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);

        //初始化相机工具类
        CameraManager.init(getApplication());
        viewfinderView = findViewById(R.id.viewfinder_view);
        scanCodePresenter = new ScanCodeCamarePresenterImpl( ScanCodeCamareActivity.this);
        // Despite its id, this button toggles the camera light through the presenter.
        findViewById(R.id.btn_manual).setOnClickListener(v ->scanCodePresenter.camareLightState());
        scanning = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 检查相机权限结果
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // An empty result array means the request was interrupted, and nothing is done
                // then.
                if (grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        start();
                    }
                    // 当相机权限请求失败后的处理
                    else {
                        // 再次检查权限
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERM_CAMERA)) {
                            // 仍可再次请求权限，直接关闭
                            finish();
                        }
                        // 权限被拒绝了
                        else {
                            PermissionUtils.showCannotRequestPermissionDialog(this,"我们不能获取到相机权限，您可能需要手动赋予应用该权限。");

                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // scanning is false until start() runs, which keeps these calls off the unset presenter.
        if (scanning){
            scanCodePresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanning){
            SurfaceView surfaceView = findViewById(R.id.preview_view);
            scanCodePresenter.onResume(surfaceView);
        }
    }

    @Override
    protected void onDestroy() {
        if (scanning) {
            scanCodePresenter.onDestroy();
        }
        super.onDestroy();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void returnResult(String result) {
        LogUtil.error("returnResult",""+result);
        // An empty string means the scan failed. In that case no result is set, so the caller
        // receives the default cancelled result; the activity finishes either way.
        if (result.equals("")){
            ToastUtil.TextToast(this,"Scan Faild");
        }else {
            Intent intent = new Intent();
            // The caller reads the scanned text from the "data" extra.
            intent.putExtra("data",result);
            this.setResult(RESULT_OK,intent);
        }
        this.finish();
    }
}
