/*
 * Turns callback-style AsyncHttpClient requests sent through AppHttpRequests into RxJava Single
 * and Completable values. Each method builds its request inside Single.create or
 * Completable.create, so nothing is sent until subscription, and passes a callback that maps JSON
 * success or failure onto the emitter. It also registers a cancellable that aborts the request
 * when the subscriber disposes. The deprecated methods pick a POST endpoint by an integer type
 * through getPostRequest, while the newer ones take a Parser whose overridable methods supply base
 * URL, success code, timeout, HTTP method, which JSON field to read and how to deserialize it.
 */
package com.torvolia.ketaiyeston.model.adapter;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 适配器模式，旨在将AsyncHttpClent库的请求行为适配为RxJava的形式。
 */

public class AsyncHttp2RxConverter {

    /**
     * AsyncHttpClent的请求默认方式为POST类型
     */
    @Deprecated
    public static final int TYPE_USER = 1;
    @Deprecated
    public static final int TYPE_ORDER = 2;
    @Deprecated
    public static final int TYPE_GOODS = 3;
    @Deprecated
    public static final int TYPE_DELIVERY = 4;

    /**
     * Deprecated single-object request: SimpleHttpCallback hands over the text of the "data"
     * field, and the shared AppManager Gson converts it to clazz.
     */
    @Deprecated
    public static <T> Single<T> requestItemResponse(String url, RequestParams params, final int type,
                                                    final Class<T> clazz) {
        return Single.create(emitter -> {
            RequestHandle requestHandle =
                    getPostRequest(type).apply(url, params, new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String jsonResult) {
                            T result = AppManager.getGson().fromJson(jsonResult, clazz);
                            emitter.onSuccess(result);
                        }

                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            emitter.onError(error);
                        }
                    });
            // Cancels only when a handle exists and the request is still running.
            emitter.setCancellable(() -> {
                if (requestHandle != null && !requestHandle.isFinished()) {
                    requestHandle.cancel(true);
                }
            });
        });
    }

    @Deprecated
    public static <T> Single<List<T>> requestListResponse(String url, RequestParams params,
                                                          final int type,
                                                          final Class<T> clazz) {
        return Single.create(emitter -> {
            RequestHandle requestHandle = getPostRequest(type).apply(url, params,
                    new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String jsonResult) {
                            // The element class is only known at runtime as a Class object, so a
                            // List type for it is built by hand; any parse exception is caught and
                            // sent to onError.
                            ParameterizedType type1 = new ParameterizedTypeImpl(clazz);
                            try {
                                List<T> result =
                                        AppManager.getGson().fromJson(jsonResult, type1);
                                emitter.onSuccess(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            emitter.onError(error);
                        }
                    });
            emitter.setCancellable(() -> requestHandle.cancel(true));
        });
    }

    /**
     * Overrides getJsonRootElement to read "code" instead of "data", so the Completable completes
     * only when that code equals "000" and otherwise fails with a fixed-message Throwable.
     */
    @Deprecated
    public static Completable request(String url, RequestParams params, final int type) {
        return Completable.create(emitter -> {
            RequestHandle requestHandle =
                    getPostRequest(type).apply(url, params, new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String jsonResult) {
                            if ("000".equals(jsonResult)) {
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable("服务器没有通过该请求。"));
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            emitter.onError(error);
                        }

                        @Override
                        protected String getJsonRootElement(JSONObject json) throws JSONException {
                            return json.getString("code");
                        }
                    });
            emitter.setCancellable(() -> requestHandle.cancel(true));
        });
    }

    /**
     * Maps each TYPE_ constant to the matching AppHttpRequests POST method, wrapped in a lambda so
     * the call happens only when apply runs; any other type returns null.
     */
    @Deprecated
    public static Function3<String, RequestParams, SimpleHttpCallback, RequestHandle> getPostRequest(final int type) {
        switch (type) {
            case TYPE_USER:
                return (url, params, responseHandler) -> AppHttpRequests.getInstance()
                                                                        .sendUserRequestPost(url,
                                                                                params,
                                                                                responseHandler);
            case TYPE_ORDER:
                return (url, params, responseHandler) -> AppHttpRequests.getInstance()
                                                                        .sendOrderRequestPost(url,
                                                                                params,
                                                                                responseHandler);
            case TYPE_GOODS:
                return (url, params, responseHandler) -> AppHttpRequests.getInstance()
                                                                        .sendGoodsRequestPost(url,
                                                                                params,
                                                                                responseHandler);
            case TYPE_DELIVERY:
                return (url, params, responseHandler) -> AppHttpRequests.getInstance()
                                                                        .sendDeliveryRequestPost(url,
                                                                                params,
                                                                                responseHandler);
            default:
                return null;
        }
    }

    /**
     * 将请求响应包装为RxJava的Single
     *
     * @param <T>    相应所得到的类型
     * @param url    请求地址
     * @param params 请求参数
     * @param parser 请求解析配置
     * @return Single
     */
    public static <T> Single<T> requestResponse(String url, RequestParams params,
                                                final ResponseParser<T> parser) {
        // The parser chooses which JSON element to read and how to deserialize it; an exception
        // from either step, such as a JSONException for a missing "data" key, is caught and sent
        // to onError.
        return Single.create(emitter -> {

            SimpleHttpCallback2 httpCallback = new SimpleHttpCallback2() {
                @Override
                public void onSuccess(Header[] headers, JSONObject response) {
                    try {
                        String jsonText = parser.getJsonParsedElement(response);
                        T t = parser.parse(jsonText);
                        emitter.onSuccess(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                }

                @Override
                public void onError(HttpErrorResponse errorResponse) {
                    emitter.onError(errorResponse);
                }
            };
            RequestHandle requestHandle = doRequest(url, params, parser, httpCallback);
            // The handle is checked for null before cancelling when the subscriber disposes.
            emitter.setCancellable(() -> {
                if (requestHandle != null) {
                    requestHandle.cancel(true);
                }
            });
        });
    }

    /**
     * Only REQUEST_TYPE_GET selects GET; every other requestType value sends POST. Note the
     * argument order differs: the GET call takes the success code before params, the POST call
     * after.
     */
    private static RequestHandle doRequest(String url, RequestParams params, Parser parser,
                                           SimpleHttpCallback2 httpCallback) {
        AppHttpRequests appHttpRequests = AppHttpRequests.getInstance();
        return parser.requestType == Parser.REQUEST_TYPE_GET ?
                appHttpRequests.sendRequestGet(parser.getBaseUrl(), // 获取请求地址
                        url,
                        parser.getSuccessCode(),
                        params,
                        httpCallback,
                        parser.getTimeout()) :
                appHttpRequests.sendRequestPost(parser.getBaseUrl(), // 获取请求地址
                        url,
                        params,
                        parser.getSuccessCode(),
                        httpCallback,
                        parser.getTimeout());
    }

    /**
     * 将请求响应包装为RxJava的Completable,当完成时，回调onComplete;当失败时，回调onError。
     *
     * @param url         请求相对地址
     * @param params      请求参数
     * @param responseResolve 响应解析配置
     * @return Completable对象
     */
    public static Completable request(String url, RequestParams params, Parser responseResolve) {
        // Completes on any success callback without reading the body, so here the parser only
        // supplies URL, method, success code and timeout.
        return Completable.create(emitter -> {
            RequestHandle requestHandle = doRequest(url,
                    params,
                    responseResolve,
                    new SimpleHttpCallback2() {
                        @Override
                        public void onSuccess(Header[] headers, JSONObject response) {
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(HttpErrorResponse errorResponse) {
                            emitter.onError(errorResponse);
                        }
                    });
            emitter.setCancellable(() -> requestHandle.cancel(true));
        });
    }

    /**
     * 简单的解析配置，默认请求完整的Host地址为：{@link HttpConstants#APP_URL},请求超时时间为{@link Parser#getTimeout()}
     */
    public static class Parser {

        /**
         * These two values are the only meaningful request types, and doRequest tests only for the
         * GET value.
         */
        protected static final int REQUEST_TYPE_POST = 1;

        protected static final int REQUEST_TYPE_GET = 2;

        /**
         * Set only by the constructor and read directly by doRequest.
         */
        protected int requestType;

        /**
         * 选择设定请求类型的时候，必须要选择定义的常量:{@value #REQUEST_TYPE_POST} 或者 {@value #REQUEST_TYPE_GET}
         */
        public Parser(int requestType) {
            this.requestType = requestType;
        }

        /**
         * Subclasses override this and the next two methods to use another host, success code or
         * timeout; the defaults are APP_URL, "000" and 10000, each passed to AppHttpRequests with
         * every request.
         */
        protected String getBaseUrl() {
            return HttpConstants.APP_URL;
        }

        protected String getSuccessCode() {
            return "000";
        }

        protected int getTimeout() {
            return 10000;
        }

    }

    /**
     * 请求解析。默认的解析为：解析 {"code":"000},"data":{}} 中的data节点
     */
    public static class ResponseParser<T> extends Parser {

        /**
         * The target type that parse converts the selected JSON text into.
         */
        protected Class<T> clazz;

        public ResponseParser(Class<T> clazz) {
            // The single-argument constructor always uses POST.
            super(REQUEST_TYPE_POST);
            this.clazz = clazz;
        }

        public ResponseParser(int requestType, Class<T> tClass) {
            super(requestType);
            this.clazz = tClass;
        }

        protected boolean checkNullJsonText(String text) {
            // Both empty text and the literal text "null" count as no data.
            return TextUtils.isEmpty(text) || "null".equals(text);
        }

        protected T parse(String jsonText) throws Exception {
            if (checkNullJsonText(jsonText)) {
                // Empty data yields a fresh object from the no-argument constructor, so clazz
                // needs an accessible one; otherwise parse throws and requestResponse reports the
                // failure through onError.
                return clazz.newInstance();
            }
            // A new plain Gson is used here, not AppManager.getGson().
            return new Gson().fromJson(jsonText, getParseType());
        }

        protected Type getParseType() {
            return TypeToken.get(clazz).getType();
        }

        protected String getJsonParsedElement(JSONObject response) throws JSONException {
            // Reads the "data" field by default; subclasses override this to choose another field.
            return response.getString("data");
        }

    }

    /**
     * 请求的列表解析。默认的解析为：解析 {"code":"000},"data":[]} 中的data节点
     */
    public static class ListResponseParser<T> extends ResponseParser<T> {

        /**
         * A raw Class is taken so the caller passes the element class while T is the list type,
         * for example new ListResponseParser<List<Foo>>(Foo.class).
         */
        @SuppressWarnings("unchecked")
        public ListResponseParser(Class clazz) {
            super(clazz);
        }

        @SuppressWarnings("unchecked")
        public ListResponseParser(int requestType, Class clazz) {
            super(requestType, clazz);
        }

        @Override
        protected T parse(String jsonText) {
            // Empty data gives an empty ArrayList instead of calling newInstance on the element
            // class.
            if (checkNullJsonText(jsonText)) {
                //noinspection unchecked
                return (T) new ArrayList<T>();
            }
            return new Gson().fromJson(jsonText, getParseType());
        }

        @Override
        protected Type getParseType() {
            // Reports the type as List of clazz, so Gson builds a list of clazz elements.
            return new ParameterizedTypeImpl(clazz);
        }

    }

    /**
     * Minimal ParameterizedType meaning List of one given class with no owner type, enough for
     * Gson to pick the list type and its element type.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
