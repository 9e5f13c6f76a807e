package com.torvolia.ketaiyeston.coremodel.contract;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * The nearby tab: one presenter for the container, the shop list and the shop map.
 */
public interface HomeModuleContract {

    interface Presenter {
        /** Starts locating; each fix is handed to the views that show one. */
        void start();

        void loadAreaShopData(RequestParams params, String url, LatLng latLng);

        void loadStoreManagerData(RequestParams params, String url);
    }

    interface HomeView {
        void setPresenter(Presenter presenter);

        void setLoadingIndicator(boolean active);

        void showMissingTask(String msg, int code);
    }

    interface NearbyContainerView extends HomeView {
    }

    interface NearbyShopView extends HomeView {
        void neaybyShopLatLng(AMapLocation location);

        void showAreaShopInf(List<NearbyShops> shops);

        void showStoreManagerInf();
    }

    interface MapStoreView extends HomeView {
        void neaybyShopLatLng(AMapLocation location);

        void showAreaShopInf(List<NearbyShops> shops);

        void showPushMessageClerkInf(String data);
    }
}
