/*
 * Declares the Retrofit endpoints for customer information collection, token refresh, user auth,
 * file upload and collection statistics, and builds the client that serves them. Callers get one
 * shared service through instance() and use its Api. The Retrofit returned by buildRetrofit uses
 * getBaseUrl as its base, adapts calls to RxJava 2 Singles (or a plain Call for the synchronous
 * refresh) and parses replies with NewerAppGsonConverterFactory. Requests through this client pass
 * the token, auth, body logging and timeout interceptors in that order.
 */
package com.torvolia.ketaiyeston.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaiyeston.model.bean.RetailerInfoCollectEntity;
import com.torvolia.ketaiyeston.model.bean.UploadFileInfo;
import com.torvolia.ketaiyeston.model.data.AuthInfo;
import com.torvolia.ketaiyeston.model.data.TokenInfo;
import com.torvolia.ketaiyeston.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaiyeston.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.TimeoutInterceptor;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustInfoMangeBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoManageBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.ManageStartBean;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 引用新项目接口
 */
public class ApiNewInfoService extends AppApiService<ApiNewInfoService.Api> {

    /**
     * The three JSON-body writes (submit for audit, save draft, revoke) return Single<Object>
     * under fixed JSON headers, while the reads send a JSONObject as the single "query" URL
     * parameter. refreshToken and syncRefreshToken hit the same path; the latter returns a Call
     * meant to be run with execute() off the main thread. getRetailerBasicInfo and getBasicInfo
     * also share one path but parse into different beans. uploadFile2 sends each PartMap entry as
     * a named multipart part beside the file part.
     */
    public interface Api {

        /**
         * 提交采集信息审核
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit")
        Single<Object> addCollectInfo(@Body RequestBody params);

        /**
         * 刷新token
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/open-src/app/refresh/token")
        Single<TokenInfo> refreshToken();

        /**
         * 同步刷新token，应该于okhttp请求是在子线程中
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/open-src/app/refresh/token")
        Call<TokenInfo> syncRefreshToken();

        /**
         * 普通用户登录获取验权
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/user/auth")
        Single<AuthInfo> getAppUserAuth(@Field("userId") String params);

        /**
         * 上传单个文件
         */
        @JsonPath
        @POST("/qcy/clouderp-file/v1.0/upload/single/file/cname")
        @Multipart
        Single<UploadFileInfo> uploadFile2(@PartMap Map<String, RequestBody> params,
                                           @Part MultipartBody.Part file);

        /**
         * 用户信息采集草稿保存
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft")
        Single<Object> saveDraftCollectInfo(@Body RequestBody params);

        /**
         * 撤回接口
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/revoke")
        Single<Object> recallCollectInfo(@Body RequestBody params);

        /**
         * 获取采集基本信息详情
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/basic/info")
        Single<RetailerBasicInfoEntity> getRetailerBasicInfo(@Query("query") JSONObject params);

        /*
         * 采集统计接口
         * */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/stat")
        Single<InfoManageBean> getCollectionStat(@Query("query") JSONObject params);

        /**
         * 查询终端列表
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/view/page")
        Single<CustViewPageBean> getCustViewPage(@Query("query") JSONObject params);

        /**
         * 根据手机号码查询治理人员信息
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/plus/cust/manager/by/mobile")
        Single<SaleManInfoResponse> getManagerByMobile(@Query("query") JSONObject params);

        /**
         * 获取采集信息详情
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/info/detail")
        Single<RetailerInfoCollectEntity> getCollectInfo(@Query("query") JSONObject params);

        /**
         * 获取营销人员采集统计
         *
         * @return {@link ManageStartBean}
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/marketer/stat")
        Single<ManageStartBean> getMarketerStat(@Query("query") JSONObject params);
        /**
         * 获取市场经理采集统计
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/manager/stat")
        Single<ManageStartBean> getManagerStat(@Query("query") JSONObject params);

        /**
         * 分页查询营销人员客户信息
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/marketer/cust/info/page")
        Single<CustViewPageBean> getMarketerInfoPage(@Query("query")JSONObject param);

        /**
         * 查询客户基本信息
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/basic/info")
        Single<CustInfoMangeBean> getBasicInfo(@Query("query") JSONObject params);
    }

    private ApiNewInfoService() {
    }

    /**
     * Set lazily by instance() and kept for the life of the process.
     */
    private static ApiNewInfoService instance;

    public static ApiNewInfoService instance() {
        // The object is created on the first call only, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new ApiNewInfoService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Each log line is turned into bytes with the platform default charset, read back as UTF-8
        // and URL-decoded, so percent-encoded query values print readably. For example,
        // query=%7B%22id%22%3A1%7D logs as query={"id":1}, and any "+" becomes a space.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            try {
                LogUtil.info("response", URLDecoder.decode(new String(message.getBytes(), "UTF-8"), "UTF-8"));
            } catch (Exception e) {
                // A malformed percent sequence makes URLDecoder throw IllegalArgumentException. It
                // is caught here, so only that log line is lost and the request itself goes on.
                e.printStackTrace();
            }
        });
        // BODY level logs headers and full bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs application interceptors in the order they were added. The logger therefore
        // sees the request after TokenInterceptor and NewAuthInterceptor have passed it on, and
        // TimeoutInterceptor is the last one before the network. Connect timeout is set to 20
        // seconds, and read and write timeouts keep OkHttp's client defaults.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TimeoutInterceptor());
        // The endpoint paths all begin with "/". Retrofit therefore resolves them against the root
        // of the base URL, keeping only its scheme, host and port and dropping any path the base
        // URL carries.
        return new Retrofit.Builder()
                .client(client.build())
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }

    @Override
    protected String getBaseUrl() {
        // The same value feeds baseUrl in buildRetrofit above.
        return HttpConstants.APP_URL_NEW_INFO;
    }
}
