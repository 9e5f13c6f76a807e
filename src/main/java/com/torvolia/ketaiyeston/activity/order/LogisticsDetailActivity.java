/*
 * Shows one order's logistics: a timeline of trace records in a list and, on a map, the delivery
 * point plus a driving route from it to the user's current position. onCreate binds views, reads
 * the order number from the intent, sets up the list and map, then sends two requests keyed by
 * that number. The delivery-point response and the first successful location fix each store their
 * half of the route and call searchTrack, which only queries once both are present. The first
 * trace row can offer a receipt confirmation that posts to the server, sets RESULT_OK on success
 * and closes the screen.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaiyeston.activity.order.view.LogisticsTrackTimeLineDecoration;
import com.torvolia.ketaiyeston.model.bean.LogisticsDeliverLocationInfo;
import com.torvolia.ketaiyeston.model.bean.LogisticsTraceInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.CommonService;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.amap.SimpleRouteSearchListener;
import com.torvolia.ketaiyeston.util.amap.overlay.DrivingRouteOverlay;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;

/**
 * 物流 详情
 */
public class LogisticsDetailActivity extends BaseActivity implements AMapLocationListener, AMap.OnMapLoadedListener, LocationSource {

    /**
     * Filled by the view binder when ButterKnife.bind runs in onCreate; these fields are not
     * private so the binder can assign them.
     */
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.mapView)
    MapView mapView;

    private MyAdapter myAdapter;
    private AMap aMap; //高德地图对象
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards a fix to the map only
     * while this is non-null.
     */
    private OnLocationChangedListener mListener;//定位监听
    private AMapLocationClient locationClient;//声明AMapLocationClient类对象
    private AMapLocationClientOption locationOption; //声明AMapLocationClientOption对象
    /**
     * Read from the intent in initView, sent as the lookup value in both requests and as coNum in
     * the receipt confirmation.
     */
    private String orderNum = "";//合同号
    /**
     * Only assigned when the server returns positive coordinates, so a non-null value marks a
     * usable delivery point.
     */
    private LogisticsDeliverLocationInfo locationInfo;
    /**
     * Holds the first successful fix; later fixes never replace it.
     */
    private AMapLocation currentUserLocation;//当前用户位置
    /**
     * Guard so only the first error-free fix is shown on the map and triggers the route search.
     */
    private boolean isFirstIn = true;
    private boolean isReceived;

    /**
     * Stores the order number and received flag under the same keys that initView reads back.
     */
    public static void startActivity(@NonNull Context context, @NonNull String orderNum, boolean isReceived) {
        Intent starter = new Intent(context, LogisticsDetailActivity.class);
        starter.putExtra("orderNum", orderNum);
        starter.putExtra("isReceived", isReceived);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        // MapView needs its own onCreate with the saved state before initMap calls getMap; the
        // other lifecycle overrides forward pause, resume, state saving and destroy the same way.
        mapView.onCreate(savedInstanceState);
        // initView must run before initData because it reads orderNum, which both requests send.
        initView();
        initData();
    }

    private void initView() {
        titleText.setOnClickListener(v -> finish());

        // If the extra is missing, getStringExtra returns null and replaces the empty default.
        orderNum = getIntent().getStringExtra("orderNum");

        isReceived = getIntent().getBooleanExtra("isReceived", false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        LogisticsTrackTimeLineDecoration itemDecoration = new LogisticsTrackTimeLineDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);
        // Starts with no data; the trace response fills it through setNewData.
        myAdapter = new MyAdapter(null);

        recyclerView.setAdapter(myAdapter);

        initMap();//初始化地图
    }

    private void initData() {
        getLogisticsTraceList();
        getLogisticsDeliverLocation();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap = mapView.getMap();
        //标准地图显示
        aMap.setMapType(1);
        // onMapLoaded adds the delivery marker if the location response already stored a point.
        aMap.setOnMapLoadedListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);//关闭比例尺的显示
        uiSettings.setZoomPosition(112);
        uiSettings.setAllGesturesEnabled(true);//开启所有手势
        uiSettings.setZoomControlsEnabled(false);//不显示缩放图表 +-
        MyLocationStyle locStyle = new MyLocationStyle();
        locStyle.myLocationType(5);
        aMap.setMyLocationStyle(locStyle);
        // Registering this activity as the location source and then enabling the location layer
        // makes the map call activate, which starts the location client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * 获取物流跟踪列表
     */
    private void getLogisticsTraceList() {

        // Only this request shows the loading dialog; both the success and error paths hide it.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        params.put("equal", orderNum);
        // Results are observed on the main thread, so the adapter and views can be updated
        // directly in the callbacks.
        addDisposable(CommonService.instance().api().getLogisticsTraceList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(trackInfoList -> {
                    hideLoadingDialog();
                    myAdapter.setNewData(trackInfoList);
                    // With zero trace records, RVEmptyView is shown instead of a blank list.
                    if (myAdapter.getData().isEmpty()) {
                        myAdapter.setEmptyView(new RVEmptyView(this));
                    }
                }, t -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), t);
                }));
    }

    /**
     * 获取配送点位置，有坐标时在地图上标出并搜索路线
     */
    private void getLogisticsDeliverLocation() {
        JSONObject params = new JSONObject();
        params.put("equal", orderNum);
        addDisposable(CommonService.instance().api().getLogisticsDeliverLocation(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(deliveryLocationInfo -> {
                    // Both coordinates must be strictly positive; a zero or negative value, such
                    // as latitude 0, counts as no location and only shows a toast.
                    if (deliveryLocationInfo.getLongitude() > 0 && deliveryLocationInfo.getLatitude() > 0) {
                        locationInfo = deliveryLocationInfo;
                        addMarkersToMap(deliveryLocationInfo.getLatitude(), deliveryLocationInfo.getLongitude());
                        // Does nothing yet if no user fix has arrived; onLocationChanged repeats
                        // the call once one does.
                        searchTrack();
                    } else {
                        ToastUtil.TextToast(this, "无位置信息");
                    }
                }, t -> ToastUtil.toastAppErrorMsg(getContext(), t)));
    }

    @Override
    protected void onDestroy() {
        // The client is already null here if deactivate ran earlier.
        if (null != locationClient) {
            locationClient.stopLocation();
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
        }
        // Removes markers and overlays before the map view itself is destroyed.
        aMap.clear();
        mapView.onDestroy();
        super.onDestroy();
    }

    // 定位成功的回调接口
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                // Location is continuous, so fixes keep arriving; only the first passes this
                // check, so the map is centred and the route is searched once.
                if (isFirstIn) {
                    isFirstIn = false;
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点,会自动的进行居中显示
                    currentUserLocation = aMapLocation;
                    searchTrack();
                }
            }
        }
    }

    // 激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // A repeated activate while a client exists only replaces the listener and keeps the
        // running client.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);// 初始化定位
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If construction threw, no client exists, so no fixes arrive and searchTrack never
            // gets a user position.
            if (locationClient == null) {
                return;
            }
            locationOption = new AMapLocationClientOption();  // 初始化定位参数
            // Fixes are delivered to onLocationChanged.
            locationClient.setLocationListener(this); // 设置定位回调监听
            locationOption.setNeedAddress(true); // 设置是否返回地址信息
            locationOption.setOnceLocation(false); // 设置是否只定位一次,默认为false
            locationOption.setGpsFirst(true);  // 设置是否优先使用GPS定位
            locationOption.setMockEnable(false); //设置是否允许模拟定位,默认为false，不允许模拟定位
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 高精度模式
            locationClient.setLocationOption(locationOption);// 给定位客户端对象设置定位参数
            locationClient.startLocation(); // 启动定位
        }
    }

    // 停止定位
    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged drop any fix that is still
        // delivered.
        mListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Nulling lets a later activate build a fresh client.
        locationClient = null;
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap(double latitude, double longitude) {
        // The flat marker lies on the map plane; its icon is set after adding, then the camera
        // jumps to the point at zoom 8.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(latitude, longitude));
        markerOption.setFlat(true);
        Marker marker = aMap.addMarker(markerOption);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.custdelivery_pic));
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8));
    }

    /**
     * Draws a straight two-point line from the delivery point to the user's first fix, returning
     * early until both are known, as searchTrack does.
     */
    private void addTrackPolyline() {
        if (locationInfo == null || currentUserLocation == null) {
            return;
        }
        /*设置多段线端点的经纬度*/
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()),
                new LatLng(currentUserLocation.getLatitude(), currentUserLocation.getLongitude()));
        /*设置线宽*/
        polylineOptions.width(10);
        /*是否绘制大地线,默认不绘制*/
        polylineOptions.geodesic(false);
        /*线段是否可见，default为true(可见)*/
        polylineOptions.visible(true);
        /*是否开启虚线功能*/
        polylineOptions.setDottedLine(false);
        /*设置多段线的颜色*/
        polylineOptions.color(Color.parseColor("#0EB88D"));
        aMap.addPolyline(polylineOptions);
    }

    /**
     * 搜索活动轨迹
     */
    private void searchTrack() {

        try {
            // Reached from both the delivery response and the first fix; for example, if the
            // delivery point arrives first, that call returns here and the later fix performs the
            // search.
            if (locationInfo == null || currentUserLocation == null) {
                return;
            }

            // The route starts at the delivery point and ends at the user's position.
            LatLonPoint start = new LatLonPoint(locationInfo.getLatitude(), locationInfo.getLongitude());
            LatLonPoint end = new LatLonPoint(currentUserLocation.getLatitude(), currentUserLocation.getLongitude());

            RouteSearch routeSearch = new RouteSearch(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
            // Uses the single default driving strategy with no waypoints or avoid areas.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);

            routeSearch.setRouteSearchListener(new SimpleRouteSearchListener() {
                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                    // A route is drawn only when the result code is 1000 and at least one path
                    // exists; other codes are ignored without feedback.
                    if (rCode == 1000) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                // Only the first returned path is drawn.
                                DrivePath drivePath = result.getPaths().get(0);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        getContext(), aMap, drivePath,
                                        result.getStartPos(),
                                        result.getTargetPos(), null);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况，默认true
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                // Fits the camera to the route, replacing the zoom set by
                                // addMarkersToMap.
                                drivingRouteOverlay.zoomToSpan();
                            }
                        }
                    }
                }
            });
        } catch (AMapException e) {
            // Creating RouteSearch can throw AMapException; it is only printed and the map is left
            // without a route.
            e.printStackTrace();
        }
    }


    /**
     * Binds each trace record to a row with title, time and a confirm-receipt button; row 0 is
     * highlighted and is the only row that can show the button.
     */
    private class MyAdapter extends BaseQuickAdapter<LogisticsTraceInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<LogisticsTraceInfo> data) {
            super(R.layout.adapter_logistics_trace_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsTraceInfo item) {

            TextView titleText = helper.getView(R.id.titleText);
            TextView timeText = helper.getView(R.id.timeText);
            TextView confirmReceiveText = helper.getView(R.id.confirmReceiveText);

            // The button shows only on the first row, and only when that record's status is not 5;
            // every other row hides it.
            if (helper.getAdapterPosition() == 0) {
                if (item.getStatus() != 5) {
                    confirmReceiveText.setVisibility(View.VISIBLE);
                } else {
                    confirmReceiveText.setVisibility(View.GONE);
                }
            } else {
                confirmReceiveText.setVisibility(View.GONE);
            }

            // The listener is set on every row, but only a visible button can be tapped;
            // confirming in the dialog calls getAIStorage.
            confirmReceiveText.setOnClickListener(v -> new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("确定收货吗？")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        getAIStorage();
                    })
                    .show());

            // Both branches set colours because rows are recycled: the first row gets the accent
            // green and the others grey.
            if (helper.getAdapterPosition() == 0) {
                titleText.setTextColor(Color.parseColor("#0EB88D"));
                timeText.setTextColor(Color.parseColor("#0EB88D"));
            } else {
                titleText.setTextColor(Color.parseColor("#666666"));
                timeText.setTextColor(Color.parseColor("#666666"));
            }

            // With a remark, for example name Shipped and remark Warehouse, the title reads
            // Shipped(Warehouse).
            if (TextUtils.isEmpty(item.getStatusRemark())) {
                titleText.setText(item.getStatusName());
            } else {
                titleText.setText(item.getStatusName() + "(" + item.getStatusRemark() + ")");
            }
            // If formatting fails, the time text is set empty, which clears any text left from a
            // recycled row.
            String dateTime = "";
            try {
                dateTime = DateUtil.getDateTime(item.getStatusDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            timeText.setText(dateTime);

        }

    }

    /**
     * 前台发货ai发起出库确认收货
     */
    private void getAIStorage() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Falls back to an empty userId when no user info is stored.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("coNum", orderNum);
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        String function = "/clouderp-cgt-order-rest/api/cgt/other/frontStorageRequest";
        addCancelRequest(AppHttpRequests.getInstance().sendGoodsRequestPost(function, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject jsonObject) {
                LogUtil.info(TAG, jsonObject.toString());
                hideLoadingDialog();
                try {
                    // Code "100" shows a confirmation toast and sets RESULT_OK; any other code
                    // shows the server's msg. The screen closes in both cases, but a JSONException
                    // skips finish and leaves it open.
                    if ("100".equals(jsonObject.getString("code"))) {
                        ToastUtil.TextToast(mActivity, "已确认到货");
                        setResult(RESULT_OK);
                    } else {
                        ToastUtil.TextToast(mActivity, jsonObject.getString("msg"));
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                // Shows the callback's message and keeps the screen open, so the user can confirm
                // again.
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject jsonObject) {
                hideLoadingDialog();
                // On network failure, a fixed toast is shown and the screen stays open.
                ToastUtil.TextToast(mActivity, "\u7f51\u7edc\u5f02\u5e38");
            }
        }));
    }

    @Override
    public void onMapLoaded() {
        // Adds the delivery marker if the location response already arrived; a later response adds
        // the marker itself.
        if (locationInfo != null) {
            addMarkersToMap(locationInfo.getLatitude(), locationInfo.getLongitude());
        }
    }
}
