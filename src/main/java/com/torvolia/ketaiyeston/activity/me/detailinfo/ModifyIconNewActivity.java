/*
 * Lets the signed-in user pick a new avatar from the gallery or the camera, preview it and save it
 * on the server. Each picker button runs behind a permission request. The picked image comes back
 * through onActivityResult, where showImg shows a downscaled copy and keeps its PNG bytes as
 * Base64 in mStrPath. The toolbar's right button then starts a two-step chain: modifyIcon uploads
 * that string and receives a stored path, and modifyUserIcon writes the path into the user's
 * profile. Only after the second request succeeds are the cached user, the avatar preference and
 * the event bus updated and the screen closed.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名称：修改头像界面 <br>
 */
public class ModifyIconNewActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.show_img_iv)
    ImageView mShowImgIv;
    @Bind(R.id.camare_tv)
    TextView mCamareTv;
    @Bind(R.id.pic_tv)
    TextView mPicTv;
    /**
     * Holds Base64 text of the last picked image, not a file path. It stays null until an image is
     * picked, and the save button will not upload while it is empty.
     */
    private String mStrPath = null;
    private Bitmap mBitmap = null;
    /**
     * Created on the first picker tap and reused for every later permission request.
     */
    private PermissionDialogState permissionDialogState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_icon_new);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        setToolBarTitle("修改头像");
        initView();
        initListener();
    }

    private void initView() {
        // The stored head URL is relative, so it is appended to APP_URL before loading, with
        // no_pic as the error image. With no cached user or an empty URL, the placeholder is set
        // directly and centred without being scaled up.
        if (AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getHeadUrl())) {
            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + AppManager.getUserInfo().getHeadUrl()).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(mShowImgIv, options);
        } else {
            mShowImgIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mShowImgIv.setImageBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.no_pic));
        }
        tvRight.setText("更换");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tapping before any image is picked only shows a prompt, because mStrPath is set
                // only by showImg.
                if (!TextUtils.isEmpty(mStrPath)) {
                    modifyIcon(mStrPath);
                } else {
                    ToastUtil.TextToast(getApplicationContext(), "请先修改头像");
                }
            }
        });
    }

    private void initListener() {
        mCamareTv.setOnClickListener(this);
        mPicTv.setOnClickListener(this);
    }

    /**
     * @param strBase64 base64串
     */
    private void modifyIcon(String strBase64) {
        // The dialog opened here is closed in each callback of this first request; the follow-up
        // profile update runs without a dialog.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("fileStr", strBase64 == null ? null : strBase64);
        params.put("fileType", "png");
        params.put("type", "user");
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-upload-rest/api/upload/upload",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // The response's data string is taken as the stored image path and handed
                        // to modifyUserIcon. Without a data key, or on a JSON error, the chain
                        // stops with no message, and the dialog is already hidden.
                        if (response.has("data")) {
                            try {
                                String data = response.getString("data");
                                if (data != null) {
                                    modifyUserIcon(data);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(getApplicationContext(), "网络异常");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getApplicationContext(), msg);
                    }
                });
    }

    /**
     * @param userIcon 用户头像路径
     */
    private void modifyUserIcon(final String userIcon) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("headUrl", userIcon);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/updateUserInfo",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // Writes the new relative path into the cached user and broadcasts it in a
                        // ModifyUserInfoSucEvent tagged "1"; ModifyNameActivity uses "0" for name
                        // changes.
                        ClientUser clientUser = AppManager.getUserInfo();
                        clientUser.setHeadUrl(userIcon);
                        AppManager.putUserInfo(clientUser);
                        EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent("1", userIcon));
                        ToastUtil.TextToast(getApplicationContext(), "头像已保存");
                        // The preference gets the full URL, APP_URL plus the path, while the
                        // cached user keeps the relative path.
                        PreferenceManager.getInstance().setCurrentUserAvatar(HttpConstants.APP_URL + userIcon);
                        ModifyIconNewActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.TextToast(getApplicationContext(), msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the preview bitmap's pixels, drops the reference and requests a collection; this
        // is skipped when no image was picked.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; anything else, including a cancelled
        // pick, leaves the preview and mStrPath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and it is read from its compressed path
                // rather than the original file.
                if (selectList == null || selectList.size() == 0)
                    return;
                showImg(selectList.get(0).getCompressPath());
            }

        }
    }

    /**
     * 展示图片和图片base64
     *
     * @param picturePath
     */
    private void showImg(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, so a 4000x3000 photo becomes a 2000x1500 bitmap
        // with a quarter of the pixels. This same reduced bitmap is both shown and uploaded.
        options.inSampleSize = 2;
        mBitmap = BitmapFactory.decodeFile(picturePath, options);
        mShowImgIv.setImageBitmap(mBitmap);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 35, bos);
        //生成base64
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, so fileStr is sent as multi-line text.
        // Each pick replaces this value, so only the latest image is uploaded.
        mStrPath = Base64.encodeToString(bytes, Base64.DEFAULT);


    }


    @Override
    public void onClick(View view) {
        // Both buttons ask for the same two permissions with the shared dialog state. They differ
        // only in the dialog title and in the picker action passed as the last argument, whose
        // result arrives in onActivityResult.
        switch (view.getId()) {
            case R.id.pic_tv:
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(findViewById(R.id.pic_tv), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "选择图片", permissionDialogState, () -> {
                    PictureSelectorUtils.getInstance().selectPic(mActivity);

                });
                break;
            case R.id.camare_tv:
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(findViewById(R.id.camare_tv), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "打开相机", permissionDialogState, () -> {
                    PictureSelectorUtils.getInstance().openCamera(mActivity);
                });
                break;
        }
    }




}
