/*
 * Provides the whitelist application and approval endpoints through a single shared
 * WhiteListService, with its own Retrofit setup. The base service's builder is overridden to
 * supply a client with token, auth, logging and timeout interceptors, a Gson-based converter and
 * the newer info base URL. The read endpoints send a fastjson JSONObject as a single "query"
 * parameter. The write endpoints post a prebuilt JSON RequestBody with explicit JSON content
 * headers.
 */
package com.torvolia.ketaiyeston.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.CgtCustUserInfo;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.WhiteListApplyInfo;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.WhiteListProcessInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.TimeoutInterceptor;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 白名单service
 */
public class WhiteListService extends AppApiService<WhiteListService.Api> {

    /**
     * Shared instance, created on the first call to instance() and reused afterwards.
     */
    private static WhiteListService instance;

    private WhiteListService() {
    }

    public static WhiteListService instance() {
        if (instance == null) {
            instance = new WhiteListService();
        }
        return instance;
    }

    /**
     * Builds the Retrofit instance for this service only. Application interceptors run in the
     * order they are added, so token and auth handling are applied before the request is logged
     * and before the timeout interceptor runs.
     */
    @Override
    protected Retrofit buildRetrofit() {
        // Each log line is URL-decoded before printing, which makes encoded query strings
        // readable. If decoding fails, for example on a stray "%" in a body, the stack trace is
        // printed and that line is not logged.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            String s;
            try {
                s = URLDecoder.decode(new String(message.getBytes(), "UTF-8"), "UTF-8");
                LogUtil.info("response",s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // BODY level logs request and response headers and bodies in full, including whatever the
        // token and auth interceptors add.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new TokenInterceptor())
            .addInterceptor(new NewAuthInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(new TimeoutInterceptor())
            .build();
        // The RxJava2 call adapter lets the Api methods return Single. Response decoding goes
        // through NewerAppGsonConverterFactory rather than the default Gson converter.
        return new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NewerAppGsonConverterFactory.create()).build();
    }

    @Override
    protected String getBaseUrl() {
        // Every Api path starts with "/", so Retrofit resolves it against the host root of this
        // URL and drops any path segment the URL carries.
        return HttpConstants.APP_URL_NEW_INFO;
    }

    /**
     * Each GET method passes a fastjson JSONObject as the "query" parameter. Retrofit turns it
     * into text through the converter factory's string converter or, if there is none, through
     * toString(), and then URL-encodes the result. POST bodies are sent exactly as built by the
     * caller. The Single<Object> methods give the caller an untyped result instead of a bean.
     */
    public interface Api {

        /**
         * 创建白名单
         */
        @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
        })
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit")
        Single<Object> createWhiteList(@Body RequestBody body);

        /**
         * 白名单申请页面
         */
        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/apply/page")
        Single<PageList<WhiteListApplyInfo>> getWhiteListApplyPage (
             @Query("query") JSONObject query
        );

        /**
         * 白名单列表页面
         */
        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/list/page")
        Single<PageList<WhiteListApplyInfo>> getWhiteListPage (
             @Query("query") JSONObject query
        );

        /**
         * 白名单详情（申请）
         */
        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/bankbmd/white/list/apply/detail")
        Single<WhiteListApplyInfo> getWhiteListApplyDetail(
            @Query("query") JSONObject body
        );

        /**
         * 白名单详情（列表）
         */
        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/list/id")
        Single<Object> getWhiteListDetail(
            @Query("query") JSONObject body
        );

        /**
         * 白名单撤回
         */
        @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
        })
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/retract/white/list")
        Single<Object> retractWhiteList(@Body RequestBody body);

        /**
         * 白名单撤销
         */
        @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
        })
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/cancel/white/list")
        Single<Object> cancelWhiteList(@Body RequestBody body);

        /**
         * 白名单修改
         */
        @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
        })
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/update/white/list/apply/form/submit")
        Single<Object> modifyWhiteList(@Body RequestBody body);

        /**
         * 获取白名单客户信息
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/plus/cust/info/by/mobile")
        Single<CgtCustUserInfo> getUserInfoByCustCode(
            @Query("query") JSONObject query
        );

        /**
         * 白名单审批记录
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/bpmapi/business/process/list")
        Single<List<WhiteListProcessInfo>> getWhiteListProcessList(
            @Query("query") JSONObject query
        );

        /**
         * 白名单审批
         */
        @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
        })
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/apply/form/audit/submit")
        Single<Object> auditWhiteList(@Body RequestBody body);
    }
}
