/*
 * Serves a shop's page by registering itself with its four views. It routes each tab's send call
 * to the root view, which builds the request, and posts the root's load calls through the
 * repository. Each reply is parsed into a list and handed to the tab that shows it, and each
 * failure goes to the view that would have shown the data.
 */
package com.torvolia.ketaiyeston.coremodel.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.coremodel.TasksRepository;
import com.torvolia.ketaiyeston.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's page. The tabs ask for their data through the root screen, which builds the request;
 * the answers go back to the tab that shows them.
 */
public class ShopDetailPresenter implements ShopDetailContract.Presenter {

    private final TasksRepository repository;
    private final ShopDetailContract.ProductView productView;
    private final ShopDetailContract.DynamicsView dynamicsView;
    private final ShopDetailContract.ShopRatingView ratingView;
    private final ShopDetailContract.RootView rootView;

    public ShopDetailPresenter(Context context, TasksRepository repository,
                               ShopDetailContract.ProductView productView,
                               ShopDetailContract.DynamicsView dynamicsView,
                               ShopDetailContract.ShopRatingView ratingView,
                               ShopDetailContract.RootView rootView) {
        this.repository = repository;
        this.productView = productView;
        this.dynamicsView = dynamicsView;
        this.ratingView = ratingView;
        this.rootView = rootView;
        productView.setPresenter(this);
        dynamicsView.setPresenter(this);
        ratingView.setPresenter(this);
        rootView.setPresenter(this);
    }

    /**
     * Never returns null: empty or missing data, or a body Gson reads as null, gives an empty
     * list, so views can iterate without checks. For example, both "" and "null" give [].
     */
    private static <T> List<T> parse(String data, TypeToken<List<T>> token) {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        List<T> list = AppManager.getGson().fromJson(data, token.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void loadShopDetailData(RequestParams params, String url) {
        repository.post(url, params, new TasksRepository.LoadCallback() {
            @Override
            public void onLoaded(String data) {
                List<NearbyShops> shops = parse(data, new TypeToken<List<NearbyShops>>() {});
                // The page shows one shop: the first parsed entry, or null when the reply held
                // none.
                rootView.showShopDetailInf(shops.isEmpty() ? null : shops.get(0));
            }

            @Override
            public void onFailed(String msg, int code) {
                // On failure the root view gets only the message and code, with no
                // showShopDetailInf call.
                rootView.showMissingTask(msg, code);
            }
        });
    }

    @Override
    public void loadShopInfData(RequestParams params, String url) {
        repository.post(url, params, new TasksRepository.LoadCallback() {
            @Override
            public void onLoaded(String data) {
                productView.showShopPructInf(parse(data, new TypeToken<List<ProductInfo>>() {}));
            }

            @Override
            public void onFailed(String msg, int code) {
                productView.showMissingTask(msg, code);
            }
        });
    }

    @Override
    public void loadCommentData(RequestParams params, String url) {
        repository.post(url, params, new TasksRepository.LoadCallback() {
            @Override
            public void onLoaded(String data) {
                ratingView.ShopRatingInf(parse(data, new TypeToken<List<ShopEvaInfo>>() {}));
            }

            @Override
            public void onFailed(String msg, int code) {
                ratingView.showMissingTask(msg, code);
            }
        });
    }

    @Override
    public void loadDynamicUrl(String url) {
        // No request is made; the URL goes straight to the dynamics tab.
        dynamicsView.showDynamicUrl(url);
    }

    @Override
    public void sendShopProListReq() {
        rootView.receProductListReq();
    }

    @Override
    public void sendEvaltionReq(int pageIndex) {
        // The page index is handed on unchanged; the root view decides what request it becomes.
        rootView.receRatingListReq(pageIndex);
    }

    @Override
    public void sendLoadDynamicReq() {
        rootView.receDynamicUrlReq();
    }

    @Override
    public void sendPpdatePurchaseInf(List<ProductInfo> datas, int index, View view) {
        // The products, the index and the tapped view pass to the root view untouched by this
        // presenter.
        rootView.recePpdatePurchaseInf(datas, index, view);
    }
}
