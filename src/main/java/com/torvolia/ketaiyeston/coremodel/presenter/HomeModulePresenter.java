/*
 * Drives the nearby tab for three views: on construction it registers itself with each, and
 * start() sets up the location client once and begins locating. Every good fix is stored and
 * passed to the list and map views whose fragment views exist. loadAreaShopData fetches the area's
 * shops, stamps each with its straight-line distance to the given point, and refills one shared
 * list that the map view shows. loadStoreManagerData hands the raw reply text to the map view.
 */
package com.torvolia.ketaiyeston.coremodel.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.coremodel.TasksRepository;
import com.torvolia.ketaiyeston.coremodel.contract.HomeModuleContract;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby tab. It locates the user, hands each fix to the list and map views whose views
 * exist, and loads the area's shops (with their distance to the user) for the map.
 */
public class HomeModulePresenter implements HomeModuleContract.Presenter {

    private final HomeModuleContract.NearbyContainerView containerView;
    private final HomeModuleContract.NearbyShopView shopView;
    private final HomeModuleContract.MapStoreView mapView;
    private final TasksRepository repository = TasksRepository.getInstance();
    /** Kept as one list: the map view holds on to it. */
    private final List<NearbyShops> nearbyShopsList = new ArrayList<>();
    /**
     * Null until start() first creates the client, and it stays null if that creation throws.
     */
    private AMapLocationClient mlocationClient;
    /**
     * The last fix without an error; a failed fix leaves the previous one in place.
     */
    private AMapLocation aMapLocation;
    /** Set when the list view is attached: its first fix stops the locating. */
    private boolean firstIn;

    public HomeModulePresenter(HomeModuleContract.NearbyContainerView containerView,
                               HomeModuleContract.NearbyShopView shopView,
                               HomeModuleContract.MapStoreView mapView) {
        this.containerView = containerView;
        this.shopView = shopView;
        this.mapView = mapView;
        containerView.setPresenter(this);
        shopView.setPresenter(this);
        mapView.setPresenter(this);
    }

    public AMapLocationClient getMlocationClient() {
        return mlocationClient;
    }

    public List<NearbyShops> getNearbyShopsList() {
        return nearbyShopsList;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setFirstIn(boolean firstIn) {
        this.firstIn = firstIn;
    }

    /**
     * A view that is not a fragment always counts as present; a fragment counts only while
     * getView() returns its layout, so a fix never reaches a tab without one.
     */
    private static boolean hasView(Object view) {
        return !(view instanceof Fragment) || ((Fragment) view).getView() != null;
    }

    @Override
    public void start() {
        // The client and its listener are set up only on the first call; later calls restart
        // locating with the same client.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(UnionPayApplication.getAppContext());
            } catch (Exception e) {
                // If the client cannot be made, the container is told with code -1 and nothing is
                // located.
                containerView.showMissingTask("定位失败", -1);
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setNeedAddress(true);
            mlocationClient.setLocationOption(option);
            mlocationClient.setLocationListener(this::onLocationChanged);
        }
        mlocationClient.startLocation();
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            // Errors go to the list view only, with the platform's error code, or -1 when no
            // location came.
            shopView.showMissingTask("定位失败", location == null ? -1 : location.getErrorCode());
            return;
        }
        aMapLocation = location;
        // With firstIn set, the first good fix stops locating and clears the flag, so locating
        // begun by a later start() is not stopped here.
        if (firstIn) {
            firstIn = false;
            mlocationClient.stopLocation();
        }
        if (hasView(shopView)) {
            shopView.neaybyShopLatLng(location);
        }
        if (hasView(mapView)) {
            mapView.neaybyShopLatLng(location);
        }
    }

    @Override
    public void loadAreaShopData(RequestParams params, String url, LatLng latLng) {
        mapView.setLoadingIndicator(true);
        repository.post(url, params, new TasksRepository.LoadCallback() {
            @Override
            public void onLoaded(String data) {
                mapView.setLoadingIndicator(false);
                // Empty or missing data counts as no shops; the list is still cleared and the
                // empty list shown.
                List<NearbyShops> shops = TextUtils.isEmpty(data) ? null
                        : AppManager.getGson().fromJson(data, new TypeToken<List<NearbyShops>>() {}.getType());
                // Cleared and refilled in place rather than replaced, so a view holding this list
                // sees the new shops.
                nearbyShopsList.clear();
                if (shops != null) {
                    for (NearbyShops shop : shops) {
                        // A shop with missing or unreadable coordinates keeps its old distance but
                        // is still listed.
                        try {
                        LatLng shopLatLng = new LatLng(Double.parseDouble(shop.getLatitude()),
                                Double.parseDouble(shop.getLongitude()));
                        // Straight-line metres from the shop to latLng, cut to whole metres; for
                        // example, 152.8 becomes 152.
                        shop.setDistance((int) AMapUtils.calculateLineDistance(shopLatLng, latLng));
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        nearbyShopsList.add(shop);
                    }
                }
                mapView.showAreaShopInf(nearbyShopsList);
            }

            @Override
            public void onFailed(String msg, int code) {
                mapView.setLoadingIndicator(false);
                mapView.showMissingTask(msg, code);
            }
        });
    }

    @Override
    public void loadStoreManagerData(RequestParams params, String url) {
        repository.post(url, params, new TasksRepository.LoadCallback() {
            @Override
            public void onLoaded(String data) {
                // The reply text is passed on unparsed and may be null.
                mapView.showPushMessageClerkInf(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                mapView.showMissingTask(msg, code);
            }
        });
    }
}
