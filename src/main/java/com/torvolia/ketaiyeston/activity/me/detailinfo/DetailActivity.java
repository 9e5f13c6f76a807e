/*
 * Shows the stored user's profile details: avatar, name, mobile, ID-card tail, a membership code
 * entry, a CGT customer QR code and the current city and district. Its avatar and name rows open
 * other activities. Profile fields are reloaded from AppManager on each onResume and patched by
 * ModifyUserInfoSucEvent posts received over EventBus while the activity is registered. The area
 * row goes through a location permission request whose callback builds an AMap map view with this
 * activity as its LocationSource, so AMap calls activate to start an AMapLocationClient. The first
 * successful fix is written into location_tv and stops that client. onDestroy tears down the
 * client, map view, view bindings and EventBus registration, in that order.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.IdCardExpUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人详细信息页面
 */

public class DetailActivity extends BaseActivity
	implements AMapLocationListener, LocationSource {

    /**
     * Builds the launch intent. The card id stored under Common.EXTRA_ID is what onCreate reads
     * into cardId and what the QR-code row needs; without it that row does nothing.
     */
    public static Intent of(Context context, String cardId) {
        return new Intent(context, DetailActivity.class)
                       .putExtra(Common.EXTRA_ID, cardId);
    }

    @Bind(R.id.me_detailinfo_icon_rl)
    RelativeLayout icon_rl;

    @Bind(R.id.me_detailinfo_username_rl)
    RelativeLayout username_rl;

    @Bind(R.id.me_detailinfo_qrcode_rl)
    RelativeLayout qrCode_rl;

    @Bind(R.id.me_detailinfo_area_tv)
    TextView location_tv;

    @Bind(R.id.detailinfo_name_tv)
    TextView mDetailinfoNameTv;

    @Bind(R.id.me_detailinfo_num_tv)
    TextView mDetailInfoNum;

    @Bind(R.id.me_detailinfo_icon_cirimg)
    ImageView mIcon;

    @Bind(R.id.me_detailinfo_identity_tv)
    TextView meDetailinfoIdentityTv;

    @Bind(R.id.me_detailinfo_identity_rl)
    RelativeLayout meDetailinfoIdentityRl;

    @Bind(R.id.me_detailinfo_area_rl)
    RelativeLayout rlCurrentArea;// 当前地区

    /**
     * Created lazily in activate and set back to null in deactivate; the null check in activate
     * relies on this so that it never starts a second client while one exists.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last user read from AppManager in onResume; stays null when no user is stored.
     */
    private ClientUser mUser;
    private RequestHandle mUserInfoRequest;
    /**
     * Created on the first permission request and reused for every later request from the area
     * row.
     */
    private PermissionDialogState permissionDialogState;

    /**
     * Null when the activity was started without the extra; qrCodeOnClick then ignores taps.
     */
    private String cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailinfo);
        cardId = getIntent().getStringExtra(Common.EXTRA_ID);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; the listener assignments below also need the bound fields.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy. While registered, onEventMainThread
        // receives ModifyUserInfoSucEvent posts.
        EventBusInstance.getInstance().registerEvent(this);

        setToolBarTitle(getString(R.string.fuc_detailinfo_info));

        icon_rl.setOnClickListener(iconOnClick);
        username_rl.setOnClickListener(userNameOnClick);
        qrCode_rl.setOnClickListener(qrCodeOnClick);
        meDetailinfoIdentityRl.setOnClickListener(identityOnClick);

        // The label shows getCertHintNo only when a user exists and has a non-empty certificate
        // number, otherwise the fixed text 未录入. identityOnClick applies the same rule after its
        // dialog closes.
        ClientUser user = AppManager.getUserInfo();
        // 身份证尾号
        meDetailinfoIdentityTv.setText((user != null && !TextUtils.isEmpty(user.getCertNo())) ? user.getCertHintNo() : "未录入");
        // Asks for location permission as soon as the page opens, and again on each tap of the
        // area row, so the area can be filled without any tap.
        onGpsPermissionRequest();
        // 申请定位权限
        rlCurrentArea.setOnClickListener(v -> onGpsPermissionRequest());

    }
    // 申请定位权限
    private void onGpsPermissionRequest(){
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        // The area row is passed as the anchor view along with a purpose label, and
        // requestCramerSuccess is the callback handed to PermissionUtils to set up location.
        PermissionUtils.requestPermission(rlCurrentArea, Manifest.permission.ACCESS_FINE_LOCATION,
            "当前地区展示", permissionDialogState, this::requestCramerSuccess);
    }
    /**
     * 显示CGT二维码
     * @param qrCode :二维码字符串
     */
    public void showQrCodeDialogForCgtCode(String qrCode){
        // A null or empty code shows no dialog.
        if(TextUtils.isEmpty(qrCode)){
            return ;
        }

        Dialog dialog=new Dialog(this);
        LinearLayout linearLayout=new LinearLayout(this);
        // The 300 dp size is converted to pixels once and used for both the square image layout
        // and the createQRCode call.
        int imgWidth = ScreenUtils.dip2px(this, 300.0F);
        LinearLayout.LayoutParams imgLayoutParams=new LinearLayout.LayoutParams(imgWidth, imgWidth);
        ImageView img =new ImageView(this);

        QrCodeGeneraterUtil qrCodeGeneraterUtil = new QrCodeGeneraterUtil();
        Bitmap qrContentBitmap = qrCodeGeneraterUtil.createQRCode(qrCode, null, imgWidth);
        img.setImageBitmap(qrContentBitmap);
        img.setLayoutParams(imgLayoutParams);

        linearLayout.addView(img);
        dialog.setContentView(linearLayout);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so changes saved by other screens appear when the user comes
        // back; with no stored user the views keep what they showed before.
        mUser = AppManager.getUserInfo();
        if (mUser == null) {
            return;
        }
        mDetailinfoNameTv.setText(mUser.getUserName());
        mDetailInfoNum.setText(mUser.getMobile());
        // The avatar address is HttpConstants.APP_URL and the stored head path joined directly
        // with no separator added; no_pic is shown when loading fails.
        ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + AppManager.getUserInfo().getHeadUrl()).errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(mIcon,options);
    }

    private void getUserInfoFromServer(String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        cancelHttpRequestHandle(mUserInfoRequest);
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        JSONObject jsonObject = response.getJSONObject("data");
                        ClientUser user = AppManager.getGson().fromJson(jsonObject.toString(),ClientUser.class);
                        if (user != null){
                            AppManager.putUserInfo(user);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorNum, String msg) {
                hideLoadingDialog();
                if ("100".equals(errorNum)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable
                error, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }

    /**
     * Runs as the permission callback. Creating the MapView and calling setLocationSource(this)
     * and then setMyLocationEnabled(true) makes AMap call activate on this activity, which starts
     * the location client. The map view is not attached to the layout; it is kept in mMapView so
     * onDestroy can destroy it.
     */
    public void requestCramerSuccess() {
        mMapView = new MapView(mActivity);
        aMap = mMapView.getMap();
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        // 设置定位的类型为定位模式
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }


    private AMap aMap ;
    private MapView mMapView;
    /**
     * deactivate runs first so the location client is stopped and destroyed before the map view
     * and the base activity are torn down; unbinding and unregistering come after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        deactivate();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Runs on the main thread, so it can touch views directly. With message 0 and a non-empty
     * string, the event string is written into the name view. With message 1, the avatar is
     * reloaded from the stored user's head path, and the event string only serves as a non-empty
     * gate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEventMainThread(ModifyUserInfoSucEvent modifyUserInfoSucEvent){
        if(modifyUserInfoSucEvent!=null&&"0".equals(modifyUserInfoSucEvent.getMsg())&&!TextUtils.isEmpty(modifyUserInfoSucEvent.getmStr())){
            mDetailinfoNameTv.setText(modifyUserInfoSucEvent.getmStr());
        }
        if(modifyUserInfoSucEvent!=null&&"1".equals(modifyUserInfoSucEvent.getMsg())&&!TextUtils.isEmpty(modifyUserInfoSucEvent.getmStr())){
            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + AppManager.getUserInfo().getHeadUrl()).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(mIcon,options);
        }
    }
    /**
     * Both edit-row listeners start their screens without extras; the updated name and avatar come
     * back through onResume or the event handler.
     */
    private View.OnClickListener iconOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(DetailActivity.this, ModifyIconNewActivity.class);
           startActivity(intent);
        }
    };
    private View.OnClickListener userNameOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(DetailActivity.this, ModifyNameActivity.class);
           startActivity(intent);
        }
    };
    /**
     * Opens the membership code screen for the card id from the launch intent; without a card id
     * the tap is silently ignored.
     */
    private View.OnClickListener qrCodeOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(TextUtils.isEmpty(cardId)){
                return;
            }
            startActivity(MemberIdCodeActivity.of(mActivity, cardId));
        }
    };

    /**
     * The dismiss listener re-reads the stored user, so a certificate number stored while the
     * dialog was open updates the label using the same rule as onCreate.
     */
    private View.OnClickListener identityOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog alertDialog = IdCardExpUtil.showIdCardDialog(mActivity);
            alertDialog.show();
            alertDialog.setOnDismissListener(dialog -> {
                ClientUser user = AppManager.getUserInfo();
                // 身份证尾号
                meDetailinfoIdentityTv.setText((user != null && !TextUtils.isEmpty(user.getCertNo())) ? user.getCertHintNo() : "未录入");
            });
        }
    };

    /**
     * Only a result with error code 0 is used, and it stops the client, so despite
     * setOnceLocation(false) the first good fix ends updates from that client. The label is city
     * and district joined with no separator: for example, 杭州市 and 西湖区 give 杭州市西湖区. Java writes a
     * null part as the text null. Failures are only logged and leave the label unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if(mlocationClient!=null){
                    mlocationClient.stopLocation();//停止定位
                }
                double latitude = aMapLocation.getLatitude(); // 纬度
                double longitude = aMapLocation.getLongitude(); // 经度
                String city = aMapLocation.getCity(); // 城市信息
                String district = aMapLocation.getDistrict();      // 城区信息
                location_tv.setText(city+district);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The OnLocationChangedListener argument is not stored; results reach onLocationChanged
     * through setLocationListener instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        if (mlocationClient == null) {
            try {
                // Passes the application context rather than the activity. If construction throws,
                // the error is printed and no location starts, leaving mlocationClient null so a
                // later activate can try again.
                mlocationClient = new AMapLocationClient(UnionPayApplication.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);

            //设置定位参数
            mLocationOption.setNeedAddress(true);        //是否返回地址信息

            // Continuous updates are requested here; onLocationChanged stops the client itself
            // after the first successful fix.
            mLocationOption.setOnceLocation(false);    //结果是否只返回一次

            // 设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //不开启模拟定位
            mLocationOption.setMockEnable(false);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            mlocationClient.setLocationOption(mLocationOption);


            // Starting only happens when this call built a new client; a call while a client
            // already exists does nothing.
            mlocationClient.startLocation();
        }
    }

    /**
     * Called from onDestroy and also part of the LocationSource contract AMap can invoke. It stops
     * the client before destroying it, then nulls the field, so activate can build a fresh client
     * next time and a repeated call does nothing.
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }



    /**
     * Bound with debouncing through DetailActivity$$ViewBinder. The CGT QR code is the stored
     * customer's custCode. With no stored info or an empty code, the user gets a toast asking for
     * authorization first and no dialog opens.
     */
    @OnClick(R.id.tv_ewmqd)
    public void onClick() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if(cgtCustInfo==null||TextUtils.isEmpty(cgtCustInfo.getCustCode())){
            ToastUtil.TextToast(mActivity, "请先授权新商盟！");
            return;
        }
        showQrCodeDialogForCgtCode(cgtCustInfo.getCustCode());

    }
}
