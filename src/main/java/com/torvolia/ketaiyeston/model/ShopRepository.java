/*
 * Supplies product type names and the current shop's product list as RxJava Singles, backed by
 * in-memory caches that are emptied whenever AccountManager reports a logout. Product types come
 * from ProductService only while their cache is empty, and any error yields the built-in
 * code-to-name map instead. Each product-list call fetches again for the user's shop id and
 * replaces the product cache on success.
 */
package com.torvolia.ketaiyeston.model;

import com.torvolia.ketaiyeston.model.service.ProductService;
import com.google.common.collect.ImmutableBiMap;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于获取商品的一些信息
 */
public class ShopRepository {

    private static final ShopRepository ourInstance = new ShopRepository();

    /**
     * Fixed fallback map from type code to type name; being a BiMap, it also maps a name back to
     * its code, and building it throws if a key or value repeats.
     */
    private static final ImmutableBiMap<String, String> productTypes = new ImmutableBiMap.Builder<String, String>()
            .put("01", "酒")
            .put("02", "饮料及常温液态奶制品")
            .put("03", "休闲食品")
            .put("04", "粮油")
            .put("05", "卷烟")
            .put("06", "日配(冷冻、冷藏)")
            .put("07", "冲饮")
            .put("08", "鲜食及自制饮品")
            .put("09", "进口商品")
            .put("10", "个人清洁")
            .put("11", "家用清洁")
            .put("12", "家庭消耗品")
            .put("13", "百货、纺织类及小家电")
            .put("14", "兑换品耗材及服务项目")
            .put("15", "特殊商品")
            .put("16", "烟具及烟嘴")
            .put("18", "彩票")
            .build();

    private final AccountManager accountManager = AccountManager.getInstance();

    public static ShopRepository getInstance() {
        return ourInstance;
    }

    private final List<ProductTypeInfo> cacheProductTypeInfo = new ArrayList<>();// store productTypeInfo for data cache

    private final List<ProductInfo> cacheProductInfo = new ArrayList<>(); // store cashProductInfo for data cache

    private ShopRepository() {
        // The subscription lasts as long as this singleton; a true emission is ignored and only
        // false clears both caches.
        AccountManager.getInstance().onLoginStateChanged.subscribe(loggedIn -> {
            if (!loggedIn) {
                clear();
            }
        });
    }

    /**
     * get product type map from the cache or the server, falling back to the built-in types on error
     */
    public Single<ImmutableBiMap<String, String>> getProductTypeMap() {
        // Single.just holds the cache list itself, so the emptiness check in flatMap runs at each
        // subscription against the current contents; errors from the service or from building the
        // map end in onErrorReturnItem, which emits the built-in map.
        return Single.just(cacheProductTypeInfo)
                     .flatMap(cache -> {
                         if (!cache.isEmpty()) {
                             return Single.just(cache);
                         }
                         // The cache is filled only on success, so a failed load leaves it empty
                         // and the next call asks the server again.
                         return ProductService.getProductTypes().doOnSuccess(infos -> {
                             cacheProductTypeInfo.clear();
                             cacheProductTypeInfo.addAll(infos);
                         });
                     })
                     .map(infos -> {
                         // The builder throws on a repeated id or name from the server, and that
                         // error also falls through to the built-in map.
                         ImmutableBiMap.Builder<String, String> builder = new ImmutableBiMap.Builder<>();
                         for (ProductTypeInfo info : infos) {
                             builder.put(info.getProdTypeId(), info.getProdTypeName());
                         }
                         return builder.build();
                     })
                     .onErrorReturnItem(productTypes);
    }

    public Single<List<ProductInfo>> getAllProducts() {
        return accountManager.getUserShopId()
                             .toSingle()
                             .flatMap(shopNumber -> ProductService.getShopProducts(shopNumber, null, null))
                             .doOnSuccess(data -> {
                                 cacheProductInfo.clear();
                                 cacheProductInfo.addAll(data);
                             });
    }

    /**
     * Same flow as getAllProducts, but it calls the getShopProducts overload that takes only the
     * shop id; both methods overwrite the same cache.
     */
    public Single<List<ProductInfo>> getAllProductData() {
        return accountManager.getUserShopId()
                             .toSingle()
                             .flatMap(ProductService::getShopProducts)
                             .doOnSuccess(data -> {
                                 cacheProductInfo.clear();
                                 cacheProductInfo.addAll(data);
                             });
    }

    public List<ProductInfo> getCacheProductInfo() {
        // Returns the live cache list rather than a copy, so its contents change after the next
        // fetch or a logout.
        return cacheProductInfo;
    }

    private void clear() {
        cacheProductTypeInfo.clear();
        cacheProductInfo.clear();
    }


}
