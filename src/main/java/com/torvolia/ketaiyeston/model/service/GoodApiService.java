/*
 * Provides a single lazily created service that exposes a Retrofit interface for the product
 * catalogue endpoints, namely the paged product list and the sub-type list. It builds on
 * AppApiService by supplying the base URL and a custom Retrofit that chains OkHttp interceptors
 * for tokens, auth, body logging and timeouts. Results come back as RxJava Singles and are
 * converted by NewerAppGsonConverterFactory. Both endpoints are multipart POSTs that take their
 * fields as a map of parts.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaiyeston.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaiyeston.model.bean.SubProdTypeInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.TimeoutInterceptor;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public class GoodApiService extends AppApiService<GoodApiService.Api> {
    private static GoodApiService instance;

    private GoodApiService() {
    }

    /**
     * The instance is created on the first call and reused after that, and no lock is taken.
     */
    public static GoodApiService instance() {
        if( instance == null) {
            instance = new GoodApiService();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return HttpConstants.APP_URL_NEW_INFO;
    }

    @Override
    protected Retrofit buildRetrofit(){
        // The logger decodes each line as URL-encoded text before printing it, so a "%20" shows as
        // a space and a "+" also becomes a space. If a line holds a malformed percent sequence,
        // decoding throws, and that line only prints a stack trace instead of being logged.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            try {
                String decoderStr = URLDecoder.decode(new String(message.getBytes(), "UTF-8"),"UTF-8");
                LogUtil.info("response",decoderStr);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        });
        // Logging at BODY level prints headers and full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added, so the logger sees the request
        // after the token and auth interceptors have changed it.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(interceptor)
                .addInterceptor(new TimeoutInterceptor())
                .build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }

    @SuppressWarnings("WeakerAccess")
    public interface Api {

        /**
         * The path starts with "/", so Retrofit resolves it against the host of the base URL and
         * drops any path part of that base URL.
         */
        @CodeOk_200
        @JsonPath
        @Multipart
        @POST("/qcy/clouderp-admin/ktProd/getProdInfo")
        Single<PageList<GoodCatalogueInfo>> getProdInfoList(@PartMap Map<String, RequestBody> transport);


        @CodeOk_200
        @JsonPath
        @Multipart
        @POST("/qcy/clouderp-admin/ktProd/getSubProdType")
        Single<List<SubProdTypeInfo>> getSubProdType(@PartMap Map<String, RequestBody> transport);

 }
}
