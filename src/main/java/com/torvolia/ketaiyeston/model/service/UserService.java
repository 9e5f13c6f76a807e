/*
 * Declares the user-account endpoints as a Retrofit interface, UserApi, served through a single
 * shared UserService. Most endpoints are exposed only through api(), while saveUserSettings also
 * has a wrapper that converts its boolean argument into the form value the server expects. The
 * endpoints cover sign-in, user settings, delivery addresses and user info, all sent as
 * form-encoded POSTs.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data.UserSetting;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserService extends AppApiService<UserService.UserApi> {

    /**
     * Shared instance, created on the first call to instance() and reused afterwards.
     */
    private static UserService instance;

    private UserService() {
    }

    public static UserService instance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    public Completable saveUserSettings(String userId, boolean autoInstock) {
        // The server expects the flag as text: true is sent as "1" and false as "0".
        return api().saveUserSettings(userId, autoInstock ? "1" : "0");
    }

    /**
     * Paths that begin with "/" resolve against the host root of the base URL. The settings paths
     * have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    public interface UserApi {
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-sys-rest/api/login/signin")
        Single<ClientUser> signIn(@Field("u_name") String mobile, @Field("verifyCode") String code, @Field("machineFlag") String machineFlag, @Field("u_type") String uType);

        @JsonPath
        @FormUrlEncoded
        @POST("clouderp-sys-rest/api/user/getUserSettings")
        Single<UserSetting> getUserSettings(@Field("userId") String userId);

        /**
         * This endpoint returns a Completable, so only success or failure reaches the caller and
         * any response body is not converted.
         */
        @FormUrlEncoded
        @POST("clouderp-sys-rest/api/user/saveUserSettings")
        Completable saveUserSettings(@Field("userId") String userId, @Field("autoInstock") String autoInstock);

        /**
         * Returns the user's saved delivery addresses, decoded into the database bean type used by
         * the local store.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/getUserDeliveryAddress")
        Single<List<PayOrderAddressInfo>> getShippingAddresses(@Field("userId") String userId);


        /**
         * @param addressId     收货信息编号
         * @param zoneName      地区
         * @param detailAddress 具体地址
         * @param userName      收货人
         * @param mobile        联系方式
         */
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/saveUserDeliveryAddress")
        Completable createOrEditShippingAddress(@Field("userId") String userId,
                                                @Field("address") String address,
                                                @Field("addressId") String addressId,
                                                @Field("zoneName") String zoneName,
                                                @Field("detailAddress") String detailAddress,
                                                @Field("defaultFlag") String defaultFlag,
                                                @Field("state") String state,
                                                @Field("userName") String userName,
                                                @Field("mobile") String mobile);

        /**
         * Fetches the full user record by id, decoded into the same ClientUser type that signIn
         * returns.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-sys-rest/api/user/getUserInfo")
        Single<ClientUser> getUserInfo(@Field("userId") String userId);

    }
}
