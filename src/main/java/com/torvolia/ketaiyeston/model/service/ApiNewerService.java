/*
 * Declares the Retrofit endpoints for terminal applications and the survey workflow (banner,
 * activity level, survey save, report lists, declaration, feedback, confirmation) and builds their
 * client. Callers reach it through the shared instance(). Reads pass an already serialized String
 * as the "query" URL parameter, which Retrofit URL-encodes; writes send a PojoParams JSON body and
 * get the reply as a String. Unlike ApiNewInfoService, this client has only body logging and the
 * timeout interceptor, so no token or auth interceptor touches these requests.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.common.HttpBase;

import com.torvolia.ketaiyeston.model.bean.CustEmpInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalReportInfo;
import com.torvolia.ketaiyeston.model.service.request.PojoParams;
import com.torvolia.ketaiyeston.model.service.response.TerminalBanner;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.model.service.response.vo.PageListData;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.TimeoutInterceptor;
import com.torvolia.ketaiyeston.util.LogUtil;

import io.reactivex.Single;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 引用新项目接口
 */

public class ApiNewerService extends AppApiService<ApiNewerService.Api> {
    /**
     * getMyRegistration and getTerminalReport call the same path with the same result type and
     * differ only by name. getTerminalReportMore and getTerminalDeclarationPublicity page over
     * survey details and declarations. confirmInvesDetial is the only PUT; the four other writes
     * are POSTs with the same JSON content-type header.
     */
    public interface Api {
        /**
         * 查询终端申请走马灯
         */
        @JsonPath
        @GET("/v1.0/d/terminal/activity/banner/getBanner")
        Single<List<TerminalBanner>> getTerminalBanner(@Query("query")String params);

        /**
         * 查询终端机构
         */
        @JsonPath
        @GET("/v1.0/d/terminal/getCustActivity/view/page")
        Single<PageListData<TerminalDetails>> getMyTerminalApplies(@Query("query")String params);

        /**
         * 查询用户活动等级信息
         */
        @JsonPath
        @GET("/v1.0/d/terminal/getUserActivity")
        Single<TerminalLevelInfo> getUserActivity(@Query("query")String params);

        /**
         * 提交调研基础信息
         * @param submitBodyStr 提交参数
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/v1.0/d/terminal/saveInvestigation")
        Single<String> subBaseTerminalApply(@Body PojoParams submitBodyStr);

        /**
         * 查询我的调研列表
         */
        @JsonPath
        @GET("/v1.0/d/terminal/investigation/page")
        Single<PageListData<TerminalReportInfo>> getMyRegistration(@Query("query") String params);

        /**
         * 查询调研报告列表
         */
        @JsonPath
        @GET("/v1.0/d/terminal/investigation/page")
        Single<PageListData<TerminalReportInfo>> getTerminalReport(@Query("query") String params);

        /**
         * 查询调研报告拓展详情
         */
        @JsonPath
        @GET("/v1.0/d/terminal/inves/detail/page")
        Single<PageListData<TerminalReportInfo>> getTerminalReportMore(@Query("query") String params);

        /**
         * 查询调研报告列表-报备部分
         */
        @JsonPath
        @GET("/v1.0/d/terminal/inves/declaration/page")
        Single<PageListData<TerminalApprovalInfo>> getTerminalDeclarationPublicity(@Query("query") String params);

        /**
         * 提交调研报备
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/v1.0/d/terminal/inves/declaration")
        Single<String> subTerminalDeclaration(@Body PojoParams params);

        /**
         * 提交调研反馈
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/v1.0/d/terminal/inves/feedback")
        Single<String> subTerminalFeedback(@Body PojoParams params);


        /**
         * 提交终端申请
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/v1.0/d/terminal/saveApply")
        Single<String >subTerminalApply(@Body PojoParams params);


        /**
         * 查询终端机构调研反馈的详细内容
         */
        @JsonPath
        @GET("/v1.0/d/terminal/getCustEmpInfo")
        Single<List<CustEmpInfo>> getCustEmpInfo(@Query("query") String params);

        /**
         * 调研申请确认 提交
         * @param submitBodyStr 提交参数
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @PUT("/v1.0/d/terminal/confirmInvesDetial")
        Single<String> confirmInvesDetial(@Body PojoParams submitBodyStr);

        /**
         * 查询终端机构申请分页列表
         */
        @JsonPath
        @GET("/v1.0/d/terminal/apply/page")
        Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationDetails(@Query("query") String params);



        /**
         * 根据活动id查询终端机构详情
         */
        @JsonPath
        @GET("/v1.0/d/terminal/activity/id")
        Single<TerminalDetails> getTerminalDetails(@Query("query")String params);
    }


    private ApiNewerService() {
    }

    /**
     * Set lazily by instance() and kept for the life of the process.
     */
    private static ApiNewerService instance;

    public static ApiNewerService instance() {
        // The object is created on the first call only, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new ApiNewerService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Messages are logged as they arrive, without the URL decoding ApiNewInfoService applies,
        // so query strings appear percent-encoded.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtil.info("response",message));
        // BODY level logs headers and full bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Logging runs before TimeoutInterceptor. No connect timeout is set, so OkHttp's default
        // of 10 seconds applies.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TimeoutInterceptor());
        // The endpoint paths begin with "/", so Retrofit resolves them against the root of the
        // base URL and ignores any path it carries.
        return new Retrofit.Builder()
                .client(client.build())
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }


    @Override
    protected String getBaseUrl() {
        // The result of HttpBase.at becomes the Retrofit base URL. It must parse as an http or
        // https URL, or Retrofit.Builder.baseUrl throws IllegalArgumentException while building.
        return HttpBase.at("http://203.0.113.10:20888");
    }
}
