/*
 * Visit management screen: it shows the user's shops from the server on a map, tracks the device
 * location, and records check-ins and check-outs at a customer by scanning a code. Creation binds
 * the views and starts two independent flows: the shop request draws markers and a line, and a
 * location request fills latitude, longitude and address. Tapping a sign area sets signFlag and
 * opens the scanner. onActivityResult then reads the scan, picks a branch by signFlag and calls
 * saveShopSignin. That method's callback reads signFlag again, stores or clears the saved sign
 * record in AppManager, and resets the flag.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ShopSignInfo;
import com.torvolia.ketaiyeston.model.bean.SignBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.AMapUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.SignEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitManagerActivity extends BaseActivity implements AMap.OnMapLoadedListener, LocationSource {
    /**
     * Last good fix from getLocation; it stays 0.0 until one arrives, so a sign request sent
     * earlier carries "0.0" for both coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * Street address of that fix; it is null until then and is sent as locationAddress in each
     * sign request.
     */
    private String address;
    @Bind(R.id.visitmana_ll_qiantui)
    LinearLayout visitmanaLlQiantui;
    @Bind(R.id.visitmana_ll_qiandao)
    LinearLayout visitmanaLlQiandao;
    @Bind(R.id.map)
    MapView mMapView;
    private AMap aMap;
    /**
     * Which sign action the next scan is for. "-1" means none, so onActivityResult ignores the
     * scan; a click sets "0" or "1". Error and failure callbacks, and a success that carries data,
     * set it back to "-1".
     */
    private String signFlag = "-1";
    /**
     * Handle of the pending shop request, kept so a repeat call or onDestroy can cancel it.
     */
    private RequestHandle getShopSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitmana_layout);
        ButterKnife.bind(this);
        setToolBarTitle("拜访管理");
        initMap(savedInstanceState);
    }

    public void initMap(Bundle savedInstanceState){
        // The map view receives the activity's saved state before its map is fetched and
        // configured.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMapLoadedListener(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomPosition(112);
        mUiSettings.setAllGesturesEnabled(true);
        // This class is the location source, but activate and deactivate are empty, so the
        // my-location layer gets no fixes from it; getLocation draws the position marker by hand
        // instead.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        // The shop request and the location request run with no ordering between them; both move
        // the camera to zoom 18, so whichever answers last sets the final view.
        getShopSignIn();
        getLocation();
    }
    private void getLocation(){
        AMapUtils.getLoc(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means a usable fix; any other result leaves the stored coordinates
                // and the map unchanged.
                if(aMapLocation != null && aMapLocation.getErrorCode() == 0){
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    address = aMapLocation.getAddress();
                    LatLng location1 = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location1, 18));
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                            .fromResource(R.mipmap.navi_map_gps_locked);
                    MarkerOptions mDistrictMarkerOption = new MarkerOptions();
                    LatLng latLng = new LatLng(latitude, longitude);
                    mDistrictMarkerOption.position(latLng);
                    Marker districtMarker = aMap.addMarker(mDistrictMarkerOption);
                    // The position marker carries its own LatLng as its object, while shop markers
                    // carry their ShopSignInfo.
                    districtMarker.setObject(latLng);
                    districtMarker.setIcon(bitmapDescriptor);
                }
            }
        },true);
    }
    @Override
    public void onMapLoaded() {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
    /**
     * Both areas only record the intended action and open the scanner; the request is sent later
     * from onActivityResult, based on this flag.
     */
    @OnClick({R.id.visitmana_ll_qiantui, R.id.visitmana_ll_qiandao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.visitmana_ll_qiantui:
                signFlag = "1";
                IntentUtils.gotoScanLoginActivity(this);
                break;
            case R.id.visitmana_ll_qiandao:
                signFlag = "0";
                IntentUtils.gotoScanLoginActivity(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is released first, then the activity, and then any pending shop request is
        // cancelled.
        mMapView.onDestroy();
        super.onDestroy();
        cancelHttpRequestHandle(getShopSignIn);
    }

    private void getShopSignIn() {
        // Cancelling first keeps at most one shop request in flight, since the field holds only
        // the newest handle.
        cancelHttpRequestHandle(getShopSignIn);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // With no user info, userId is sent as an empty string rather than the call failing.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        getShopSignIn = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getShopSignIn", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String str) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    hideLoadingDialog();
                    // data is read as text and turned into a ShopSignInfo list; an absent, empty
                    // or zero-length result draws nothing, which also keeps addMarkersToMap from
                    // receiving an empty list.
                    if (response.has("data")) {
                        String data = response.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            List<ShopSignInfo> list = AppManager.GsonToList(data, ShopSignInfo.class);
                            if (list != null && list.size() > 0) {
                                addMarkersToMap(list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                // Only onFailure tells the user; onError just closes the loading dialog.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Precondition: list is non-empty, because districtMarker ends as the last point and the final
     * camera move needs it. Each shop becomes a marker with the customer name as title, the step
     * count and time as snippet, and its ShopSignInfo attached; the points are then joined in list
     * order by one blue line of width 10.
     */
    private void addMarkersToMap(List<ShopSignInfo> list) {
        List<LatLng> pointList = new ArrayList<>();
        LatLng districtMarker = null;
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.visitshop_icon);
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions mDistrictMarkerOption = new MarkerOptions();
            String name = "客户名称:" + list.get(i).getCustName();
            String des = "当前步数:" + list.get(i).getStepNumber() + "\n时间:" + list.get(i).getCreateTime();
            mDistrictMarkerOption.title(name).snippet(des);
            // Coordinates arrive as strings and go through Float.parseFloat, so a non-numeric
            // value throws and stops the loop.
            districtMarker = new LatLng(Float.parseFloat(list.get(i).getLatitude()), Float.parseFloat(list.get(i).getLongitude()));
            pointList.add(districtMarker);
            mDistrictMarkerOption.position(districtMarker);
            Marker marker = aMap.addMarker(mDistrictMarkerOption);
            marker.setObject(list.get(i));
            marker.setIcon(bitmapDescriptor);
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        aMap.addPolyline(polylineOptions.addAll(pointList).width(10).color(Color.BLUE));
        // For list [A, B, C] the line runs A to B to C, and the camera ends centred on C at zoom
        // 18.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(districtMarker, 18));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IntentIntegrator returns null when the result is not a scan, and null contents when the
        // scan was cancelled; both cases end here.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult == null || intentResult.getContents() == null)
            return;
        //扫描客户编码进行签到/签退
        String custCode = "";
        // A scan counts only if it is exactly 12 characters or contains scanType=2, and only while
        // signFlag is set. For "123456789012" the whole text is the customer code; for
        // "123456789012&scanType=2" the code is its first 12 characters, "123456789012".
        if ((intentResult.getContents().length() == 12||intentResult.getContents().contains("scanType=2"))&&!"-1".equals(signFlag)) {
            if(intentResult.getContents().length() == 12){
                custCode =  intentResult.getContents();
            }else if(intentResult.getContents().contains("scanType=2")){
                custCode =  intentResult.getContents().substring(0,12);
            }
            // Branches compare signFlag with SignEvent constants; a flag that matches none of them
            // sends nothing and leaves signFlag as it was.
            if(SignEvent.SIGN_IN.equals(signFlag)){
                SignBean signBean = AppManager.getSignId();
                // A stored sign record with an id means an earlier check-in is still open, so the
                // check-in is sent from the dialog's listener instead of at once.
                if(signBean != null && !TextUtils.isEmpty(signBean.getId())){
                    // A copy is needed because custCode is reassigned above, and an anonymous
                    // listener can capture only effectively final locals.
                    String finalCustCode = custCode;
                    TipsDialog.showDialog(mActivity, "提示", "您上次签到后还未签退，请确认是否继续签到？", "确认", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Check-ins send an empty id; the id in the server's reply is stored
                            // and later sent by check-outs.
                            saveShopSignin("",  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), finalCustCode, "" + longitude, "" + latitude, address);
                        }
                    });
                }else {
                    saveShopSignin("",  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), custCode, "" + longitude, "" + latitude, address);
                }
            }else if(SignEvent.SIGN_OUT.equals(signFlag)){
                SignBean signBean = AppManager.getSignId();
                // A check-out sends the id of the stored record; without one nothing is sent, and
                // a toast asks for a check-in first.
                if(signBean != null && !TextUtils.isEmpty(signBean.getId())){
                    saveShopSignin(signBean.getId(),  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), custCode, "" + longitude, "" + latitude, address);
                }else {
                    ToastUtil.TextToast(mActivity,"必须先签到，才能进行签退");
                }
            }else if(SignEvent.SIGN_IN_MEN.equals(signFlag)){
                // This branch sends a new record without checking the stored one. If the scanned
                // text starts with "52", it also opens a web page for that customer code at once,
                // without waiting for the request's reply.
                saveShopSignin("",  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), custCode, "" + longitude, "" + latitude, address);
                if(intentResult.getContents().startsWith("52")){
                    IntentUtils.gotoH5Activity(mActivity, "https://platform.example/clouderp-platform-web/Honest/personInfo/" + custCode,"商户信息");
                }
            }else if(SignEvent.SIGN_OUT_MEN.equals(signFlag)){
                // Unlike the plain check-out, a missing stored record still sends a request, with
                // an empty id.
                SignBean signBean = AppManager.getSignId();
                if(signBean != null && !TextUtils.isEmpty(signBean.getId())){
                    saveShopSignin(signBean.getId(),  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), custCode, "" + longitude, "" + latitude, address);
                }else {
                    saveShopSignin("",  AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(), custCode, "" + longitude, "" + latitude, address);
                }
                if(intentResult.getContents().startsWith("52")){
                    IntentUtils.gotoH5Activity(mActivity, "https://platform.example/clouderp-platform-web/Honest/personInfo/" + custCode,"商户信息");
                }
            }
        }
    }

    /**
     * stepNumber comes from AppManager and shopId from preferences, both read when the request is
     * sent. The callback reads signFlag when the reply arrives, not when the request was made, so
     * it relies on no new click changing the flag in between.
     */
    private void saveShopSignin(String id, String userId, String mobile, final String custCode, String longitude, String latitude, String locationAddress) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("custCode", custCode);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("stepNumber", AppManager.getStepNum());
        params.put("locationAddress", locationAddress);
        params.put("shopId", "" + PreferenceManager.getInstance().getUserShopId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveShopSignin", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String str) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, str);
                // Errors reset the flag too, so the user must tap a sign area again before the
                // next scan counts.
                signFlag = "-1";
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A reply without data hides the dialog but leaves signFlag and the stored record
                // untouched.
                if (response != null && response.has("data")) {
                    if(SignEvent.SIGN_IN.equals(signFlag)){
                        try {
                            // Only a check-in stores a record: the returned id and the scanned
                            // custCode are saved, so a later check-out can send this id.
                            JSONObject object = response.getJSONObject("data");
                            if(object != null && object.has("id")){
                                String id = object.getString("id");
                                ToastUtil.TextToast(mActivity,"签到成功");
                                SignBean signBean = new SignBean();
                                signBean.setId(id);
                                signBean.setCustCode(custCode);
                                AppManager.putSignId(signBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if(SignEvent.SIGN_OUT.equals(signFlag)){
                        // A check-out clears the stored record, so the next check-in shows no
                        // warning dialog.
                        AppManager.putSignId(null);
                        ToastUtil.TextToast(mActivity,"签退成功");
                    }else if(SignEvent.SIGN_IN_MEN.equals(signFlag)){

                    }else if(SignEvent.SIGN_OUT_MEN.equals(signFlag)){

                    }
                    // Reset so that a later scan without a new click is ignored.
                    signFlag = "-1";
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
                signFlag = "-1";
            }
        });
    }

}
