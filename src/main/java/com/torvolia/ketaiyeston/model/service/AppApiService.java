/*
 * Builds Retrofit proxies for service interfaces. A subclass names its interface as the type
 * argument, and api() reads that argument by reflection, then creates and caches the proxy from
 * whatever Retrofit buildRetrofit returns.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.service.retrofit.AuthInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.AppGsonConverterFactory;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.TimeoutInterceptor;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppApiService<T> {
    private T api;
    /**
     * Static, so one Retrofit is shared by every subclass that does not override buildRetrofit.
     * The base URL comes from getBaseUrl of whichever subclass builds it first.
     */
    private static Retrofit retrofit;
    public T api() {
        if (api == null) {
            // Throws ClassCastException if the runtime class does not directly extend
            // AppApiService with a type argument, for example a raw subclass or a subclass of a
            // subclass.
            ParameterizedType t = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> c = (Class<T>) t.getActualTypeArguments()[0];
            api = buildRetrofit().create(c);
        }
        return api;
    }

    protected String getBaseUrl() {
        return HttpConstants.APP_URL;
    }
    protected Retrofit buildRetrofit() {
        if(retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> LogUtil.info("response", message));

            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Interceptors run in the order added, so the log shows each request after
            // AuthInterceptor has changed it. Retrofit.Builder.baseUrl rejects a base URL whose
            // path does not end in a slash.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new AuthInterceptor())
                    .addInterceptor(logging)
                    .addInterceptor(new TimeoutInterceptor())
                    .build();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(getBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(AppGsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


}
