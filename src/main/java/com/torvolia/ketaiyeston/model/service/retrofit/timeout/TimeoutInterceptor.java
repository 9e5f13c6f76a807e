/*
 * Lets a Retrofit interface method set its own OkHttp timeouts through the Timeout annotation,
 * which is read at run time from the method Retrofit records on each request.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * Gives a call the connect, read and write timeout of its method's @Timeout, if it has one.
 */
public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Retrofit tags each request it builds with an Invocation; a request without that tag, or
        // whose method lacks the annotation, passes through unchanged.
        Invocation invocation = request.tag(Invocation.class);
        Timeout timeout = invocation == null ? null : invocation.method().getAnnotation(Timeout.class);
        if (timeout == null) {
            return chain.proceed(request);
        }
        // The one value sets all three timeouts for this call only: @Timeout(5000) gives 5 seconds
        // each to connect, read and write.
        return chain.withConnectTimeout(timeout.value(), TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout.value(), TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout.value(), TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
