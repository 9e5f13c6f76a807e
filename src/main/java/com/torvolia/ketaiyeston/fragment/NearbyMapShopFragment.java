/*
 * Shows nearby shops as markers on an AMap map, with a detail card for the tapped one. Once a
 * location is known, the camera centres on it at zoom 16. The shop list taken from the presenter
 * is drawn, or requested from the server when it is null or empty, and any list passed to
 * showAreaShopInf is drawn. Markers are split into batches of 250 that go through one background
 * thread and then the main thread, after a full clear of the map. Tapping a marker, or a
 * MainShopEvent carrying a shop, fills the card and arms the navigation button, which toggles a
 * walking route drawn in onWalkRouteSearched; setPresenter must run before initVariables, which
 * casts the presenter to HomeModulePresenter.
 */
package com.torvolia.ketaiyeston.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.coremodel.contract.HomeModuleContract;
import com.torvolia.ketaiyeston.coremodel.presenter.HomeModulePresenter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.amap.overlay.WalkRouteOverlay;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.MainShopEvent;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * description 地图
 */
public class NearbyMapShopFragment extends BaseHomeFragment implements AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,AMap.OnMarkerDragListener, RouteSearch.OnRouteSearchListener,HomeModuleContract.MapStoreView{
    private static String TAG = "NearbyMapShopFragment";
    /**
     * Holds the one instance that newInstance hands out, so its fields keep whatever state earlier
     * use left in them.
     */
    private static NearbyMapShopFragment fragment;
    /**
     * Set to true in showPushMessageClerkInf and never set back in this class. Once it is true,
     * loadPushMessageClerkData returns at once, so the store manager request stops for good.
     */
    private boolean isNotification=false;
    @Bind(R.id.map)
    TextureMapView mMapView;
    /**
     * Set through setPresenter. initVariables and loadData cast it to HomeModulePresenter, so any
     * other Presenter implementation fails there with a ClassCastException.
     */
    private HomeModuleContract.Presenter mPresenter;
    /**
     * Taken from mMapView in initViews and null before that, which is why addMarkersToMap checks
     * it first.
     */
    private AMap aMap;

    @Bind(R.id.alone_item)
    LinearLayout alone_item;//店铺简介布局
    @Bind(R.id.shopName)
    TextView mProName;//商家名字
    @Bind(R.id.shopAddress)
    TextView mAddress;//商家地址
    @Bind(R.id.item_head)
    ImageView mHead;//商家头像
    @Bind(R.id.isCard)
    ImageView mCard;//商家银行卡
    @Bind(R.id.shop_iv_nagative)
    ImageView shopIvNagative;//导航按钮
    @Bind(R.id.isPreferential)
    ImageView mPreferential;//优惠券
    @Bind(R.id.advice_rb)
    RatingBar mAdvice_rb;//商家评分
    @Bind(R.id.distance)
    TextView mDistance;//商家距离当前位置的位置
    @Bind(R.id.shopSubject)
    TextView mShopSubject;//商家分类
    @Bind(R.id.advice)
    TextView mAdvice;//评分
    @Bind(R.id.item_contactshopman)
    TextView itemContactshopman;//联系商家

    private LocationSource.OnLocationChangedListener mListener;
    private MyLocationStyle myLocationStyle;
    private RouteSearch routeSearch;
    /**
     * Read from the presenter in initVariables. When it is null or empty, loadData and
     * neaybyShopLatLng ask the server for shops instead of drawing.
     */
    private List<NearbyShops> nearbyShopsList;
    /**
     * Last known location, set in loadData and in neaybyShopLatLng. The navigation button refuses
     * to plan a route while it is null.
     */
    private AMapLocation aMapLocation;
    private String areaId;
    private WalkRouteOverlay walkRouteOverlay;//当前规划的路线
    /**
     * Turned on and off by the navigation button, and reset to false by getWalkStreet each time a
     * shop is shown.
     */
    private boolean isNagition=false;//判断是否路线导航
    /**
     * All marker batches, and the clear before each list, run in order on this one background
     * thread, which hands each map change to the main thread in that order.
     */
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();//单线程处理添加修改任务
    /**
     * Each marker runnable holds one permit while its batch loop runs. The runnables execute one
     * at a time on singleThreadExecutor, so within one fragment they do not compete for permits.
     */
    private static Semaphore semaphore = new Semaphore(10);
    /**
     * Replaced with the tapped marker on every marker click.
     */
    private Marker selectMarker = null;//当前选中marker

