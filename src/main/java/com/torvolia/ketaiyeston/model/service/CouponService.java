/*
 * Lazily created singleton exposing the user card-list endpoint through a proxy built from
 * AppApiService's shared static Retrofit.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.model.service.base.AppCallback;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CouponService extends AppApiService<CouponService.CouponApi> {

    private static CouponService instance;

    private CouponService() {
    }

    public static CouponService instance() {
        if (instance == null) {
            instance = new CouponService();
        }
        return instance;
    }


    /**
     * The path has no leading slash, so Retrofit appends it to the full base URL, including any
     * path in HttpConstants.APP_URL. The result is wrapped in AppCallback and carries no JsonPath
     * annotation.
     */
    public interface CouponApi {


        /**
         * 获取用户卡包列表
         * <p>
         * 活动类 1 ，卡密类 2 ，优惠券 3
         */
        @POST("clouderp-prod-rest/api/ktProduct/getUserCardList")
        @FormUrlEncoded
        Single<AppCallback<CouponInfo>> getUserCardList(@Field("userId") String userId, @Field("type") String type,
                                                        @Field("filterType") String filterType);
    }
}
