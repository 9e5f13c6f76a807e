/*
 * Serves the points (integral) features through two mechanisms. The first is a Retrofit interface,
 * IntegralApi, reached through the lazily created singleton. The second is a set of static methods
 * that wrap AppHttpRequests callbacks into Singles. getPointActivityLink chains three API calls to
 * build a link for spending points. Each static method first reads the current user from
 * AppManager and fails at once with code "-1" when the needed id is missing. Otherwise it POSTs,
 * then reads the "data" field of the JSON reply and parses it with Gson.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.IntegralGoods;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class IntegralService extends AppApiService<IntegralService.IntegralApi>{
    public interface IntegralApi{

        // 获取链接地址
        @JsonPath("$.data.url")
        @POST("clouderp-common-rest/api/common/link/getLinkUrl")
        @FormUrlEncoded
        Single<String> getLinkUrl(@Field("linkGroupId")int linkGroupId, @Field("orderSeq")int orderSeq);

        /**
         * The integer returned is taken from data.integral in the reply.
         */
        @JsonPath("$.data.integral")
        @POST("clouderp-sys-rest/api/coin/getUserCoins")
        @FormUrlEncoded
        Single<Integer> getUserPoints(@Field("userId")String mobile);

        @JsonPath
        @POST("clouderp-prod-rest/api/product/getShopExchangeProd")
        @FormUrlEncoded
        Single<List<IntegralGoods>> getShopExchangeProdcuts(@Field("areaId") String areaId,
                                                            @Field("type") int type);

        /**
         * This JsonPath annotation has no expression, unlike getLinkUrl and getUserPoints.
         */
        @JsonPath
        @POST("clouderp-sys-rest/api/duiba/noLogin")
        @FormUrlEncoded
        Single<String> getAuthorizedPointsConsumeUrl(@Field("userId") String userMobile,
                                                     @Field("credits") int credit,
                                                     @Field("redirect") String redirectUrl);
    }

    private static IntegralService instance;

    private IntegralService(){}

    public static IntegralService instance(){
        if( instance == null){
            instance = new IntegralService();
        }

        return instance;
    }

    /**
     * zip waits for both the link URL and the point balance, and it fails if either request fails.
     * The Pair holds the URL as first and the points as second. For example, a URL u and a balance
     * of 120 lead to a third call with credits=120 and redirect=u. The bizid argument is sent as
     * orderSeq.
     */
    public Single<String> getPointActivityLink(String mobile, int linkGroupId, int bizid){
        return Single.zip(api().getLinkUrl(linkGroupId, bizid), api().getUserPoints(mobile),
                Pair::new)
                .flatMap(p -> api().getAuthorizedPointsConsumeUrl(mobile, p.second, p.first));
    }

    // 获取积分明细列表
    public static Single<List<SkyDetealInfo>> getMallIntegralInfoList(int pageIndex, int pageSize) {
        return Single.create(emitter -> {
            // A missing user object and a user without an id both end up as an empty userId, which
            // is then rejected.
            String userId = "";
            if (AppManager.getUserInfo() == null) {
                userId = "";
            } else {
                userId = AppManager.getUserInfo().getUserId();
            }
            if (TextUtils.isEmpty(userId)) {
                emitter.onError(new SimpleHttpException("-1", "获取用户信息失败"));
                // Returning here keeps the source from sending a request after it has already
                // failed.
                return;
            }
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            // The page numbers are sent as decimal strings, so a pageIndex of 2 becomes "2".
            params.add("pageIndex", "" + pageIndex);
            params.add("pageSize", "" + pageSize);
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/coin/getCoinOperatorDetail", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // A reply without a "data" key is reported as a parse error instead of an
                    // empty list.
                    if (response != null && response.has("data")) {
                        try {
                            // On Android, getString turns a JSON array value into its JSON text,
                            // which Gson then parses into the typed list.
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Type type = new TypeToken<List<SkyDetealInfo>>() {
                                }.getType();
                                List<SkyDetealInfo> exchangeProds = AppManager.getGson().fromJson(data, type);
                                emitter.onSuccess(exchangeProds);
                            } else {
                                // An empty data string is rejected with the same parse error
                                // message as a missing key.
                                emitter.onError(new Throwable("数据解析异常"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        emitter.onError(new Throwable("数据解析异常"));
                    }
                }

                @Override
                public void onError(String errorCode, String msg) {
                    // Error codes and messages reported by the server are wrapped in
                    // SimpleHttpException, so subscribers can read the server's code.
                    emitter.onError(new SimpleHttpException(errorCode, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Transport failures pass on the underlying throwable unchanged.
                    emitter.onError(throwable);
                }
            });
        });
    }

    // 获取积分兑换商品列表
    public static Single<List<SkyDetealInfo>> getExchangeProd(int pageIndex, int pageSize) {
        // The same flow as getMallIntegralInfoList, but sent to the exchange-product endpoint. The
        // result is parsed into the same SkyDetealInfo list type.
        return Single.create(emitter -> {
            String userId = "";
            if (AppManager.getUserInfo() == null) {
                userId = "";
            } else {
                userId = AppManager.getUserInfo().getUserId();
            }
            if (TextUtils.isEmpty(userId)) {
                emitter.onError(new SimpleHttpException("-1", "获取用户信息失败"));
                return;
            }
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            params.add("pageIndex", "" + pageIndex);
            params.add("pageSize", "" + pageSize);
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getExchangeProd", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null && response.has("data")) {
                        try {
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Type type = new TypeToken<List<SkyDetealInfo>>() {
                                }.getType();
                                List<SkyDetealInfo> exchangeProds = AppManager.getGson().fromJson(data, type);
                                emitter.onSuccess(exchangeProds);
                            } else {
                                emitter.onError(new Throwable("数据解析异常"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        emitter.onError(new Throwable("数据解析异常"));
                    }
                }

                @Override
                public void onError(String errorCode, String msg) {
                    emitter.onError(new SimpleHttpException(errorCode, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }
    public static Single<List<ShopsInfo>> getPickupShopList() {
        // The user's areaId is checked here instead of the userId, and a missing area fails with
        // code "-1" before any request is sent.
        return Single.create(emitter -> {
            String areaId = "";
            if (AppManager.getUserInfo() == null) {
                areaId = "";
            } else {
                areaId = AppManager.getUserInfo().getAreaId();
            }
            if (TextUtils.isEmpty(areaId)) {
                emitter.onError(new SimpleHttpException("-1", "获取用户区域失败"));
                return;
            }
            RequestParams params = new RequestParams();
            params.put("areaId", areaId);
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getPickupShopList", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null && response.has("data")) {
                        try {
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Type type = new TypeToken<List<ShopsInfo>>() {
                                }.getType();
                                List<ShopsInfo> exchangeShops = AppManager.getGson().fromJson(data, type);
                                emitter.onSuccess(exchangeShops);
                            } else {
                                emitter.onError(new Throwable("数据解析异常"));
                            }
                        } catch (JSONException e) {
                            // In this method a JSONException also ends the Single, with the same
                            // parse error message used for a missing or empty "data".
                            emitter.onError(new Throwable("数据解析异常"));
                            e.printStackTrace();
                        }
                    } else {
                        emitter.onError(new Throwable("数据解析异常"));
                    }
                }

                @Override
                public void onError(String errorCode, String msg) {
                    emitter.onError(new SimpleHttpException(errorCode, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }
}
