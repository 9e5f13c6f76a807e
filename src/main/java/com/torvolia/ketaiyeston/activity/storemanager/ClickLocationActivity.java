/*
 * Lets the user pick an address on a map and returns it to the caller. The map, using this
 * activity as its location source, calls activate, which builds a location client and asks
 * PermissionUtils for fine-location permission with a callback that starts it. The first good fix
 * centres the map, marks the spot and runs a nearby POI search. Each finished camera move
 * reverse-geocodes the map centre, keeps that address as a fallback item and reruns the search in
 * its city. Results fill the list with the first item preselected, a tap moves the selection, and
 * the shared address, adCode, Latitude and Longitude fields hold the choice that the done button
 * returns.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.adapter.ClickLocationAdapter;
import com.torvolia.ketaiyeston.model.bean.MyPoiItem;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点，返回选中的地址。
 */

public class ClickLocationActivity extends BaseActivity
        implements AMapLocationListener,
        AMap.OnCameraChangeListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener{

    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.recycleView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;

    private AMap aMap;
    /**
     * Created lazily in activate and set back to null in deactivate; the permission callback and
     * onDestroy both check it for null first.
     */
    private AMapLocationClient mlocationClient;
    private UiSettings mUiSettings;
    private ClickLocationAdapter mAdapter;

    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面
    /**
     * Also used to drop stale results: onPoiSearched ignores any result whose query differs from
     * the latest one built in doSearchQuery.
     */
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * Centre of the POI search bound, set from the location fix or the reverse-geocoded camera
     * target; doSearchQuery searches nothing while it is null.
     */
    private LatLonPoint point;
    /**
     * Backs the adapter; it is rebuilt on each matching POI result and changed in place when an
     * item is tapped.
     */
    private List<MyPoiItem> poiItems = new ArrayList<>();
    /**
     * Selected address returned under "address"; it stays empty until a fix, a tap or a POI result
     * sets it.
     */
    private  String address = "";
    private String citycode;
    private String adCode;//行政区划代码
    /**
     * Latitude and Longitude stay 0.0 until set, so finishing before any fix returns "0.0" for
     * both coordinates.
     */
    private double Longitude;//经度
    private double Latitude;//纬度
    private PoiSearch poiSearch;
    private AMapLocation aLocation;
    private GeocodeSearch geocoderSearch = null;
    /**
     * Built from the latest reverse-geocode result and shown alone when a POI search finds
     * nothing.
     */
    private PoiItem defaultPoiItem;
    /**
     * Created once in activate and reused for every permission request.
     */
    private PermissionDialogState permissionDialogState;

    private AMapLocationClientOption mLocationOption;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_click_location);
        ButterKnife.bind(this);
        initTitle();
        mMapView.onCreate(bundle);// 此方法必须重写
        initMap();
        initView();
    }

    private void initTitle() {
        tvBack.setText("选择地址");
        tvRight.setText("完成");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Returns the current selection as strings; coordinates are converted by
                // concatenation, so a latitude of 26.5 is sent as "26.5" under "lat" and the
                // longitude goes under "lot".
                Intent intent = new Intent();
                intent.putExtra("address",address);//地址
                intent.putExtra("code",adCode);//行政区划代码
                intent.putExtra("lat",Latitude+"");//纬度
                intent.putExtra("lot",Longitude+"");//经度
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置分隔线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ScreenUtils.dip2px(mActivity, 2), getResources().getColor(R.color.div)));
        //设置适配器
        mAdapter = new ClickLocationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Marks only the tapped row as checked, copies that POI into the shared selection fields,
        // then hands the list back to the adapter to redraw.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i =0;i<poiItems.size();i++){
                    if(position==i){
                        poiItems.get(i).setChecd(true);
                        // The address joins province, city, district and snippet with no
                        // separator, so the parts P, C, D and S give "PCDS".
                        address = poiItems.get(position).getPoiItem().getProvinceName()+poiItems.get(position).getPoiItem().getCityName()+poiItems.get(position).getPoiItem().getAdName()+poiItems.get(position).getPoiItem().getSnippet();
                        Longitude =  poiItems.get(position).getPoiItem().getLatLonPoint().getLongitude();
                        Latitude = poiItems.get(position).getPoiItem().getLatLonPoint().getLatitude();
                        adCode = poiItems.get(position).getPoiItem().getAdCode();
                    }else {
                        poiItems.get(i).setChecd(false);
                    }
                }
                mAdapter.setDatas(poiItems);
            }
        });
    }

    /**
     * 初始化地图
     * */
    public void initMap() {
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
        // Registering this activity as location source, together with setMyLocationEnabled(true)
        // below, is what makes the map call activate and deactivate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setOnCameraChangeListener(this);//设置监听地图滑动事件
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mUiSettings = aMap.getUiSettings();
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        mUiSettings.setTiltGesturesEnabled(true);//设置地图是否可以倾斜,true表示可以，false表示不可以
        mUiSettings.setScaleControlsEnabled(true);//控制比例尺控件是否显示,显示设置为true，不显示为false
        try {
            // The geocoder uses the application context; its results arrive in onRegeocodeSearched
            // through the listener set below.
            geocoderSearch = new GeocodeSearch(UnionPayApplication.getAppContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        if (aLocation != null) {
            // An error code of 0 marks a usable fix; any other code is only logged and the map
            // stays where it is.
            if (aLocation.getErrorCode() == 0) {
                if (mlocationClient != null) {
                    // The client is set to locate repeatedly, so it is stopped here to make the
                    // first good fix the only one that moves the camera and adds a marker.
                    mlocationClient.stopLocation();
                }
                this.aLocation = aLocation;
                Latitude = aLocation.getLatitude();
                Longitude = aLocation.getLongitude();
                adCode=aLocation.getAdCode();
                LatLng latlng = new LatLng(aLocation.getLatitude(),
                        aLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latlng,19));

                // 自定义系统定位小蓝点
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latlng);
                markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.mipmap.navi_map_gps_locked)));
                aMap.addMarker(markerOption);

                // 城市代码
                 citycode  = aLocation.getCityCode();
                //Color.argb参数依次为 透明度、R、G、B
                CircleOptions circleOptions = new CircleOptions().center(latlng)
                        .radius(40).strokeColor(
                                Color.argb(0, 1, 1, 1)).fillColor(Color.argb(10, 1, 1, 1)).strokeWidth(15);
                // The 40-metre circle has a stroke alpha of 0, so only the faint fill with alpha
                // 10 of 255 shows around the fix.
                aMap.addCircle(circleOptions);
                // Storing the fix as point gives doSearchQuery its search centre; the search area
                // passed in is the city from the fix.
                point = new LatLonPoint(aLocation.getLatitude(),aLocation.getLongitude());//获取到周边数据
                doSearchQuery(aLocation.getCity());

            } else {
                String errText = "location Error, ErrCode:"
                        + aLocation.getErrorCode() + ", errInfo:"
                        + aLocation.getErrorInfo();
                Log.e("AmapError", errText);//定位失败
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Only the first activation builds and starts a client; while one exists further calls do
        // nothing, and after deactivate a fresh one is built.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(UnionPayApplication.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocation(false); //设置是否只定位一次
            mLocationOption.setMockEnable(false);
            mLocationOption.setGpsFirst(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位
            mlocationClient.setLocationOption(mLocationOption);
            //检测是否拥有定位权限
            if(permissionDialogState==null){
                permissionDialogState=new PermissionDialogState();
            }
            ClickLocationActivity activity = this;
            PermissionUtils.requestPermission(mRecyclerView,"android.permission.ACCESS_FINE_LOCATION","获取附近门店",permissionDialogState, ()->{
                // The callback checks the field again because deactivate may have cleared the
                // client before the callback runs.
                if(activity.mlocationClient!=null) {
                    activity.mlocationClient.startLocation();
                }
            });
        }
    }

    /**
     * 通过经纬度获取地址
     */
    public void getAddress(LatLng latLonPoint) {
        // Saving the target as point makes the next POI search centre on it; the reverse-geocode
        // radius is 200 metres and the coordinates are read as AMap's own type.
        point = new LatLonPoint(latLonPoint.latitude,latLonPoint.longitude);
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLonPoint), 200,GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 坐标转点
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 点转坐标
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return  new LatLonPoint(latLng.latitude,latLng.longitude);
    }

    @Override
    public void deactivate() {
        // Stops and releases the client; nulling it lets a later activate start over.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onPause() {
        // The map view needs each lifecycle call forwarded to it, as with onResume,
        // onSaveInstanceState and onDestroy below.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released here as well in case deactivate never ran.
        if (mlocationClient != null)
            mlocationClient.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView=null;
        }
    }
    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String address) {
        aMap.setOnMapClickListener(null);// 进行poi搜索时清除掉地图点击事件
        // Each search starts again from page 1, and with a page size of 10 a result lists at most
        // 10 POIs.
        currentPage = 1;
        // The address parameter holds a city name from the fix or the geocode and hides the field
        // of the same name. A new query object each call makes any result from an earlier search
        // fail the equality check in onPoiSearched.
        query = new PoiSearch.Query("", null, address);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(10);// 设置每页返回的POI数量
        // 设置查询页码
        query.setPageNum(currentPage);
        query.setCityLimit(false);// 设置是否只返回指定城市的数据：true：是。false：否
        // With no point there is no centre for the 2000-metre bound, so no search is made.
        if (point != null) {
            try {
                poiSearch = new PoiSearch(UnionPayApplication.getAppContext(), query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiSearch.setBound(new PoiSearch.SearchBound(point, 2000,true));//设置搜索区域为以point为圆心，其周围2000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
            poiSearch.setOnPoiSearchListener(this);// 搜索监听
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        //查询成功
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Results from an older query are ignored, so a slow search cannot overwrite the
                // list built for a newer one.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    if(poiItems!=null) {
                        poiItems.clear();
                    }
                    // The first POI becomes the preselected item and its address, adCode and
                    // coordinates replace the current selection; the rest start unchecked.
                    for (int i=0;i<poiResult.getPois().size() ;i++){
                        MyPoiItem myPoiItem = new MyPoiItem();
                        if(i==0) {
                           myPoiItem.setChecd(true);
                           address = poiResult.getPois().get(i).getProvinceName()+poiResult.getPois().get(i).getCityName()+poiResult.getPois().get(i).getAdName()+poiResult.getPois().get(i).getSnippet();
                           adCode = poiResult.getPois().get(i).getAdCode();
                           Latitude = poiResult.getPois().get(i).getLatLonPoint().getLatitude();
                           Longitude = poiResult.getPois().get(i).getLatLonPoint().getLongitude();
                        }else {
                            myPoiItem.setChecd(false);
                        }
                        myPoiItem.setPoiItem(poiResult.getPois().get(i));
                        poiItems.add(myPoiItem);
                    }
                    // When nothing is found, the reverse-geocoded fallback becomes the single
                    // checked item and its title, the formatted address, becomes the selection;
                    // without a fallback the list stays empty and the previous selection fields
                    // are kept.
                    if (poiResult.getPois().isEmpty()&&defaultPoiItem!=null){
                        MyPoiItem myPoiItem = new MyPoiItem();
                        myPoiItem.setPoiItem(defaultPoiItem);
                        myPoiItem.setChecd(true);
                        address = defaultPoiItem.getTitle();
                        adCode = defaultPoiItem.getAdCode();
                        Latitude = defaultPoiItem.getLatLonPoint().getLatitude();
                        Longitude = defaultPoiItem.getLatLonPoint().getLongitude();
                        poiItems.add(myPoiItem);
                    }
                    mAdapter.setDatas(poiItems);
                }
            }
        }
    }

    /**
     * Required by the POI listener; this activity never requests a single-item lookup.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Intermediate camera changes are ignored; only the finished position is reverse-geocoded.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        getAddress(cameraPosition.target);
    }

    /**
     * Forward geocoding is never requested, so this callback has nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any failure code or missing formatted address shows a network-error toast and leaves the
        // current list and fallback unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null &&regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // This local address does not touch the selection field; it only feeds the
                // fallback item.
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                // The fallback gets id "-1", sits at point, uses the formatted address as both
                // title and snippet, and carries the result's adCode; the POI search then reruns
                // in the result's city.
                defaultPoiItem = new PoiItem("-1",point,address,address);
                defaultPoiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());

                doSearchQuery(regeocodeResult.getRegeocodeAddress().getCity());
            } else {
                ToastUtil.TextToast(mActivity,"网络错误");
            }
        } else {
            ToastUtil.TextToast(mActivity,"网络错误");
        }
    }
}
