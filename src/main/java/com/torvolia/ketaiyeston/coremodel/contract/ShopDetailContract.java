/*
 * Splits a shop's page into a root screen and three tabs that share one presenter. A tab asks
 * through a send method, the root view gets the matching rece call and builds the request, and the
 * load methods deliver results to the tab that shows them.
 */
package com.torvolia.ketaiyeston.coremodel.contract;

import android.view.View;

import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * A shop's page: the root screen loads, the product, rating and dynamics tabs ask it for their data.
 */
public interface ShopDetailContract {

    interface Presenter {
        void loadShopDetailData(RequestParams params, String url);

        void loadShopInfData(RequestParams params, String url);

        void loadCommentData(RequestParams params, String url);

        void loadDynamicUrl(String url);

        /** From the tabs: asks the root screen to build and send the request. */
        void sendShopProListReq();

        /**
         * pageIndex passes unchanged to receRatingListReq.
         */
        void sendEvaltionReq(int pageIndex);

        void sendLoadDynamicReq();

        /**
         * The products, an index into them and the tapped view go on unchanged to the root view.
         */
        void sendPpdatePurchaseInf(List<ProductInfo> datas, int index, View view);
    }

    /**
     * Shared by all four views; each failure goes to showMissingTask on the view that asked.
     */
    interface BaseView {
        void setPresenter(Presenter presenter);

        void setLoadingIndicator(boolean active);

        void showMissingTask(String msg, int code);
    }

    interface RootView extends BaseView {
        /**
         * Receives null when the reply held no shop.
         */
        void showShopDetailInf(NearbyShops shop);

        void receProductListReq();

        void receRatingListReq(int pageIndex);

        void receDynamicUrlReq();

        void recePpdatePurchaseInf(List<ProductInfo> datas, int index, View view);
    }

    interface ProductView extends BaseView {
        void showShopPructInf(List<ProductInfo> group);

        void showBillingInf();
    }

    interface ShopRatingView extends BaseView {
        void ShopRatingInf(List<ShopEvaInfo> group);
    }

    interface DynamicsView extends BaseView {
        void showDynamicInf();

        void showDynamicUrl(String url);
    }
}
