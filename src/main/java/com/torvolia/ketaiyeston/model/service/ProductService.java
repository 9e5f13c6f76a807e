/*
 * Wraps product-shelf endpoints as RxJava types. Lookups return Singles, one call returns an
 * Observable that streams products per type, and saves and shelf-state changes return
 * Completables. The static methods go through AsyncHttp2RxConverter or AppHttpRequests and share
 * no state. Three write methods post to the same saveProduct path and differ only in which fields
 * they send and how shelvesFlag is set. The class also extends AppApiService parameterised with
 * the Retrofit ProductApi interface, and hands out one lazily created instance.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.ProdTypeInfoBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.loopj.android.http.RequestParams;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商品相关的服务提供
 */

public class ProductService extends AppApiService<ProductService.ProductApi> {

    /**
     * Private so that instances come only from instance().
     */
    private ProductService() {
    }

    /**
     * Created on the first instance() call and returned unchanged on every later call.
     */
    private static ProductService instance;

    public static ProductService instance() {
        if (null == instance) {
            instance = new ProductService();
        }
        return instance;
    }

    /**
     * 获得货架上的所有商品
     *
     * @param shopId    商铺信息
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @return 货架上的所有商品
     */
    public static Single<List<ProductInfo>> getShopProducts(String shopId, String beginDate, String endDate) {
        // The dated shelf query. The begin and end strings are passed as given, and the anonymous
        // parser subclass overrides getTimeout for this request only.
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-prod-rest/api/product/getShopProductListV1",
                RequestParamsUtil.ofNonNullable("shopId", shopId,
                        "beginDate", beginDate,
                        "endDate", endDate),
                new AsyncHttp2RxConverter.ListResponseParser<List<ProductInfo>>(ProductInfo.class) {
                    @Override
                    protected int getTimeout() {
                        // Same timeout value as the undated overload below, so both shelf-list
                        // requests wait equally long.
                        return 18000;
                    }
                });
    }

    /**
     * 获取在架商品
     *
     * @param shopId shopId
     * @return 该商户的货架商品
     */
    public static Single<List<ProductInfo>> getShopProducts(String shopId) {
        // Sends prodTypeId as an empty string rather than omitting it or giving a type id.
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-prod-rest/api/product/getShopProductList",
                RequestParamsUtil.ofNonNullable("shopId", shopId,
                        "prodTypeId", ""),
                new AsyncHttp2RxConverter.ListResponseParser<List<ProductInfo>>(ProductInfo.class) {
                    @Override
                    protected int getTimeout() {
                        return 18000;
                    }
                });
    }

    /**
     * 按商品类型获取商户的所有商品，每个类型发出一次
     */
    public static Observable<List<ProductInfo>> getProductList(String shopId) {
        // Fetches the type list once, then emits each type's product list as a separate onNext and
        // completes after the last one. A response with an empty array completes without emitting
        // anything.
        return Observable.create(emitter -> AppHttpRequests.getInstance()
                .sendUserRequestPost(
                        "/clouderp-prod-rest/api/product/getShopProductTypeList",
                        new RequestParams("shopId", shopId),
                        new SimpleHttpCallback() {
                            @Override
                            public void onSuccess(String response) {
                                // Each array element is one ProdTypeInfoBean whose getData() holds
                                // that type's products. The TypeToken keeps the element type for
                                // Gson.
                                List<ProdTypeInfoBean> typeInfoBeans = AppManager.getGson().fromJson(
                                        response, new TypeToken<List<ProdTypeInfoBean>>() {
                                        }.getType());
                                for (ProdTypeInfoBean prodTypeInfoBean : typeInfoBeans) {
                                    emitter.onNext(prodTypeInfoBean.getData());
                                }
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }
                        }));
    }

    /**
     * 保存商品
     */
    public static Completable saveProduct(
            String userId,
            String shopId,
            Integer pointAmt,
            String shelvesOnTime,
            String shelvesOffTime,
            Integer shelvesStock,
            String isPost,
            String imageUrl,
            ProductInfo productInfo) {
        // Sends the full product record plus the shelf settings passed separately. A product name
        // equal to the checked literal is replaced by null before it reaches ofNonNullable. Stock
        // goes out twice, as stock and as quantity, both taken from getStock().
        return AsyncHttp2RxConverter
                .request("/clouderp-prod-rest/api/product/saveProduct", RequestParamsUtil.ofNonNullable(
                        "userId", userId,
                        "seqId", productInfo.getSeqId(),
                        "prodName", "未知商品".equals(productInfo.getProdName()) ? null : productInfo.getProdName(),
                        "barCode", productInfo.getBarCode(),
                        "shopId", shopId,
                        "cstPrice", productInfo.getCstPrice(),
                        "rtlPrice", productInfo.getRtlPrice(),
                        "pointAmt", pointAmt,
                        "shelvesFlag", productInfo.getShelvesFlag(),
                        "shelvesOnTime", shelvesOnTime,
                        "shelvesOffTime", shelvesOffTime,
                        "shelvesStock", shelvesStock,
                        "imageUrl", imageUrl,
                        "isPost", isPost,
                        "spec", productInfo.getSpec(),
                        "address", productInfo.getAddress(),
                        "mfrName", productInfo.getMfrName(),
                        "productTypeId", productInfo.getProdTypeId(),
                        "warningStock", productInfo.getWarningStock(),
                        "stock", productInfo.getStock(),
                        "quantity", productInfo.getStock()),
                        new AsyncHttp2RxConverter.ResponseParser(Object.class));
    }

    /**
     * 商品上架
     */
    public static Completable updateOnShelfProduct(
            String userId,
            String shopId,
            Integer shelvesStock,
            String isPost,
            String shelvesOnTime,
            String shelvesOffTime,
            Integer pointAmt,
            ProductInfo productInfo) {
        // Posts to the same saveProduct path as saveProduct, but with only identifiers and shelf
        // settings. shelvesFlag is always "1".
        return AsyncHttp2RxConverter
                .request("/clouderp-prod-rest/api/product/saveProduct", RequestParamsUtil.ofNonNullable(
                        "userId", userId,
                        "seqId", productInfo.getSeqId(),
                        "barCode", productInfo.getBarCode(),
                        "shopId", shopId,
                        "shelvesStock", shelvesStock,
                        "pointAmt", pointAmt,
                        "isPost", isPost,
                        "shelvesOnTime", shelvesOnTime,
                        "shelvesOffTime", shelvesOffTime,
                        "shelvesFlag", "1"),
                        new AsyncHttp2RxConverter.ResponseParser(Object.class));
    }

    /**
     * 更新商品的状态只需要修改商品的上下架状态
     *
     * @param userId   userId
     * @param seqId    商品id
     * @param barCode  商品条码
     * @param shopId   商户id
     * @param isUpShelf 是否上架
     * @return Completable 请求结果
     */
    public static Completable updateProductShelfState(
            String userId,
            String seqId,
            String barCode,
            String shopId,
            boolean isUpShelf) {
        // The smallest of the three saveProduct calls: only ids, barcode, shop and the flag.
        // isUpShelf true sends shelvesFlag "1" and false sends "0".
        return AsyncHttp2RxConverter.request("/clouderp-prod-rest/api/product/saveProduct", RequestParamsUtil.ofNonNullable(
                "userId", userId,
                "seqId", seqId,
                "barCode", barCode,
                "shopId", shopId,
                "shelvesFlag", isUpShelf ? "1" : "0"),
                new AsyncHttp2RxConverter.ResponseParser(Object.class));
    }

    /**
     * Loads the product type list with an empty parameter set and parses the result as a list of
     * ProductTypeInfo.
     */
    public static Single<List<ProductTypeInfo>> getProductTypes() {
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-prod-rest/api/product/getProductTypeList",
                new RequestParams(),
                new AsyncHttp2RxConverter.ListResponseParser<>(ProductTypeInfo.class));
    }

    /**
     * 根据商品条码查询商品的信息
     *
     * @param shopId  shopId
     * @param barCode barCode
     * @return 商品的信息
     */
    public static Single<ProductInfo> getProductByBarcode(String shopId, String barCode) {
        // Looks up one product by shop and barcode and parses the result as a single ProductInfo.
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-prod-rest/api/product/getProductByBC",
                new RequestParams("shopId", shopId, "barCode", barCode),
                new AsyncHttp2RxConverter.ResponseParser<>(ProductInfo.class));
    }

    /**
     * 获取商品的接口
     */
    public interface ProductApi {
        /**
         * 获取用户的所有商品
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-cgt-order-rest/api/cgt/order/getProduct")
        Single<List<CgtProduct>> getCgtProducts(@Field("custCode") String custCode);
    }
}