    /**
     * 获取实例（只创建一次）
     */
    public static NearbyMapShopFragment newInstance() {
        // Creates the fragment on the first call only; later calls return the same object.
        if (fragment==null) {
            fragment = new NearbyMapShopFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {
        // Keeps the presenter's current list, so the empty checks later in this class look at the
        // presenter's data.
        nearbyShopsList = ((HomeModulePresenter)mPresenter).getNearbyShopsList();
        // Lets onEditClickEvent receive MainShopEvent posts until onDestroyView unregisters this
        // fragment.
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.frag_nearby_map_s, container, false);
        ButterKnife.bind(this, rootView);
        // The map view must receive onCreate before getMap. The onResume, onPause,
        // onSaveInstanceState and onDestroyView overrides below forward the rest of the lifecycle
        // to it.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 原矢量地图模式（AMap.MAP_TYPE_SATELLITE 卫星图）
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 定位一次，且将视角移动到地图中心点
        //连续定位跟随
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(5));

        // onMapLoaded is empty, so a loaded map triggers nothing here; the marker click listener
        // routes taps to onMarkerClick.
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);//marker点击
        return rootView;
    }

    @Override
    public void onMapLoaded() {//回调
    }
    @Override
    protected void loadData() {
        //开启定位以及绘制定位蓝点
        UiSettings uiSettings = aMap.getUiSettings();
        //比例尺
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomPosition(112);
        //定位
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 可触发定位并显示当前位置
        uiSettings.setAllGesturesEnabled(true);
        aMap.setMyLocationEnabled(true);

        try {
            // Walk route results come back to this fragment's onWalkRouteSearched through the
            // listener set on the next line.
            routeSearch = new RouteSearch(UnionPayApplication.getAppContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }

        routeSearch.setRouteSearchListener(this);

        // Read before either shop request, both of which send it as areaId.
        areaId=AppManager.getCurrentLocation();

        aMapLocation=((HomeModulePresenter)mPresenter).getaMapLocation();
        // With no location yet, the presenter is started and loading stops here. Centring and
        // loading are left to neaybyShopLatLng, which does them when it is called with a location.
        if(aMapLocation==null){
            mPresenter.start();
            return;
        }
        neaybyShopLatLng(aMapLocation);
        if(nearbyShopsList==null || nearbyShopsList.size()==0){//数据没有
            RequestParams params=new RequestParams();
            params.put("longitude",aMapLocation.getLongitude());
            params.put("latitude",aMapLocation.getLatitude());
            params.put("areaId",areaId);
            LatLng latLng= new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mPresenter.loadAreaShopData(params, "/clouderp-shop-rest/api/shop/getAreaShopList",latLng);

        }else{
            showAreaShopInf(nearbyShopsList);
        }



    }
    /**
     * 事件
     */
    @OnClick({R.id.alone_item, R.id.item_contactshopman})
    public void onClick(View view) {
        //判断点击事件
        switch (view.getId()) {
            // The shop comes from alone_item's tag, set by getWalkStreet. A chat opens only when a
            // shop is shown and it has a non-empty userId.
            case R.id.item_contactshopman://联系商家
                NearbyShops nearbyShops= (NearbyShops)alone_item.getTag();
                if(nearbyShops!=null && !TextUtils.isEmpty(nearbyShops.getUserId())){
                    IntentUtils.gotoChatActivity(mAdvantageActivity,nearbyShops.getUserId(),"1");
                }
                break;
            // Opens shop details with the shop's id and the shop object. Nothing happens while no
            // shop has been shown.
            case R.id.alone_item://店铺详情
                NearbyShops nearbyShops1= (NearbyShops)alone_item.getTag();
                if(nearbyShops1!=null){
                    IntentUtils.gotoShopDetailActivity(mAdvantageActivity,nearbyShops1.getShopId(),nearbyShops1);
                }
                break;
        }
    }
    @Override
    public void neaybyShopLatLng(AMapLocation aMapLoc) {//设置中心点和缩放比例
        // Stored so that the navigation button can use it as the route start.
        aMapLocation=aMapLoc;
        LatLng location = new LatLng(aMapLoc.getLatitude(), aMapLoc.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));

        // Same rule as in loadData: an empty or null list sends longitude, latitude and areaId to
        // the area shop endpoint, and otherwise the held list is drawn.
        if(nearbyShopsList==null || nearbyShopsList.size()==0){//数据没有
            RequestParams params=new RequestParams();
            params.put("longitude",aMapLoc.getLongitude());
            params.put("latitude",aMapLoc.getLatitude());
            params.put("areaId",areaId);
            LatLng latLng= new LatLng(aMapLoc.getLatitude(), aMapLoc.getLongitude());
            mPresenter.loadAreaShopData(params, "/clouderp-shop-rest/api/shop/getAreaShopList",latLng);

        }else{
            showAreaShopInf(nearbyShopsList);
        }

    }
    @Override
    public void showMissingTask(String toast,int type) {

    }
    @Override
    public void showAreaShopInf(List<NearbyShops> nearbyShopsList) {
        // Does nothing while the fragment has no activity, since the marker steps post their work
        // through the activity.
        if(getActivity()==null){
            return;
        }
        // An empty list leaves the markers already on the map in place, because the clear happens
        // inside addMarkersToMap.
        if(nearbyShopsList.size()>0){
            addMarkersToMap(nearbyShopsList);
        }
        if(nearbyShopsList!=null&& nearbyShopsList.size()>0){
            //判断如果是和自己关联的店铺 直接联系
            if(5000 >= nearbyShopsList.get(0).getDistance()){
                String shopid= nearbyShopsList.get(0).getShopId();
                loadPushMessageClerkData(shopid);
            }
        }
    }
    @Override
    public void showPushMessageClerkInf(String data) {//收到推送消息
        isNotification=true;//收到推送
    }
    private void loadPushMessageClerkData(String shopid) {
        if(isNotification){//不允许再执行了
            return;
        }
        RequestParams params=new RequestParams();
        // With no logged-in user the request still goes out, with an empty userId.
        String userId="";
        if(AppManager.getUserInfo()!=null){
            userId=AppManager.getUserInfo().getUserId();
        }
        params.put("userId",userId);
        params.put("shopId",shopid);
        mPresenter.loadStoreManagerData(params, "/clouderp-shop-rest/api/shop/getAreaShopAdmin");


    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }
    @Override
    public void setPresenter(HomeModuleContract.Presenter presenter) {
        // checkNotNull throws on a null presenter, so a missing presenter fails here rather than
        // later in initVariables.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters first so that no MainShopEvent reaches getWalkStreet after the views are
        // gone.
        EventBusInstance.getInstance().unRegisterEvent(this);
        if(mMapView !=null){
            mMapView.onDestroy();
            // Nulled so that the map view is destroyed once, and so the null check above skips it
            // on any later call.
            mMapView =null;
        }
        super.onDestroyView();
    }

    /**
     * 往地图上添加marker
     */
    private void addMarkersToMap(List<NearbyShops> nearbyShopsList) {
        // Before initViews there is no map to clear or draw on.
        if(aMap==null){
            return;
        }
        if (aMap != null) {
            // clear removes every marker and overlay, a drawn walking route included, before the
            // list is drawn again. It goes through the single thread to the main thread, so the
            // markers that earlier batches still post are cleared too.
            singleThreadExecutor.execute(() -> mAdvantageActivity.runOnUiThread(aMap::clear));
        }
        LocationSource.OnLocationChangedListener mListener=this.mListener;

        try {
            // Interruption and task failure are only printed. Batches that were already queued on
            // singleThreadExecutor are not withdrawn.
            largeOfDataHander(nearbyShopsList);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

    }
    /**
     * 每批次处理量
     */
    final int BATCH_SIZE = 250;
    /**
     * 处理大数据量
     * @param nearbyShopsList ：数据
     * @throws InterruptedException
     * @throws ExecutionException
     */
    private void largeOfDataHander(List<NearbyShops> nearbyShopsList) throws InterruptedException, ExecutionException {
        long startMills = System.currentTimeMillis();
        int dataTotal = nearbyShopsList.size();
        //赋值数据处理垮度
        int poolSize = dataTotal / BATCH_SIZE + 1;
        boolean isDivisible = dataTotal % BATCH_SIZE == 0;
        //初始化线程池
        ExecutorService mExecutorService = Executors.newFixedThreadPool(poolSize);
        List<Callable<Integer>> tasks = new ArrayList<Callable<Integer>>();
        for (int i = 0; i < poolSize; i++) {
            final List<NearbyShops> batch;
            int fromIndex = i * BATCH_SIZE;
            int toIndex = (i + 1) * BATCH_SIZE;
            //如果是最后一个线程执行的任务
            if (i == (poolSize - 1)) {
                if (isDivisible) {
                    break;
                }
                // Fixed at this pass's indices and copied, so the task never reads the caller's
                // list later.
                batch = new ArrayList<>(nearbyShopsList.subList(fromIndex, dataTotal));
            } else {
                batch = new ArrayList<>(nearbyShopsList.subList(fromIndex, toIndex));
            }

            // Each task only queues a runnable on the single thread and returns 1 straight away;
            // the markers are drawn later, in batch order. The batch is a copy, because the
            // presenter refills its list on the main thread when a new one arrives.
            tasks.add(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Acquired before any marker of the batch is prepared, and
                                // released after the loop.
                                semaphore.acquire();
                                BitmapDescriptor bitmapDescriptor;
                                for(int a = 0; a < batch.size(); a++){
                                    // Icon rule: isExp "1" gives the test-shop icon; otherwise an
                                    // evaluation score of at least 4.0 gives the high-score icon,
                                    // and anything lower gives the plain marker. For example,
                                    // isExp "0" with score "4.5" gives shopscore_pic, and "3.9"
                                    // gives poi_marker.
                                    if(("1").equals(batch.get(a).getIsExp())){//体验店铺
                                        bitmapDescriptor = BitmapDescriptorFactory
                                                .fromResource(R.mipmap.shoptest_pic);
                                    }else{
                                        if(Float.parseFloat(batch.get(a).getEvaluationScore())>=4.0f){//高分店铺
                                            bitmapDescriptor = BitmapDescriptorFactory
                                                    .fromResource(R.mipmap.shopscore_pic);
                                        }else{//普通店铺
                                            bitmapDescriptor = BitmapDescriptorFactory
                                                    .fromResource(R.mipmap.poi_marker);
                                        }
                                    }
                                    MarkerOptions markerOption = new MarkerOptions();
                                    try {
                                    // Latitude and longitude are parsed as floats. A shop whose
                                    // coordinates are null or not numeric gets no marker, and the
                                    // loop moves on.
                                    markerOption.position(new LatLng(Float.parseFloat(batch.get(a).getLatitude()),
                                                    Float.parseFloat(batch.get(a).getLongitude())));
                                    } catch (NumberFormatException | NullPointerException e) {
                                        continue;//无坐标的店铺不标记
                                    }

                                    // The icon is made here; the map is changed on the main
                                    // thread only, in order with its clear.
                                    final NearbyShops shop = batch.get(a);
                                    final BitmapDescriptor icon = bitmapDescriptor;
                                    mAdvantageActivity.runOnUiThread(() -> {
                                        Marker marker = aMap.addMarker(markerOption);//绘制
                                        if(marker!=null) {
                                            // onMarkerClick casts this object back to NearbyShops
                                            // to fill the card.
                                            marker.setObject(shop);
                                            marker.setIcon(icon);
                                        }
                                    });
                                }


                                semaphore.release();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return 1;
                }
            });
        }

        // invokeAll returns once every task has queued its runnable on singleThreadExecutor, not
        // once its markers are drawn; the returned values are not read.
        List<Future<Integer>> results = mExecutorService.invokeAll(tasks);
        for (Future<Integer> result : results) {
        }
        // Ends only the batch pool. The runnables it queued keep running on singleThreadExecutor.
        mExecutorService.shutdown();//告诉线程池，任务执行完毕，以便让线程池内部的线程知道可以结束了。
        LogUtil.info(TAG, "线程任务执行结束");
        // The time logged covers splitting and queueing, not the drawing on the main thread.
        LogUtil.info(TAG, "执行任务消耗了 ：" + (System.currentTimeMillis() - startMills) + "毫秒");
    }


    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }
    @Override
    public boolean onMarkerClick(Marker marker) {//marker点击
        // Returning false leaves AMap's own marker-click handling in place after the card is
        // filled.
        selectMarker=marker;
        getWalkStreet((NearbyShops) marker.getObject());
        return false;
    }

    private void getWalkStreet(final NearbyShops nearbyShops){
        // The tag is what onClick reads to open the chat or the shop details for this shop.
        alone_item.setVisibility(View.VISIBLE);
        alone_item.setTag(nearbyShops);
        mAddress.setText(nearbyShops.getAddress());//地址
        mProName.setText(nearbyShops.getShopName());//商家名字
        ImageLoadOldUtil.setShopIcon(mAdvantageActivity,nearbyShops.getImageUrl(),mHead);//商家头像
        // The evaluation score string is parsed twice: once for the stars and once for the text
        // shown with the "分" suffix.
        mAdvice_rb.setRating(Float.parseFloat(nearbyShops.getEvaluationScore()));//评分
        mAdvice.setText(Float.parseFloat(nearbyShops.getEvaluationScore())+"分");

        //距离
        int distance=nearbyShops.getDistance();
        // Under 1000 the value is shown as metres, for example 850 gives "850m". Otherwise it is
        // rounded to one decimal in km: 2345/100 = 23.45, which rounds to 23, divided by 10. gives
        // "2.3km".
        if(distance/1000 == 0){
            mDistance.setText(distance + "m");
        }else{
            mDistance.setText(Math.round((double) distance/100)/10. + "km");
        }
        // Each newly shown shop starts un-navigated. A route drawn for an earlier shop stays on
        // the map until a new route replaces it or the markers are cleared.
        shopIvNagative.setImageResource(R.mipmap.nagition_unselect_icon);
        isNagition = false;

        // Replaces the previous listener, so the button always routes to the shop shown last.
        shopIvNagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a location there is no start point, so the button only shows a toast and
                // leaves the flag alone.
                if(aMapLocation==null){
                    ToastUtil.TextToast(mAdvantageActivity, "请先开启定位权限");
                    return;
                }
                // A second tap cancels: it removes the drawn route and restores the icon.
                if(isNagition){//说明已经导航，只要取消
                    isNagition=false;
                    if(walkRouteOverlay!=null){
                        walkRouteOverlay.removeFromMap();
                    }
                    shopIvNagative.setImageResource(R.mipmap.nagition_unselect_icon);
                    return;
                }else{//没有规划路线就直接规划该路线
                    // The flag and icon change at once, before the asynchronous search has
                    // answered.
                    isNagition=true;
                    shopIvNagative.setImageResource(R.mipmap.nagition_select_icon);
                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());//定位点
                    LatLonPoint latLonPoint2 = new LatLonPoint(Double.parseDouble(nearbyShops.getLatitude()), Double.parseDouble(nearbyShops.getLongitude()));//结束点
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint, latLonPoint2);
                    //搜索模式
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
                    // 异步路径规划步行模式查询
                    routeSearch.calculateWalkRouteAsyn(query);
                }

            }
        });

    }

    /***************************************路径导航显示*********************************************************************************/
    //步行导航
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        // Code 1000 takes the drawing branch and 3003 shows a "too far" message; any other code is
        // shown as its number.
        if (rCode == 1000) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    // Only one route is kept: the previous overlay is removed before the new one
                    // is drawn.
                    if(walkRouteOverlay!=null){
                        walkRouteOverlay.removeFromMap();
                    }
                    // Only the first path of the result is drawn.
                    WalkPath walkPath = walkRouteResult.getPaths().get(0);
                    walkRouteOverlay = new WalkRouteOverlay(mAdvantageActivity, aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.addToMap();
                } else if (walkRouteResult != null && walkRouteResult.getPaths() == null) {
                    ToastUtil.TextToast(mAdvantageActivity, "搜索没有结果");
                }

            } else {
                ToastUtil.TextToast(mAdvantageActivity, "搜索没有结果");
            }
        } else if (rCode == 3003) {
            ToastUtil.TextToast(mAdvantageActivity, "搜索距离太远，请重新搜索");
        } else {
            ToastUtil.TextToast(mAdvantageActivity, rCode+"");
        }
    }
    //公共交通
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
    }

    //驾车导航
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    }

    /*骑车导航*/
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
    }

    /**
     * Delivered on the main thread, as getWalkStreet changes views. An event carrying a shop opens
     * its card just as a marker tap would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditClickEvent(MainShopEvent event) {
        if(event.getNearbyShops()!=null){
            getWalkStreet(event.getNearbyShops());
        }
        if("1".equals(event.getMsg())){

        }
    }

}
