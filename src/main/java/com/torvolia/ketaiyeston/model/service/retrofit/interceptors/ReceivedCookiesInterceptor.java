/*
 * Keeps one static cookie set for the whole process, shared by every instance: each request gets
 * the stored name=value pairs joined into one Cookie header, and each Set-Cookie in the response
 * replaces any stored cookie of the same name.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.interceptors;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets and sends them with the following requests, so the verify
 * and login calls share one session.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    private static final Set<String> cookies = new LinkedHashSet<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Reads and writes both lock the set, since calls can run on several threads at once.
        synchronized (cookies) {
            if (!cookies.isEmpty()) {
                request = request.newBuilder().header("Cookie", TextUtils.join("; ", cookies)).build();
            }
        }
        Response response = chain.proceed(request);
        List<String> received = response.headers("Set-Cookie");
        if (!received.isEmpty()) {
            synchronized (cookies) {
                for (String cookie : received) {
                    // Only the part before the first semicolon is kept, so attributes such as Path
                    // or Expires are dropped; a=1; Path=/ stores a=1.
                    String pair = cookie.split(";", 2)[0];
                    String name = pair.split("=", 2)[0];
                    Iterator<String> it = cookies.iterator();
                    while (it.hasNext()) {
                        if (it.next().split("=", 2)[0].equals(name)) {
                            it.remove();
                        }
                    }
                    cookies.add(pair);
                }
            }
        }
        return response;
    }
}
