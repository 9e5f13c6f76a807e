/*
 * Wraps the shop stock-in HTTP endpoints as RxJava Singles. Each one is built with Single.create,
 * so a request is sent only when a caller subscribes, and again on every new subscription. The two
 * query methods parse the raw response text with the shared Gson into typed lists. The two update
 * methods ignore the response body and emit a fixed success message. Each callback method ends by
 * signalling the emitter once, either with a value or with an error.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.adapter.HttpErrorResponse;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback2;
import com.torvolia.ketaiyeston.model.data.ShopStoreInInfo;
import com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class ShopStoreInService {

    /**
     * Posts the shop id and paging values as form parameters and emits the parsed list of stock
     * orders.
     */
    public static Single<List<ShopStoreInInfo>> getStockOrderList(
            String shopId, int pageIndex, int pageSize) {

        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/clouderp-shop-rest/api/shop/getStockOrderList",
                new RequestParams(
                        "shopId", shopId,
                        "pageIndex", pageIndex,
                        "pageSize", pageSize
                ) , new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String content) {
                        ELog.e(content);
                        // The anonymous TypeToken subclass keeps the generic element type at
                        // runtime, so Gson builds ShopStoreInInfo objects instead of generic maps.
                        Type type = new TypeToken<List<ShopStoreInInfo>>() {
                        }.getType();
                        // Malformed or mismatched JSON makes fromJson throw. Catching it turns a
                        // parse failure into an error on the Single instead of an exception thrown
                        // out of the HTTP callback.
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(content, type));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * The stock order id is sent under the form key "requireId", not "stockOrderId".
     */
    public static Single<List<ShopStoreInItemInfo>> getStockOrderItem(
            String stockOrderId) {

        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                 "/clouderp-shop-rest/api/shop/getStockOrderItem",
                 new RequestParams(
                         "requireId", stockOrderId
                 ), new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String content) {
                        ELog.e(content);
                        Type type = new TypeToken<List<ShopStoreInItemInfo>>() {
                        }.getType();
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(content, type));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                }));
    }


    /**
     * Only the outcome matters here: the JSON body passed to onSuccess is not read, and success
     * always emits the same fixed message.
     */
    public static Single<String> updateStockItemCheckFlag(String itemId) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/clouderp-shop-rest/api/shop/updateStockItemCheckFlag",
                new RequestParams(
                        "itemId", itemId
                ), new SimpleHttpCallback2() {
                    @Override
                    public void onSuccess(Header[] headers, JSONObject res) {
                        emitter.onSuccess("操作成功");
                    }

                    @Override
                    public void onError(HttpErrorResponse httpErrorResponse) {
                        emitter.onError(httpErrorResponse);
                    }
                }));
    }

    /**
     * Uses the generic post with an explicit base URL and the expected result code "200". The
     * operator id is read from AppManager inside the lambda, so it is taken at subscription time
     * rather than when this method is called.
     */
    public  static Single<String> shopConfirmInstockOrder(String id) {

        return Single.create(emitter -> AppHttpRequests.getInstance().sendRequestPost(
                HttpConstants.BASE_URL_USER,
                "/clouderp-platform-web/ktPurchase/shopConfirmInstockOrder",
                new RequestParams(
                        "id", id,
                        "type", "2",
                        "operator", AppManager.getUserInfo().getUserId()
                ), "200", new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        emitter.onSuccess("操作成功");
                    }

                    // Business-level failure: only errInfo survives, wrapped in a plain Throwable,
                    // and the result code is dropped.
                    @Override
                    public void onError(String resultCode, String errInfo) {
                        emitter.onError(new Throwable(errInfo));
                    }

                    // Transport-level failure: the status code, the cause and any error body are
                    // all replaced by one fixed message.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        emitter.onError(new Throwable("网络异常"));
                    }
                }));
    }
}
