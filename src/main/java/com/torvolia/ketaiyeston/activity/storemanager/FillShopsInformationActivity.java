/*
 * The screen where a user applies for a new shop or edits an existing one. initView fills the form
 * either from a "shopinfo" extra or from the logged-in user. onClick opens a photo picker after a
 * permission request, or starts a location screen. Results come back through takeSuccess/showImg,
 * which leave a Base64 photo in mStrPath, and through onActivityResult, which fills the address,
 * lat, lot and aCode fields. applyShop validates the form, uploads the photo if one was picked,
 * posts everything to the save endpoint and, on success, leaves for the shop assistant screen. The
 * callback-filled fields are read only when the user submits, so validation keeps failing until
 * the location screen has returned once.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.StorageUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.alertview.AlertView;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.google.common.base.Predicate;
import com.greendao.dblib.bean.ShopsInfo;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.zhy.m.permission.MPermissions;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存商铺属性信息
 */
public class FillShopsInformationActivity extends BaseActivity {
    /* 系统定位地址请求码*/
    private static final int REQUEST_CODE_ACTIVITY = 100;

    //上传图片的Base64数据
    private String mStrPath = null;

    //已选择的图片
    private Bitmap mBitmap = null;

    //店铺ID
    private String shopId = null;
    //定位内容
    private String localAddress;

    // 经纬度信息
    private String lat;

    /**
     * Longitude, sent as "longitude". Like lat and aCode it stays null until the location screen
     * returns a result, and checkAndGetApplyInfo rejects the form while any of the three is null.
     */
    private String lot;

    // 保存具体的区域代号
    private String aCode;

    @Bind(R.id.input_name)
    EditText input_name;

    @Bind(R.id.input_phone)
    EditText input_phone;

    @Bind(R.id.input_shopname)
    EditText input_shopname;

    @Bind(R.id.input_address)
    TextView input_address;

    @Bind(R.id.input_detealaddress)
    EditText input_detealaddress;

    @Bind(R.id.add_shops_photo)
    ImageView add_shops_photo;

    @Bind(R.id.apply_btn)
    TextView applyBtn;

    @Bind(R.id.tv_back)
    TextView tvBack;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    /**
     * Created the first time the album is chosen and reused on later taps; the camera path keeps
     * its own state in the next field.
     */
    PermissionDialogState permissionDialogState;
    PermissionDialogState cameraPermissionDialogState;

