/*
 * Declares the endpoints of a second backend, reached through a lazily created singleton whose
 * Retrofit is built separately rather than taken from AppApiService's static one. It uses
 * HttpConstants.APP_URL_NEW_INFO as the base URL, TokenInterceptor and NewAuthInterceptor in place
 * of AuthInterceptor, and NewerAppGsonConverterFactory as the converter. Most reads are GETs that
 * pass a fastjson JSONObject as a single query parameter. Submissions use a raw JSON body or a
 * multipart upload.
 */
package com.torvolia.ketaiyeston.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.LogisticsDeliverLocationInfo;
import com.torvolia.ketaiyeston.model.bean.LogisticsTraceInfo;
import com.torvolia.ketaiyeston.model.bean.SuggestTypeInfo;
import com.torvolia.ketaiyeston.model.bean.UploadFileInfo;
import com.torvolia.ketaiyeston.model.data.HeadlineInfo;
import com.torvolia.ketaiyeston.model.data.InfoPushEntity;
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
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class CommonService extends AppApiService<CommonService.Api> {

    private static CommonService instance;

    private CommonService() {
    }

    public static CommonService instance() {
        if (instance == null) {
            instance = new  CommonService();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return HttpConstants.APP_URL_NEW_INFO;
    }

    /**
     * Builds a new client and Retrofit on every call and leaves the static field alone. In the
     * shown code only api() calls it, once per instance, and the singleton limits that to once per
     * process. Unlike AppApiService, no connect timeout is set on the builder.
     */
    @Override
    protected Retrofit buildRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            try {
                // Decodes each log line as URL-encoded text so query strings read plainly:
                // query=%7B%7D is logged as query={}, and a plus sign becomes a space. A line with
                // a malformed percent sequence makes decode throw, and that line is printed as a
                // stack trace instead of logged.
                LogUtil.info("response",URLDecoder.decode(new String(message.getBytes(), "UTF-8"), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // TokenInterceptor sees the request before NewAuthInterceptor, and the logger sees it
        // after both, so any change either makes to the request shows up in the log.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(logging)
                .addInterceptor(new TimeoutInterceptor())
                .build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }

    /**
     * GET methods send their JSONObject as the single query parameter named query. Unless a
     * converter factory supplies a string converter, Retrofit uses toString, which for a fastjson
     * JSONObject is its JSON text, and then percent-encodes it. Because each path starts with a
     * slash, only the host part of APP_URL_NEW_INFO is kept. uploadFile sends each partMap entry
     * as a part named by its key. newFile must carry its own part name because its Part annotation
     * gives none.
     */
    public interface Api {

        /**
         * 获取头条
         * @param json
         * @return
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/page/info/slot/list/mobile")
        Single<PageList<InfoPushEntity>> getInfoPushList(@Query("query") JSONObject json);

        /**
         * 提交建议
         * @return
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/plus/suggests/content/add")
        Single<Object> submitSuggest(@Body RequestBody suggestRequestBody);
    
        /**
         * 获取建议类型列表
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/suggests/type/all/list")
        Single<List<SuggestTypeInfo>> getSuggestTypeList();
    
        /**
         * 上传文件
         * @param partMap
         * @param newFile
         * @return
         */
        @Multipart
        @POST("/qcy/clouderp-file/v1.0/upload/single/file")
        @JsonPath
        Single<UploadFileInfo> uploadFile(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part newFile);
    
        /**
         * 获取配送进度
         * @param entity
         * @return
         */
        @GET("/qcy/clouderp-order/v1.0/d/prod/order/logistics/delivery/location")
        @JsonPath
        Single<LogisticsDeliverLocationInfo> getLogisticsDeliverLocation(@Query("query") JSONObject entity);
    
        /**
         * 获取订单物流轨迹
         * @param entity
         * @return
         */
        @GET("/qcy/clouderp-order/v1.0/d/prod/order/logistics/trace/list")
        @JsonPath
        Single<List<LogisticsTraceInfo>> getLogisticsTraceList(@Query("query")JSONObject entity);
        /** 卷烟优选轮播 */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/page/headline/slot/info")
        Single<PageList<HeadlineInfo>> getHeadLineInfoList(@Query("query") JSONObject query);
        /** 获取卷烟商品推荐列表 */
        @GET("/qcy/clouderp-goods/v1.0/plus/recommend/tobacco/list")
        @JsonPath
        Single<List<CgtProduct>> getRecommendCgtList(@Query("query")JSONObject json);
    }
}
