/*
 * Lets the user fill up to four image slots (shop logo, ID front, ID back, hand-held ID) from the
 * camera or gallery, then uploads them for the merchant id passed in the "data" extra. A slot
 * button sets type to 1 to 4 and opens an action sheet. The chosen source triggers a permission
 * request, and the grant handler calls doPic to start a cropped, compressed capture or pick.
 * takeSuccess hands the image to showImg, which shows it on the slot and stores it Base64-encoded
 * in picPath under the current type. submitPic turns picPath into a JSON list, posts it, and on
 * success opens the success screen and finishes.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.UnipayWxUploadPicBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StorageUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.alertview.AlertView;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.m.permission.ShowRequestPermissionRationale;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 银联微信图片上传
 */
public class UnipayWxUploadPic extends BaseActivity {

    private static final int REQUEST_CODE_ACTIVITY = 100;
    /**
     * Request codes 1 and 2 are what the permission proxy switches on to pick the camera or
     * storage grant, denial and rationale handlers.
     */
    private static final int REQUECT_CODE_CRAMER = 1;
    private static final int REQUECT_CODE_LOCALIMAGE = 2;
    @Bind(R.id.unipay_btn_shoplogo)
    Button unipayIvShoplogo;
    @Bind(R.id.unipay_btn_shoperpositive)
    Button unipayTvShoperpositive;
    @Bind(R.id.unipay_btn_shopernegative)
    Button unipayTvShopernegative;
    @Bind(R.id.unipay_btn_shoperidpic)
    Button unipayTvShoperidpic;
    @Bind(R.id.unipay_tv_submitpic)
    TextView unipayTvSubmitpic;
    private String merId;
    /**
     * Current slot. It is 0 until a slot button is clicked, then 1 logo, 2 front, 3 back, 4
     * hand-held. It must survive from the click until the image returns, and it is the key used in
     * picPath.
     */
    private int type = 0;
    /**
     * Values are Base64 image data, not file paths. Each slot has at most one entry, and picking
     * again replaces it.
     */
    private Map<Integer, String> picPath = new HashMap<>();
    /**
     * Handle for the in-flight upload. It is cancelled before a new submit and in onDestroy.
     */
    private RequestHandle mUnipayWXSubPicRequestHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unipaywxuploadpic_layout);
        ButterKnife.bind(this);
        merId = getIntent().getStringExtra("data");
        // Restoring type lets an image that arrives after the activity was recreated land in the
        // slot that was clicked.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(UnipayWxUploadPic.this);
        cancelHttpRequestHandle(mUnipayWXSubPicRequestHandle);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.unipay_btn_shoperidpic, R.id.unipay_btn_shopernegative, R.id.unipay_btn_shoperpositive, R.id.unipay_btn_shoplogo, R.id.unipay_tv_submitpic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unipay_btn_shoperidpic://手持身份证照片
                type = 4;
                showSelectDialog();
                break;
            case R.id.unipay_btn_shopernegative://身份证反面照片
                type = 3;
                showSelectDialog();
                break;
            case R.id.unipay_btn_shoperpositive://身份证正面照片
                type = 2;
                showSelectDialog();
                break;
            case R.id.unipay_btn_shoplogo:
                type = 1;
                showSelectDialog();
                break;
            case R.id.unipay_tv_submitpic://提交图片信息
                submitPic();
                break;
        }
    }


    /**
     * Action sheet entries: position 0 is the photo album and position 1 is taking a picture.
     */
    private void showSelectDialog() {
        AlertView actionSheet = new AlertView(null, null,
                getResources().getString(R.string.button_cancel), null, new String[]{
                getResources().getString(R.string.photo_album),
                getResources().getString(R.string.attach_take_pic)}, mActivity,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // When no rationale is needed, storage permission is requested directly.
                        // Otherwise whyNeedWriteLocal, on the rationale path, makes the same
                        // request.
                        if (!MPermissions.shouldShowRequestPermissionRationale(
                                mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE)) {
                            MPermissions.requestPermissions(mActivity,
                                    UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                    case 1:
                        // No direct request is made only when both checks return true. The &&
                        // skips the storage check when the camera check is false, and camera and
                        // storage are then requested together under code 1.
                        if (MPermissions.shouldShowRequestPermissionRationale(mActivity,
                                Manifest.permission.CAMERA,
                                UnipayWxUploadPic.REQUECT_CODE_CRAMER) && MPermissions.shouldShowRequestPermissionRationale(mActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                UnipayWxUploadPic.REQUECT_CODE_CRAMER)) {
                        } else {
                            MPermissions.requestPermissions(mActivity,
                                    UnipayWxUploadPic.REQUECT_CODE_CRAMER,
                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }
            }
        });
        actionSheet.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the photo helper keep its own state across recreation, alongside the current slot.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("type", type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the camera or gallery result to the photo helper, which reports back through
        // takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void takeSuccess(TResult result) {
        // The path points at the image after crop and compression, not the raw capture.
        showImg(result.getImage().getPath());
    }

    /**
     * A failed or cancelled pick leaves the slot and picPath unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @ShowRequestPermissionRationale(value = UnipayWxUploadPic.REQUECT_CODE_CRAMER)
    public void whyNeedCramer() {
        // The rationale path makes the same camera and storage request as the direct path in
        // showSelectDialog.
        MPermissions.requestPermissions(mActivity,
                UnipayWxUploadPic.REQUECT_CODE_CRAMER,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionGrant(value = UnipayWxUploadPic.REQUECT_CODE_CRAMER)
    public void requestCramerSuccess() {
        // Any exception thrown while starting the capture is printed and swallowed, so nothing
        // opens and nothing is shown to the user.
        try {
            doPic(REQUECT_CODE_CRAMER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @PermissionDenied(value = UnipayWxUploadPic.REQUECT_CODE_CRAMER)
    public void requestCramerFailed() {
        ToastUtil.TextToast(mActivity, "权限获取失败");
    }

    @ShowRequestPermissionRationale(value = UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE)
    public void whyNeedWriteLocal() {
        MPermissions.requestPermissions(mActivity,
                UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionGrant(value = UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE)
    public void requestWriteLocalSuccess() {
        doPic(REQUECT_CODE_LOCALIMAGE);

    }

    @PermissionDenied(value = UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE)
    public void requestWriteLocalFailed() {
        ToastUtil.TextToast(mActivity, "权限获取失败");
    }

    private void doPic(int requestCode) {
        // The current-millis file name gives each capture its own file under the cache "temp"
        // folder. The folder is created on first use.
        File file = new File(StorageUtils.getCacheDirectory(this), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Caps output at 50 * 1024 = 51200 bytes and at 800 pixels.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // The crop is square (1:1) and uses the photo library's own cropper.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();


        // Any other request code starts nothing.
        if (requestCode == UnipayWxUploadPic.REQUECT_CODE_CRAMER) {
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (requestCode == UnipayWxUploadPic.REQUECT_CODE_LOCALIMAGE) {
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result through the permission proxy to the grant or denied
        // handler for this request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void showImg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each dimension. For example, an 800x800 image decodes to
        // 400x400, a quarter of the pixels.
        options.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        BitmapDrawable bd = new BitmapDrawable(bmp);

        // If type is 0, nothing is displayed, but the image is still stored under key 0, which
        // submitPic never reads.
        switch (type) {
            case 1:
                unipayIvShoplogo.setBackgroundDrawable(bd);
                break;
            case 2:
                unipayTvShoperpositive.setBackgroundDrawable(bd);
                break;
            case 3:
                unipayTvShopernegative.setBackgroundDrawable(bd);
                break;
            case 4:
                unipayTvShoperidpic.setBackgroundDrawable(bd);
                break;

        }

        //对bitmap 进行压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 35 for this format.
        bmp.compress(Bitmap.CompressFormat.PNG, 35, baos);
        byte[] bis = baos.toByteArray();
        // Stored under the current slot, replacing any earlier image for it.
        picPath.put(type,
                Base64.encodeToString(bis, Base64.DEFAULT));
    }


    /**
     * 上传图片
     */
    private void submitPic() {
        RequestParams params = new RequestParams();
        // merId is sent as read from the intent and may be null if the extra was absent.
        params.put("merId", merId);
        List<UnipayWxUploadPicBean> list = new ArrayList<>();
        // Slots 1 to 4 are read in order and slots without an image are skipped. The logo gets
        // code "02" and the rest get "00". With all four picked, that
        // is logo "02", then front, back and hand-held "00".
        for (int i = 1; i <= 4; i++) {
            if (!picPath.containsKey(i)) {
                continue;
            }
            if (i == 1) {
                list.add(new UnipayWxUploadPicBean(
                        "02", picPath.get(i)));
            } else {
                list.add(new UnipayWxUploadPicBean(
                        "00", picPath.get(i)));
            }
        }
        // Gson serializes the list as a JSON array. With no images picked it is "[]" and is still
        // sent.
        params.put("imgCode", AppManager.getGson().toJson(list));
        // Cancels any earlier upload so only one request is in flight.
        cancelHttpRequestHandle(mUnipayWXSubPicRequestHandle);
        mUnipayWXSubPicRequestHandle = AppHttpRequests.getInstance().sendUnipayWxRequestPost(
                "/clouderp-unionpay-web/api/uploadImg/UploadImg", params, new AppHttpCallBack() {


                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        // Every callback hides the loading dialog, whatever the outcome.
                        hideLoadingDialog();

                        try {
                            // If "respMsg" is missing, getString throws a JSONException. It is
                            // caught here, so the activity neither navigates nor finishes.
                            ToastUtil.TextToast(mActivity, ""
                                    + response.getString("respMsg"));
                            IntentUtils.gotoActivity(mActivity, UniPayWxRegisterSucActivity.class);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        // An HTTP failure only hides the dialog. No message is shown.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        hideLoadingDialog();
                        // A server or app-level error shows the returned message to the user.
                        ToastUtil.TextToast(mActivity, errorMsg);
                    }
                });
    }

}