    /**
     * Only the save request is kept here so onDestroy can cancel it; the photo upload request is
     * not stored.
     */
    private RequestHandle mApplyShopHandle;


    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView writes
     * into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_shops_information);
        ButterKnife.bind(this);
        initView();
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    /**
     * 页面初始化
     */
    private void initView() {
        // The presence of the "shopinfo" extra decides the mode. In edit mode the titles change
        // and shopId is kept, so the save request updates that shop. In create mode shopId stays
        // null.
        ShopsInfo shopsInfo = (ShopsInfo) getIntent().getSerializableExtra("shopinfo");
        ClientUser userInfo = AppManager.getUserInfo();
        if (shopsInfo != null) {
            tvBack.setText("修改店铺信息");
            applyBtn.setText("立即修改");
            //注册填充用户名
            input_name.setText(shopsInfo.getUserName());
            //注册填充用户手机号
            input_phone.setText(shopsInfo.getMobile() == null ? "" : shopsInfo.getMobile());
            //填充店铺昵称
            input_shopname.setText(shopsInfo.getShopName());
            //填充默认logo
            ImageOptions imageOptions = ImageOptions.create().picPath(HttpConstants.APP_URL +
                    shopsInfo.getImageUrl()).errorImage(R.mipmap.ic_shops_icon);
            // The URL is HttpConstants.APP_URL followed by the stored relative image path, and a
            // failed load shows the default shop icon. The existing logo is only displayed:
            // mStrPath stays null, so unless a new photo is picked, nothing is uploaded and
            // imageUrl is sent as "".
            ImageLoaderUtil.load(add_shops_photo, imageOptions);
            shopId = shopsInfo.getShopId();
        } else {
            tvBack.setText("申请店铺");
            // The name falls back to the mobile number when the user has no name, so the name
            // check can still pass for a user registered by phone only.
            if (userInfo != null) {
                //填充注册用户名
                input_name.setText(userInfo.getUserName() == null ? userInfo.getMobile() : userInfo.getUserName());
                //填充用户手机号
                input_phone.setText(userInfo.getMobile() == null ? "" : userInfo.getMobile());
            }
        }

        // The submit button uses the no-double-click listener rather than @OnClick, so one fast
        // double tap starts only one applyShop chain.
        applyBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                applyShop();
            }
        });
    }

    /**
     * Called by the binder's debouncing listeners for the two ids named in the annotation.
     */
    @OnClick({R.id.add_shops_photo, R.id.input_address})
    public void onClick(View view) {
        switch (view.getId()) {
            // 店铺头像
            case R.id.add_shops_photo:
                new AlertView(null, null, getResources().getString(R.string.button_cancel), null,
                        new String[]{getResources().getString(R.string.photo_album),
                                getResources().getString(R.string.attach_take_pic)}, mActivity, AlertView.Style.ActionSheet, new OnItemClickListener() {


                    @Override
                    public void onItemClick(Object o, final int position) {
                        // The sheet lists the album first and the camera second. Position 0
                        // therefore maps to doPic(2) (album) and position 1 to doPic(1) (camera).
                        switch (position) {
                            case 0:
                                if (permissionDialogState == null) {
                                    permissionDialogState = new PermissionDialogState();
                                }
                                // The album asks only for storage access, while the camera asks
                                // for camera and storage together. The lambda that opens the
                                // picker is handed to PermissionUtils along with the reused dialog
                                // state.
                                PermissionUtils.requestPermission(view, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        "访问相册", permissionDialogState,
                                        () -> doPic(2));
                                break;
                            case 1:
                                if (cameraPermissionDialogState == null) {
                                    cameraPermissionDialogState = new PermissionDialogState();
                                }
                                PermissionUtils.requestPermission(view,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        "拍照功能", cameraPermissionDialogState,
                                        () -> {
                                                // Any exception while starting the camera is printed
                                                // and swallowed, so a failure leaves the form and
                                                // any earlier photo unchanged.
                                                try {
                                                    doPic(1);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                        });
                                break;
                            default:
                                break;
                        }

                    }
                }).show();
                break;
            // 区域定位
            case R.id.input_address:
                // 跳转Activity获取定位地址
             IntentUtils.gotoActivity(mActivity, ClickLocationActivity.class, REQUEST_CODE_ACTIVITY);
        }
    }

    /**
     * 申请店铺，总步骤：
     * <p>
     * 1. 检查输入的数据
     * 2. 上传店铺头像(选填)
     * 3. 获取已上传的图片的url
     * 4. apply shop
     */
    private void applyShop() {
        // The activity is captured once so the lambdas below can call its members and finish it.
        FillShopsInformationActivity activity = FillShopsInformationActivity.this;

        // zip combines validation with the optional upload. If either source fails, its error goes
        // straight to the error handler below and apply is never called.
        Single
                // 检查数据合理性
                .zip(checkAndGetApplyInfo(), uploadShopPhotoIfPicked().toSingle(""), (applyInfo, shopPhotoUrl) -> {
                    applyInfo.shopPhotoUrl = shopPhotoUrl;
                    return applyInfo;
                })
                .flatMapCompletable(info -> activity.apply(info))
                .doOnSubscribe(d -> showLoadingDialog())
                .doFinally(this::hideLoadingDialog)
                .subscribe(
                        () -> {
                            // The screen finishes after navigating, so Back does not return to a
                            // form that was already submitted.
                            IntentUtils.gotoShopAssistantActivity(activity.mActivity, 0);
                            activity.finish();
                        },
                        e -> {
                            // Every failure in the chain carries a user-facing message, from
                            // validation, the upload or the save call, so the toast shows that
                            // text directly.
                            e.printStackTrace();
                            ToastUtil.TextToast(activity, e.getMessage());
                        }
                );
    }

    /**
     * The save POST is wrapped as a Completable. Server success completes it, a server error
     * passes on the server's message, and a transport failure passes on a generic network message.
     * Longitude, latitude, the located address and the area code come from activity fields, not
     * from info.
     */
    private Completable apply(ApplyInfo info) {
        return Completable.create(emitter -> {
            RequestParams requestParams = new RequestParams();
            // 用户ID
            requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
            // 店铺名字
            requestParams.put("shopName", info.shopName);
            // 申请人姓名
            requestParams.put("userName", info.applicant);
            // 店铺头像
            requestParams.put("imageUrl", info.shopPhotoUrl);
            // 店铺地址
            requestParams.put("address", info.shopAddressDetail);
            // 联系电话
            requestParams.put("mobile", info.phoneNumber);
            // 店铺精度
            requestParams.put("longitude", lot);
            // 店铺纬度
            requestParams.put("latitude", lat);
            // 店铺经纬度定位地址
            requestParams.put("locationAddress", localAddress);
            // 区域ID
            requestParams.put("areaId", aCode);
            // 店铺ID(可无)
            requestParams.put("shopId", shopId);

            // The handle is stored so onDestroy can cancel the request through
            // cancelHttpRequestHandle.
            mApplyShopHandle = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveShopInfo", requestParams,
                    new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject ret) {
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            emitter.onError(new Throwable(errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error) {
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * check input data.
     *
     * @return apply info.
     */
    private Single<ApplyInfo> checkAndGetApplyInfo() {
        // The checks run in a fixed order, and the first failure emits an error and returns. The
        // user therefore sees one message at a time: name, phone, phone format, shop name, located
        // address, then detail address.
        return Single.create(emitter -> {
            Predicate<TextView> predicate = new Predicate<TextView>() {
                @Override
                public boolean apply(TextView textView) {
                    // True for empty text and for whitespace-only text. For example, "  " has a
                    // trimmed length of 0, so it counts as missing.
                    return TextUtils.isEmpty(textView.getText()) || TextUtils.getTrimmedLength(textView.getText()) == 0;
                }
            };
            // 检查用户名格式
            if (predicate.apply(input_name)) {
                emitter.onError(new Throwable("请输入用户姓名"));
                return;
            }
            // 检查电话号码
            if (predicate.apply(input_phone)) {
                emitter.onError(new Throwable("请输入联系电话"));
                return;
            }
            // 检测电话号码是否正确
            if (!StringUtils.isPhone(input_phone.getText().toString())) {
                emitter.onError(new Throwable("请输入有效电话号码"));
                return;
            }
            // 检查店铺昵称
            if (predicate.apply(input_shopname)) {
                emitter.onError(new Throwable("请输入店铺名称"));
                return;
            }
            // A non-empty address label alone is not enough. aCode, lot and lat are set only in
            // onActivityResult, so this passes only after the location screen has returned a
            // result.
            if (predicate.apply(input_address)
                    || aCode == null
                    || lot == null
                    || lat == null) {
                emitter.onError(new Throwable("请选择店铺地址"));
                return;
            }
            // 检查详细地址
            if (predicate.apply(input_detealaddress)) {
                emitter.onError(new Throwable("请输入店铺详细地址"));
                return;
            }
            // nothing wrong, create the shops info
            emitter.onSuccess(new ApplyInfo(input_name.getText().toString(),
                    input_phone.getText().toString(),
                    input_shopname.getText().toString(),
                    input_address.getText().toString(),
                    input_detealaddress.getText().toString(),
                    null));
        });
    }

    /**
     * 选择图片上传
     *
     * @return url of pic which uploaded.
     */
    private Maybe<String> uploadShopPhotoIfPicked() {
        // Completes empty when no photo has been picked; applyShop turns that into "". mStrPath is
        // set only by showImg.
        return Maybe.create(emitter -> {
            if (mStrPath == null) {
                // no pic selected
                emitter.onComplete();
                return;
            }
            // hava selection, upload it.
            RequestParams imgParams = new RequestParams();
            // fileStr carries the Base64 text from showImg, and fileType "png" matches the PNG
            // encoding used there.
            imgParams.put("fileStr", mStrPath);
            imgParams.put("fileType", "png");
            imgParams.put("type", "user");

            AppHttpRequests.getInstance()
                    .sendUserRequestPost("/clouderp-upload-rest/api/upload/upload", imgParams, new AppHttpCallBack() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject ret) {
                            try {
                                // The uploaded image's URL is read from the "data" string of the
                                // response, and that string becomes the Maybe's value.
                                if (ret.has("data")) {

                                    String imgUrl = ret.getString("data");
                                    if (imgUrl != null)
                                        emitter.onSuccess(imgUrl);
                                }
                            } catch (JSONException e) {
                                // A malformed response becomes an error, which surfaces as the
                                // applyShop toast.
                                emitter.onError(e);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            emitter.onError(new Throwable(errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error) {
                            // The underlying transport error is printed, and the user sees only
                            // the generic network message.
                            throwable.printStackTrace();
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * 店铺图片显示
     *
     * @param strPath the picture path.
     */

    private void showImg(String strPath) {
        // An inSampleSize of 2 decodes at half the width and half the height. For example, an
        // 800x800 file becomes a 400x400 bitmap with a quarter of the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //采样率
        options.inSampleSize = 2;
        // The decoded bitmap is kept in mBitmap so onDestroy can recycle it.
        mBitmap = BitmapFactory.decodeFile(strPath, options);
        add_shops_photo.setImageBitmap(mBitmap);

        //图像进行base64编码，获取base64数据
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //判断如果图片不为空则进行编码
        if (mBitmap != null) {
            // 第一参数是图片格式，第二参数是图片质量，第三是数据流
            mBitmap.compress(Bitmap.CompressFormat.PNG, 35, baos);
            // PNG is lossless, so the quality value 35 is ignored by the encoder.
            byte[] b = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks in the output. This string is what
            // uploadShopPhotoIfPicked sends.
            mStrPath = Base64.encodeToString(b, Base64.DEFAULT);
        } else {
            Log.e(this.getClass().getSimpleName(), ": 店铺图像显示失败！");
            // On a failed decode mStrPath is cleared, so a previously picked photo is not uploaded
            // while the image view shows nothing.
            mStrPath = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved together with the activity's, so a pick in progress can
        // resume if the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Only the location result, with RESULT_OK and data present, is handled here. Every result is
     * still passed to TakePhoto below, which is how photo picks reach takeSuccess, takeFail and
     * takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 获取定位地址信息
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ACTIVITY) {
                localAddress = data.getStringExtra("address");
                input_address.setText(localAddress);
                // The detail field is prefilled with the located address for the user to refine,
                // and a later location pick overwrites any edits.
                input_detealaddress.setText(localAddress);
                lat = data.getStringExtra("lat");
                lot = data.getStringExtra("lot");
                aCode = data.getStringExtra("code");
                // 取消图标
                input_address.setCompoundDrawables(null, null, null, null);
                LogUtil.error("RESULT_OK", "地址:" + localAddress + "精度：" + lot + "纬度:" + lat
                        + "地区:" + aCode);
                LogUtil.error("LOCAL", data.getStringExtra("local"));
            }
        }
        // Passed on regardless of requestCode; TakePhoto decides which results belong to it.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The path of the cropped and compressed file written by the picker.
        String strPath = result.getImage().getPath();
        showImg(strPath);
    }

    /**
     * Left empty, so a failed pick keeps the previous photo and the previous mStrPath.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
        Log.w("info", "用户取消");
    }

    /**
     * 调用拍照或者相册
     *
     * @param what 1：相机，2：相册
     */
    final void doPic(int what) {
        // 获取系统时间 然后将裁剪后的图片保存至指定的文件夹
        File file = new File(StorageUtils.getCacheDirectory(this), "/temp/" + System.currentTimeMillis() + ".jpg");//存放剪裁好的图片位置
        // The temp folder under the cache directory may not exist yet, so it is created before the
        // picker writes cache/temp/<current millis>.jpg.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        //压缩与剪裁参数
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // The crop is square (1:1) using the library's own cropper. Compression is limited to 50 *
        // 1024 = 51200 bytes and an 800-pixel limit.
        CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        // 如果是调用相机
        if (what == 1) {
            // Only 1 (camera) and 2 (album) start a pick; any other value does nothing.
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, options);
        }
        // 如果是调用相册
        else if (what == 2) {
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, options);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission results to MPermissions so the annotated handlers it manages can run.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the bitmap is released, the views are unbound and the pending
        // save request is cancelled.
        super.onDestroy();
        //如果图片不为空则释放图片内存
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mApplyShopHandle);
    }

    /**
     * Holds the validated form values. shopPhotoUrl is null when constructed and is set in
     * applyShop's zip. apply sends shopAddressDetail as "address" and does not read shopAddress.
     */
    static class ApplyInfo {
        private String applicant; // 申请人姓名
        private String phoneNumber; // 联系电话
        private String shopName; // 店铺名称
        private String shopAddress; // 店铺地址
        private String shopAddressDetail;
        private String shopPhotoUrl; // 店铺头像链接

        ApplyInfo(String applicant, String phoneNumber, String shopName, String shopAddress, String shopAddressDetail, String shopPhotoUrl) {
            this.applicant = applicant;
            this.phoneNumber = phoneNumber;
            this.shopName = shopName;
            this.shopAddress = shopAddress;
            this.shopAddressDetail = shopAddressDetail;
            this.shopPhotoUrl = shopPhotoUrl;
        }
    }
}
