/*
 * Loads the current shop's products, splits them into on-shelf and off-shelf lists exposed as live
 * data, and caches the product types for the picker. refresh reloads all products without a type
 * filter and refetches the types. filter reloads, keeping only products whose type id is in the
 * given list. unShelf takes a product off the shelf on the server and then calls refresh. Each
 * request runs through the base class's attach transformers.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ProductService;
import com.torvolia.ketaiyeston.util.NetWorkUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.google.gson.JsonParseException;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class ProductOnlineMallViewModel extends StateViewModel {

    /**
     * Both lists start as empty lists rather than null before the first load.
     */
    private DMutableLiveData<List<ProductInfo>> onShelfProducts = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<List<ProductInfo>> notOnShelfProducts = new DMutableLiveData<>(new ArrayList<>());

    /**
     * Filled by refresh and read by the activity's picker. It is cleared and refilled in place, so
     * the reference returned by getTypeInfos stays current.
     */
    private final List<ProductTypeInfo> typeInfos = new ArrayList<>();

    private final ShopRepository repository = ShopRepository.getInstance();


    void refresh() {
        // An empty id list means no type filter.
        refreshProducts(Collections.emptyList());
        repository.getProductTypeMap()
                .map(map ->
                        Stream.of(map)
                                .map(entry -> new ProductTypeInfo(entry.getKey(), entry.getValue(), null))
                                .toList()
                )
                .compose(attach())
                .subscribe(productTypeInfos -> {
                    typeInfos.clear();
                    typeInfos.addAll(productTypeInfos);
                });
    }


    void filter(List<ProductTypeInfo> typeInfos) {
        // The ids are used as given; an empty input list shows all products.
        final List<String> typeIds = Stream.of(typeInfos).map(ProductTypeInfo::getProdTypeId).toList();
        refreshProducts(typeIds);
    }

    private void refreshProducts(List<String> typeIds) {
        AccountManager.getInstance().getUserShopId()
                .toSingle("-1")
                .flatMap(shopId -> {
                    if ("-1".equals(shopId)) {
                        return Single.<List<ProductInfo>>just(new ArrayList<>());
                    } else {
                        return ProductService.getShopProducts(shopId, null, null);
                    }
                })
                .flatMapObservable(Observable::fromIterable)
                .filter(productInfo -> typeIds.isEmpty() || typeIds.contains(productInfo.getProdTypeId()))
                .toList()
                .compose(attachWithProcessing())
                .subscribe(
                        productInfos -> {
                            // Each product goes to exactly one list by isOnShelf, and both live
                            // values are replaced from the same load.
                            final List<ProductInfo> onShelfInfos = new ArrayList<>();
                            final List<ProductInfo> notOnShelfInfos = new ArrayList<>();
                            for (ProductInfo productInfo : productInfos) {
                                if (productInfo.isOnShelf()) {
                                    onShelfInfos.add(productInfo);
                                } else {
                                    notOnShelfInfos.add(productInfo);
                                }
                            }
                            onShelfProducts.setValue(onShelfInfos);
                            notOnShelfProducts.setValue(notOnShelfInfos);
                        },
                        throwable -> {
                            // Socket errors, timeouts and JSON parse failures each get their own
                            // toast; other errors get none of these. A lost connection adds a
                            // separate toast, so a socket error while offline shows two.
                            if (throwable instanceof SocketException) {
                                ToastUtils.showShortToast("网络异常");
                            } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                                ToastUtils.showShortToast("请求超时");
                            } else if (throwable instanceof JsonParseException) {
                                ToastUtils.showShortToast("数据解析失败");
                            }
                            if (!NetWorkUtil.isNetworkConnected(UnionPayApplication.getAppContext())) {
                                ToastUtils.showShortToast("网络连接断开");
                            }
                        }
                );
    }

    /**
     * Takes the user id from AppManager and the shop id from preferences. On success, refresh
     * reloads products and types and drops any active type filter.
     */
    public void unShelf(ProductInfo info) {
        ProductService
                .updateProductShelfState(AppManager.getUserInfo().getUserId(),
                        info.getSeqId(), info.getBarCode(), PreferenceManager.getInstance().getUserShopId(), false)
                .compose(attachCwithProcessing())
                .subscribe(this::refresh);
    }


    public DMutableLiveData<List<ProductInfo>> getOnShelfProducts() {
        return onShelfProducts;
    }

    public DMutableLiveData<List<ProductInfo>> getNotOnShelfProducts() {
        return notOnShelfProducts;
    }

    /**
     * Returns the live list, not a copy; refresh replaces its contents in place.
     */
    List<ProductTypeInfo> getTypeInfos() {
        return typeInfos;
    }
}
