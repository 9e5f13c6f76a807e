/*
 * Sends the app's HTTP calls through one static AsyncHttpClient, owned by a singleton that
 * initAppHttpRequests must create before getInstance returns anything but null. The signed send
 * methods follow one path: checkNetwork, set identity and session headers on the shared client,
 * sort the form fields by key and sign them into a sign header, post or get, then route the JSON
 * reply by its status field to AppHttpCallBack as onSuccess, onError or onFailure. Timeout and
 * headers live on the shared client and the mutable TIME_OUT field, so a value set for one request
 * stays in effect for the next request that does not set its own. Session-expiry codes start
 * refreshToken, which stores new tokens through AppManager, and a failed refresh token posts a
 * ReLoginEvent on the EventBus. Three helpers (sendHZRRequestPost, sendUnipayWxRequestPost and
 * sendJsonPost) skip signing and read their own reply formats.
 */
package com.torvolia.ketaiyeston.util.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback2;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.model.service.retrofit.interceptors.ReLoginEvent;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.NetWorkUtil;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.torvolia.ketaiyeston.util.SignUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.XmlParserUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context, phone info, timeout, permission flag and refresh flag of this one instance are
 * shared by every caller of getInstance. Because client is static, even instance methods on
 * separate objects would still use the same client.
 */
public class AppHttpRequests<T> {

    // 无网络
    public static final int NO_NETWORK = 601;

    /**
     * Logging goes through LogUtil with fixed tags, not through this value.
     */
    private static String TAG = AppHttpRequests.class.getSimpleName();

    /**
     * Used for the connectivity check, the offline toast and its string resource. sendJsonPost
     * also passes it to the client when posting.
     */
    private final Context mContext;
    /**
     * Static, so the timeout, the URL-encoding flag and every header added by any send method sit
     * on this one client until the field is replaced. A header that one method sets and another
     * does not, such as udid or versionCode, is still present on later requests from the other
     * method.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Filled from the error_code_strings XML resource when the singleton is constructed. Since the
     * singleton is built once, the map is loaded once.
     */
    private static Map<String, String> errorCodeMap = null;
    /**
     * Supplies the device headers. Each header block checks it for null, so a null value only
     * drops those headers and does not stop the request.
     */
    private PhoneInfoUtil mPhoneInfoUtil;

    /**
     * Set only by initAppHttpRequests, and stays null until then.
     */
    private static AppHttpRequests instance = null;
    /**
     * Request timeout in milliseconds, applied to the shared client before each send. Wrappers
     * overwrite it and never restore it. For example, sendOrderRequestPost leaves 60000, and a
     * following sendDeliveryRequestPost, which sets no timeout, also runs with 60 seconds.
     */
    private int TIME_OUT = 10 * 1000;// 10000
    /**
     * Set through setPhoneInfos. It decides whether the pay, GET and test senders add udid, os,
     * osversion and appversion. The five-argument sendRequestPost ignores it and adds its own
     * device headers whenever phone info exists.
     */
    private boolean mPhonePermission = false;
    /**
     * Stops overlapping refreshes when several replies report an expired session at the same time.
     * refreshToken sets it and clears it in both subscriber branches.
     */
    private boolean isRefreshingToken = false;

    /**
     * Private so that only initAppHttpRequests can construct it. It sets up the client that init
     * has just created.
     */
    private AppHttpRequests(Context context) {
        this.mContext = context;
        mPhoneInfoUtil = PhoneInfoUtil.getInstance(mContext);
        // Parsed once from an XML resource into a code-to-text map.
        errorCodeMap = XmlParserUtils.parseStringXmlToMapFromResource(mContext,
                R.xml.error_code_strings);
        // Starts at the 10-second default. Send methods reset it from TIME_OUT before each request
        // anyway.
        client.setTimeout(TIME_OUT);
        // With URL encoding off, the client sends host and path as given. Any path or query that
        // needs encoding must be encoded by the caller.
        client.setURLEncodingEnabled(false);
    }

    /**
     * Only the flag is stored. Device values are read again from PhoneInfoUtil on each request
     * that sends them.
     */
    public void setPhoneInfos(boolean phonePermission) {
        mPhonePermission = phonePermission;
    }

    /**
     * Double-checked creation. The first call wins and fixes the context for the life of the
     * process, and later calls change nothing. A new client is created just before the constructor
     * so the constructor's timeout and encoding settings land on it.
     */
    public static void initAppHttpRequests(Context context) {
        if (instance == null) {
            synchronized (AppHttpRequests.class) {
                if (instance == null) {
                    client = new AsyncHttpClient();
                    instance = new AppHttpRequests(context);
                }
            }
        }
    }

    /**
     * Returns null if initAppHttpRequests has not run yet. Each call also puts a new
     * AsyncHttpClient into the shared static field.
     */
    public static AppHttpRequests getInstance() {
        client = new AsyncHttpClient();
        return instance;
    }

    /**
     * Returns whatever client is in the static field at the moment of the call. A later
     * getInstance call replaces that client.
     */
    public AsyncHttpClient getClient() {
        return client;
    }

    /**
     * 用户相关
     */
    public RequestHandle sendUserRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // Sets 18 seconds, which stays in TIME_OUT for later calls that do not set their own.
        TIME_OUT = 18000;// 18秒超时
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_USER, url, requestParams, callBack);
    }


    /**
     * times is in milliseconds, like TIME_OUT. For example, passing 30000 gives a 30-second
     * timeout, which then persists as described for TIME_OUT.
     */
    public RequestHandle sendUserRequestPost(String url, RequestParams requestParams, int times,
            AppHttpCallBack callBack) {
        TIME_OUT = times;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_USER, url, requestParams, callBack);
    }

    /**
     * 商品相关
     */
    public RequestHandle sendGoodsRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // Goes to the user base URL with a 10-second timeout. The only difference from
        // sendUserRequestPost is the timeout.
        TIME_OUT = 10 * 1000;// 10秒超时
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_USER, url, requestParams, callBack);
    }

    /**
     * 订单相关
     */
    public RequestHandle sendOrderRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // 60 seconds against the order base URL, with success code "000" from the four-argument
        // overload.
        TIME_OUT = 60 * 1000;// 60秒超时
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_ORDER, url, requestParams, callBack);
    }

    /**
     * Same host, timeout and success code as sendOrderRequestPost.
     */
    public RequestHandle updateOrderRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        TIME_OUT = 60 * 1000;// 60秒超时
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_ORDER, url, requestParams, callBack);
    }
    /**
     * 支付相关
     */
    public RequestHandle sendOrderPayRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // Goes through the four-argument pay overload to the private five-argument one. That
        // overload forces a 60-second timeout and gates device headers on mPhonePermission.
        return sendOrderPayRequestPost(HttpConstants.BASE_URL_ORDER, url, requestParams, callBack);
    }

    /**
     * 订单相关
     */
    public RequestHandle sendOrderRequestGet(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // A GET with a 10-second timeout. The signed fields go in the query string rather than a
        // body.
        TIME_OUT = 10 * 1000;// 10秒超时
        client.setTimeout(TIME_OUT);
        return sendRequestGet(HttpConstants.BASE_URL_ORDER, url, requestParams, callBack);
    }

    /**
     * 提货相关
     */
    public RequestHandle sendDeliveryRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        // Sets no timeout of its own, so it runs with whatever TIME_OUT the last caller left.
        return sendRequestPost(HttpConstants.BASE_URL_DELIVERY, url, requestParams, callBack);
    }

    /**
     * Same path as sendDeliveryRequestPost but against WXPAY_URL. It also keeps the last TIME_OUT.
     */
    public RequestHandle wxPayRequestPost(String url, RequestParams requestParams,
            AppHttpCallBack callBack) {
        return sendRequestPost(HttpConstants.WXPAY_URL, url, requestParams, callBack);
    }

    /**
     * 将 key=value&key=value 形式的字符串转成Map
     */
    public static Map<String, String> convertResultString2Map(String result) {
        // Null or blank input gives null, not an empty map, so callers must null-check.
        if (result == null || "".equals(result.trim())) {
            return null;
        }
        // Pairs are split on each &. An input with no & yields a single pair.
        String[] paramers = result.split("&");
        if (paramers != null && paramers.length > 0) {
            Map<String, String> parameterMap = new HashMap<String, String>(paramers.length);
            for (String parameter : paramers) {
                if (parameter != null || !"".equals(parameter.trim())) {
                    // Only the first = divides key from value. For example, "a=1&b=x=y" gives
                    // {a=1, b=x=y}, and a piece with no = is dropped. Values are not URL-decoded.
                    int p = parameter.indexOf("=");

                    if (p > -1) {
                        String key = parameter.substring(0, p);
                        String value = parameter.substring(p + 1);
                        // With a repeated key, the later pair overwrites the earlier one. For
                        // example, "a=1&a=2" gives {a=2}.
                        parameterMap.put(key, value);
                    }
                }
            }
            // Returns a HashMap, so the order of the pairs in the input is not kept. Callers that
            // need order sort the map afterwards.
            return parameterMap;
        }
        return null;
    }

    /**
     * Reads the form fields of params with their values intact.
     */
    private static Map<String, String> paramsToMap(RequestParams params) {
        // The result is an unsorted HashMap. The signing senders sort it by key before signing.
        Map<String, String> map = new HashMap<String, String>();
        try {
            // getEntity(null) builds the form entity, and URLEncodedUtils.parse reads it back into
            // decoded name and value pairs. A repeated name keeps its last value. An IOException
            // is printed and swallowed, so the caller gets only the pairs read so far, possibly
            // none.
            for (NameValuePair pair : URLEncodedUtils.parse(params.getEntity(null))) {
                map.put(pair.getName(), pair.getValue());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * post请求
     */
    public RequestHandle sendRequestPost(final String host, final String path,
            RequestParams params, final AppHttpCallBack callBack) {
        // "000" is the code that this family of endpoints treats as success.
        return sendRequestPost(host, path, params, "000", callBack);
    }

    /**
     * 支付post请求
     */
    public RequestHandle sendOrderPayRequestPost(final String host, final String path,
            RequestParams params, final AppHttpCallBack callBack) {
        // The pay overload also uses "000" as its success code.
        return sendOrderPayRequestPost(host, path, params, "000", callBack);
    }

    public RequestHandle sendCgtNoRequestPost(String host, String path, RequestParams params,
            AppHttpCallBack callBack) {
        // Behaves exactly like the four-argument sendRequestPost.
        return sendRequestPost(host, path, params, "000", callBack);
    }

    /**
     * Core signed POST. The order is fixed: add the timestamp, then set the headers, then sign,
     * then post. The timestamp must already be in the fields when they are signed.
     */
    public RequestHandle sendRequestPost(final String host, final String path,
            RequestParams params, final String sucCode, final AppHttpCallBack callBack) {
        // When offline, checkNetwork has already reported onFailure with NO_NETWORK, and this
        // returns a null handle. Callers that cancel through the handle must check it for null.
        if (checkNetwork(true, callBack)) {
            if (params == null) {
                params = new RequestParams();
            }
            // Added before the fields are read for signing, so the timestamp is part of the signed
            // data. Putting it in after the sign was computed would leave it unsigned.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // Applies the TIME_OUT left by the calling wrapper or by an earlier request.
            client.setTimeout(TIME_OUT);
            client.addHeader("appkey", "clouderp-app");
            // Unlike the pay and GET senders, this block does not check mPhonePermission and sends
            // no udid. It adds versionCode and platform, which those senders do not.
            if (mPhoneInfoUtil != null) {
                client.addHeader("osversion", mPhoneInfoUtil.getSdkInt() + "");
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
                client.addHeader("versionCode", mPhoneInfoUtil.getVersionCode() + "");
                client.addHeader("platform", "app_android");
                client.addHeader("os", mPhoneInfoUtil.getOSName());
            }
            // userId is sent only when a user with a non-empty id is stored. Otherwise the shared
            // client keeps any userId header set earlier.
            if (AppManager.getUserInfo() != null
                    && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            // The session header is read from AppManager on every request, so a token stored by
            // refreshToken is used from the next request on.
            client.addHeader("usersession", AppManager.getToken());

            // params was replaced with an empty RequestParams above when null, so paramsToMap
            // always runs here.
            Map<String, String> restulMap = params == null ? new HashMap<String, String>()
                    : paramsToMap(params);

            // Signing works on the key-sorted map. The sort happens before SignUtils.sign so that
            // the signed order depends on the keys, not on HashMap order.
            restulMap = SignUtils.sortMapByKey(restulMap);

            String sign = SignUtils.sign(restulMap);
            // The signature goes in a header, not in the fields. The posted fields therefore match
            // exactly what was signed.
            client.addHeader("sign", sign);

            // The body is rebuilt from the decoded, sorted map rather than the caller's params.
            // The sent fields and the signed fields come from the same map.
            RequestParams signParams = new RequestParams(restulMap);

            // The token argument is masked inside logRequest.
            logRequest("POST signParams", host + path, signParams, AppManager.getToken());

            // Only a 2xx reply whose body parses to a JSON object reaches onSuccess below. A 2xx
            // reply with an array or plain text body goes to base handler overloads that are not
            // overridden here, so the callback hears nothing.
            return client.post(host + path, signParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    logResponse(statusCode, response, host + path);
                    if (response != null) {
                        try {
                            // A reply with no code field falls through every branch and reaches no
                            // callback at all.
                            if (response.has("code")) {// 错误码
                                String code = response.getString("code");

                                // The comparison is on strings. A numeric code 0 reads back as "0"
                                // through getString and does not match "000", so it takes the
                                // error branches.
                                if (sucCode.equals(code)) {
                                    try {
                                        // InterruptedException thrown by the callback is printed
                                        // and swallowed. No onError follows it.
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("40001".equals(code) || "401".equals(code)) {// token过期重新获取
                                    //刷新token
                                    refreshToken();
                                    // The caller gets onError straight away, and this request is
                                    // not retried after the refresh. The caller has to send it
                                    // again once the new token is stored.
                                    callBack.onError(code, "访问过期，正在刷新，请稍后重试！");
                                } else if ("40002".equals(code)) {// 刷新Token失效
                                    LogUtil.error("40002", "refreshToken 失效");
                                    // The refresh token itself has been rejected, so this asks
                                    // listeners of ReLoginEvent to start a fresh login.
                                    EventBus.getDefault().post(new ReLoginEvent());
                                    callBack.onError(code, "访问过期，请重新登录！");
                                } else if (response.has("msg")) {
                                    // msg wins over message when both fields exist. If neither
                                    // exists, a non-success code reaches no callback.
                                    String msg = response.getString("msg");
                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                } else if (response.has("message")) {
                                    String msg = response.getString("message");
                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading fields or inside callBack.onError
                            // is printed here, and no other callback runs.
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONObject errorResponse) {
                    // The error body is passed to the callback as the server sent it, which may be
                    // null if there was none.
                    logResponse(throwable, statusCode, errorResponse, host + path);
                    callBack.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                        String responseString, Throwable throwable) {
                    // Reached when the failed body is not JSON. The callback gets an empty
                    // JSONObject in place of null, so the JSON-object failure callback is the only
                    // failure path callers see.
                    super.onFailure(statusCode, headers, responseString, throwable);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONArray errorResponse) {
                    // A JSON array error body is also swapped for an empty JSONObject, and the
                    // array itself is not passed on.
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }
            });
        } else {
            return null;
        }

    }

    /**
     * post请求
     */
    public RequestHandle sendRequestPost(final String host, final String path,
            RequestParams params, final String sucCode, final AppHttpCallBack callBack, int timeout) {
        // The new timeout is written to TIME_OUT and stays there for later calls that do not set
        // their own.
        this.TIME_OUT = timeout;
        return sendRequestPost(host, path, params, sucCode, callBack);


    }

    /**
     * 支付post请求
     */
    private RequestHandle sendOrderPayRequestPost(final String host, final String path,
            RequestParams params, final String sucCode, final AppHttpCallBack callBack) {
        // When offline this returns null, and the callback has already received onFailure with
        // NO_NETWORK.
        if (checkNetwork(true, callBack)) {
            if (params == null)
                params = new RequestParams();
            // Overrides whatever timeout the caller had set, and leaves 60000 in TIME_OUT for
            // later requests.
            TIME_OUT = 60 * 1000;// 60秒超时
            client.setTimeout(TIME_OUT);
            // As in sendRequestPost, the timestamp is added before the sign is computed, so it is
            // covered by the signature.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            client.addHeader("appkey", "clouderp-app");

            // udid and the other device headers are sent only once setPhoneInfos(true) has been
            // called. Otherwise values set earlier stay on the shared client.
            if (mPhoneInfoUtil != null && mPhonePermission) {
                client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", mPhoneInfoUtil.getSdkInt() + "");
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if (AppManager.getUserInfo() != null
                    && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());

            // Logs the caller's params, including the timestamp, before they are rebuilt into the
            // signed set.
            logRequest("POST", host + path, params, AppManager.getToken());

            Map<String, String> restulMap = params == null ? new HashMap<String, String>()
                    : paramsToMap(params);
            restulMap = SignUtils.sortMapByKey(restulMap);
            String sign = SignUtils.sign(restulMap);
            client.addHeader("sign", sign);
            RequestParams signParams = new RequestParams(restulMap);
            // Same reply routing as sendRequestPost: the caller's code means success, 40001 or 401
            // starts a refresh, 40002 asks for a new login, and otherwise msg or message is
            // reported.
            return client.post(host + path, signParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    logResponse(statusCode, response, host + path);
                    if (response != null) {
                        try {
                            if (response.has("code")) {// 错误码
                                String code = response.getString("code");
                                if (sucCode.equals(code)) {
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("40001".equals(code) || "401".equals(code)) {// token过期重新获取
                                    // The caller must resend after the refresh, because nothing
                                    // here repeats the request.
                                    refreshToken();
                                    callBack.onError(code, "访问过期，正在刷新，请稍后重试！");
                                } else if ("40002".equals(code)) {// 刷新Token失效
                                    LogUtil.error("40002", "refreshToken 失效");
                                    EventBus.getDefault().post(new ReLoginEvent());
                                    callBack.onError(code, "访问过期，请重新登录！");
                                } else if (response.has("msg")) {
                                    // msg is preferred over message when both are present.
                                    String msg = response.getString("msg");

                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                } else if (response.has("message")) {
                                    String msg = response.getString("message");
                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONObject errorResponse) {
                    // Failures are reported to the callback the same way as in sendRequestPost.
                    logResponse(throwable, statusCode, errorResponse, host + path);
                    callBack.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                        String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }
            });

        } else {
            return null;
        }

    }


    /**
     * GET 请求
     */
    public RequestHandle sendRequestGet(final String host, final String path, RequestParams params,
            final AppHttpCallBack callBack) {
        // The success-code argument comes before params here, unlike in the POST overloads.
        return sendRequestGet(host, path, "000", params, callBack);
    }

    /**
     * GET 请求
     */
    public RequestHandle sendCgtNoRequestGet(final String host, final String path,
            RequestParams params, final AppHttpCallBack callBack) {
        // Identical to the four-argument sendRequestGet.
        return sendRequestGet(host, path, "000", params, callBack);
    }

    /**
     * GET 请求
     */
    public RequestHandle sendRequestGet(final String host, final String path, final String sucCode,
            RequestParams params, final AppHttpCallBack callBack) {
        // When offline, returns null after onFailure has been reported with NO_NETWORK.
        if (checkNetwork(true, callBack)) {
            if (params == null)
                params = new RequestParams();

            // The timestamp goes in before the sign is computed, so the query string and the
            // signature cover the same fields.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            client.setTimeout(TIME_OUT);
            client.addHeader("appkey", "clouderp-app");
            // Device headers are added only once phone permission has been granted through
            // setPhoneInfos.
            if (mPhoneInfoUtil != null && mPhonePermission) {
                client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", mPhoneInfoUtil.getSdkInt() + "");
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if (AppManager.getUserInfo() != null
                    && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());
            // The logged params hold the timestamp but not the sign, which goes in a header.
            logRequest("GET", host + path, params, AppManager.getToken());

            Map<String, String> restulMap = params == null ? new HashMap<String, String>()
                    : paramsToMap(params);
            restulMap = SignUtils.sortMapByKey(restulMap);

            String sign = SignUtils.sign(restulMap);
            client.addHeader("sign", sign);

            RequestParams signParams = new RequestParams(restulMap);

            // The signed fields are sent as query parameters. Because URL encoding is disabled,
            // their values must already be safe to place in a URL.
            return client.get(host + path, signParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    logResponse(statusCode, response, host + path);
                    if (response != null) {
                        try {
                            if (response.has("code")) {// 错误码
                                // Handles the same session codes as the POST senders.
                                String code = response.getString("code");
                                if (sucCode.equals(code)) {
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("40001".equals(code) || "401".equals(code)) {// token过期重新获取
                                    refreshToken();
                                    callBack.onError(code, "访问过期，正在刷新，请稍后重试！");
                                } else if ("40002".equals(code)) {// 刷新Token失效
                                    LogUtil.error("40002", "refreshToken 失效");
                                    EventBus.getDefault().post(new ReLoginEvent());
                                    callBack.onError(code, "访问过期，请重新登录！");
                                } else {
                                    // Unlike the POST senders there is no message fallback. If msg
                                    // is missing, getString throws, the catch below swallows it,
                                    // and no callback runs.
                                    String msg = response.getString("msg");
                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                }
                            }
                        } catch (JSONException e) {
                            // Only JSONException is caught here. An unchecked exception thrown
                            // inside the callback is not caught by this handler.
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONObject errorResponse) {
                    logResponse(throwable, statusCode, errorResponse, host + path);
                    callBack.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                        String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    logResponse(throwable, statusCode, new JSONObject(),
                            host + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }
            });
        } else {
            return null;
        }

    }

    /**
     * GET 请求
     */
    public RequestHandle sendRequestGet(final String host, final String path, final String sucCode,
            RequestParams params, final AppHttpCallBack callBack, int timeout) {
        // The timeout stays in TIME_OUT after this call, as in the POST overload.
        this.TIME_OUT = timeout;
        return sendRequestGet(host, path, sucCode, params, callBack);
    }

    /**
     * Posts to a fixed external host built by HttpConstants.at. It adds no timestamp, no signature
     * and no headers of its own, although headers left on the shared client by earlier requests
     * are still sent.
     */
    public RequestHandle sendHZRRequestPost(final String path, RequestParams params,
            final AppHttpCallBack callBack) {
        if (checkNetwork(true, callBack)) {
            TIME_OUT = 10 * 1000;// 10秒超时
            client.setTimeout(TIME_OUT);

            // params is passed on exactly as given, possibly null, because this method does no
            // null check.
            return client.post(HttpConstants.at("https://www.hzr.example/tobacco") + path, params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    logResponse(statusCode, response, "https://www.hzr.example/tobacco" + path);
                    if (response != null) {
                        try {
                            // This host reports status in retCode. A reply without retCode reaches
                            // no callback.
                            if (response.has("retCode")) {
                                String code = response.getString("retCode");
                                // Here success is the code "0", not "000".
                                if ("0".equals(code)) {
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The error text comes from retMsg. If retMsg is missing,
                                    // getString throws and the catch below swallows it.
                                    String msg = response.getString("retMsg");
                                    if (code != null && msg != null)
                                        callBack.onError(code, msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONObject errorResponse) {
                    logResponse(throwable, statusCode, errorResponse, "https://www.hzr.example/tobacco" + path);
                    callBack.onFailure(statusCode, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                        String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    logResponse(throwable, statusCode, new JSONObject(),
                            "https://www.hzr.example/tobacco" + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    logResponse(throwable, statusCode, new JSONObject(),
                            "https://www.hzr.example/tobacco" + path);
                    callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                }

            });
        } else {
            return null;
        }

    }

    /**
     * 银联微信支付参数获取 请求
     */
    public RequestHandle sendUnipayWxRequestPost(final String path, RequestParams params,
            final AppHttpCallBack callBack) {
        // Posts the caller's params unsigned, with no timestamp and no headers of its own, to the
        // user base URL with a 10-second timeout.
        if (checkNetwork(true, callBack)) {

            // Logs with a null token, which logRequest prints as "null".
            logRequest("POST", HttpConstants.BASE_URL_USER + path, params, null);

            TIME_OUT = 10 * 1000;// 10秒超时
            client.setTimeout(TIME_OUT);
            return client.post(HttpConstants.BASE_URL_USER + path, params,
                    new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            logResponse(statusCode, response, HttpConstants.BASE_URL_USER + path);
                            if (response != null) {
                                try {
                                    // This endpoint uses respCode, and "10000" is its success
                                    // value.
                                    if (response.has("respCode")) {
                                        String code = response.getString("respCode");
                                        if ("10000".equals(code)) {
                                            try {
                                                callBack.onSuccess(statusCode, headers, response);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // The error text is taken from respMsg.
                                            String msg = response.getString("respMsg");
                                            if (code != null && msg != null)
                                                callBack.onError(code, msg);

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse,
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                    });
        } else {
            return null;
        }


    }


    /**
     * 在地址后拼接按键排序并带签名的参数
     */
    public String getSignParam(String domain, HashMap<String, String> restulMap) {
        // Builds a URL such as domain?a=1&b=2&sign=S from the map. The pairs follow the iteration
        // order of the map returned by sortMapByKey, with sign put in after signing. A null or
        // empty map returns "", not the bare domain.
        String signParm = "";
        if (restulMap != null && restulMap.keySet().size() != 0) {
            RequestParams params = new RequestParams();
            for (String k : restulMap.keySet()) {
                params.put(k, restulMap.get(k));
            }

            // The entries go through RequestParams and its string form, then are parsed back with
            // convertResultString2Map before sorting.
            Map<String, String> sortedResultMap = convertResultString2Map(params.toString());

            sortedResultMap = SignUtils.sortMapByKey(sortedResultMap);

            String sign = SignUtils.sign(sortedResultMap);
            // The sign is added after it is computed, so it is not part of the signed data.
            sortedResultMap.put("sign", sign);
            int i = 0;
            // The first pair is prefixed with ? and every later pair with &. The values are
            // appended as they stand, with no encoding.
            for (String sk : sortedResultMap.keySet()) {
                String skv = sortedResultMap.get(sk);
                if (i == 0) {
                    domain = domain + "?" + sk + "=" + skv;
                } else {
                    domain = domain + "&" + sk + "=" + skv;
                }
                i++;
            }
            return domain;
        }

        return signParm;

    }


    /**
     * Despite the name, this posts signed fields to the user base URL. No timestamp is added, and
     * both "000" and "200" count as success.
     */
    public RequestHandle sendGetTest(String path, RequestParams params,
            final AppHttpCallBack callBack) {
        if (checkNetwork(true, callBack)) {
            client.addHeader("appkey", "clouderp-app");
            TIME_OUT = 10 * 1000;// 10秒超时
            client.setTimeout(TIME_OUT);

            if (mPhoneInfoUtil != null && mPhonePermission) {
                client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", mPhoneInfoUtil.getSdkInt() + "");
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if (AppManager.getUserInfo() != null
                    && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());
            logRequest("GET", HttpConstants.BASE_URL_USER + path, params, AppManager.getToken());

            RequestParams signParams;

            // With null params the sign is computed over an empty map, and an empty form is
            // posted.
            if (params == null) {
                Map<String, String> restulMap = new HashMap<String, String>();
                restulMap = SignUtils.sortMapByKey(restulMap);
                String sign = SignUtils.sign(restulMap);
                client.addHeader("sign", sign);
                signParams = new RequestParams(restulMap);
            } else {
                Map<String, String> restulMap = params == null ? new HashMap<String, String>()
                        : paramsToMap(params);
                restulMap = SignUtils.sortMapByKey(restulMap);
                String sign = SignUtils.sign(restulMap);
                client.addHeader("sign", sign);
                signParams = new RequestParams(restulMap);
            }
            return client.post(HttpConstants.BASE_URL_USER + path, signParams,
                    new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            logResponse(statusCode, response, HttpConstants.BASE_URL_USER + path);
                            try {
                                // Without a code field, only the two scan paths below produce a
                                // callback. Any other path hears nothing.
                                if (response != null && response.has("code")) {
                                    String code = response.getString("code");
                                    // Two success codes are accepted here, where the main senders
                                    // accept only one.
                                    if ("000".equals(code) || "200".equals(code)) {
                                        try {
                                            callBack.onSuccess(statusCode, headers, response);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // If msg is missing, getString throws and the catch below
                                        // swallows it, so no callback runs.
                                        String msg = response.getString("msg");
                                        if (code != null && msg != null)
                                            callBack.onError(code, msg);
                                    }
                                } else if (path.equals(
                                        "/clouderp-platform-web/count/getScanCode")) {
                                    // For these two paths, a reply without a code field, or a null
                                    // reply, is passed to onSuccess as it is.
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else if (path.equals(
                                        "/clouderp-platform-web/count/getScanDbIndex")) {
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse,
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                    });
        } else {
            return null;
        }

    }

    /**
     * 返回json的接口请求（以 POST 发送）
     */
    public RequestHandle sendRequestGet(final String path, RequestParams params,
            final AppHttpCallBack callBack) {
        if (checkNetwork(true, callBack)) {
            client.addHeader("appkey", "clouderp-app");
            TIME_OUT = 10 * 1000;// 10秒超时
            client.setTimeout(TIME_OUT);
            if (mPhoneInfoUtil != null && mPhonePermission) {
                client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", mPhoneInfoUtil.getSdkInt() + "");
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if (AppManager.getUserInfo() != null
                    && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());
            logRequest("GET", HttpConstants.BASE_URL_USER + path, params, AppManager.getToken());


            RequestParams signParams;

            // The null and non-null branches differ only in the source of the map. A null params
            // gives a sign over an empty map.
            if (params == null) {
                Map<String, String> restulMap = new HashMap<String, String>();
                restulMap = SignUtils.sortMapByKey(restulMap);
                String sign = SignUtils.sign(restulMap);
                client.addHeader("sign", sign);
                signParams = new RequestParams(restulMap);
            } else {
                Map<String, String> restulMap = params == null ? new HashMap<String, String>()
                        : paramsToMap(params);
                restulMap = SignUtils.sortMapByKey(restulMap);
                String sign = SignUtils.sign(restulMap);
                client.addHeader("sign", sign);
                signParams = new RequestParams(restulMap);
            }
            return client.post(HttpConstants.BASE_URL_USER + path, signParams,
                    new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            logResponse(statusCode, response, HttpConstants.BASE_URL_USER + path);
                            try {
                                // As in sendGetTest, only the two scan paths below are handled
                                // when the code field is missing.
                                if (response != null && response.has("code")) {
                                    String code = response.getString("code");
                                    // "000" and "200" are both treated as success.
                                    if ("000".equals(code) || "200".equals(code)) {
                                        try {
                                            callBack.onSuccess(statusCode, headers, response);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("40001".equals(code) || "401".equals(code)) {// token过期重新获取
                                        // The caller gets onError at once and must resend after
                                        // the refresh.
                                        refreshToken();
                                        callBack.onError(code, "访问过期，正在刷新，请稍后重试！");
                                    } else if ("40002".equals(code)) {// 刷新Token失效
                                        LogUtil.error("40002", "refreshToken 失效");
                                        EventBus.getDefault().post(new ReLoginEvent());
                                        callBack.onError(code, "访问过期，请重新登录！");
                                    } else {
                                        // Starts from "" so the error still reaches the callback
                                        // when neither field exists. When both exist, msg
                                        // overwrites message. For example, {code: "500", message:
                                        // "a", msg: "b"} reports "b".
                                        String message = "";
                                        if (response.has("message")) {
                                            message = response.getString("message");
                                        }
                                        if (response.has("msg")) {
                                            message = response.getString("msg");
                                        }
                                        if (code != null && message != null)
                                            callBack.onError(code, message);
                                    }
                                } else if (path.equals(
                                        "/clouderp-platform-web/count/getScanCode")) {
                                    // Reached for a reply without a code field, even when the
                                    // reply is null.
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else if (path.equals(
                                        "/clouderp-platform-web/count/getScanDbIndex")) {
                                    try {
                                        callBack.onSuccess(statusCode, headers, response);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse,
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    HttpConstants.BASE_URL_USER + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                    });
        } else {
            return null;
        }

    }

    /**
     * Prints the method, URL, params and a masked token. A non-empty token shows as ***, while an
     * empty or null token is printed as is.
     */
    private void logRequest(String method, String url, RequestParams params, String token) {
        // 不在日志中输出令牌内容
        LogUtil.info(
                "HTTP Request",
                String.format("%s %s\nParams: %s\nToken: %s"
                        , method.toUpperCase(), url, String.valueOf(params),
                        TextUtils.isEmpty(token) ? token : "***"));
    }

    /**
     * Success replies are logged through the same path with no throwable.
     */
    private void logResponse(int statusCode, JSONObject response, String url) {
        logResponse(null, statusCode, response, url);
    }

    /**
     * Logs status, URL and the reply pretty-printed with indent 2, then prints the throwable's
     * stack trace if there is one.
     */
    private void logResponse(Throwable throwable, int statusCode, JSONObject response, String url) {
        StringBuilder sb = new StringBuilder();
        if (response != null) {
            try {
                // The number of lines kept from each end when a reply is cut short.
                int maxLine = 100;
                String responseString = response.toString(2);
                String[] split = responseString.split(System.getProperty("line.separator"));
                // 过长时只保留首尾各100行
                if (split.length > 200) {
                    for (int i = 0; i < maxLine; i++) {
                        sb.append(split[i]);
                        sb.append("\n");
                    }
                    sb.append("...\n");
                    for (int i = 0; i < maxLine; i++) {
                        sb.append(split[split.length - maxLine + i]);
                        sb.append("\n");
                    }
                } else {
                    sb.append(responseString);
                }
            } catch (Exception e) {
                // Formatting errors are printed, and the log line still goes out with an empty
                // body.
                e.printStackTrace();
            }
        }
        LogUtil.info("HTTP Response",
                String.format(Locale.getDefault(), "%d %s\n%s\n"
                        , statusCode, url, sb.toString()));

        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns false when the device has no network. Before that it shows a toast unless isToast is
     * false or the callback is one of the two simple callback types, and it reports onFailure to a
     * non-null callback.
     */
    private boolean checkNetwork(boolean isToast, AppHttpCallBack callBack) {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            if (isToast) {
                // Callbacks of the two simple types get no toast, though they still receive
                // onFailure below.
                if(!(callBack instanceof SimpleHttpCallback)
                        && !(callBack instanceof SimpleHttpCallback2)){
                    ToastUtil
                            .TextToast(
                                    mContext,mContext.getString(R.string.net_connect_no_connect));
                }

            }
            if (callBack != null) {
                // Reports NO_NETWORK with null headers, a new Throwable with no message and an
                // empty JSON object. Callers must accept null headers here.
                callBack.onFailure(NO_NETWORK, null, new Throwable(), new JSONObject());
            }
            return false;
        }
        return true;
    }


    /**
     * Posts a JSON body with no timestamp, no signature and no headers of its own. It does not
     * handle the session codes, so 40001, 401 and 40002 are reported like any other error.
     */
    public RequestHandle sendJsonPost(String host, String path, JSONObject jsonObject,
            String sucCode, AppHttpCallBack callBack)
            throws JSONException, UnsupportedEncodingException {
        if (checkNetwork(true, callBack)) {
            // A null body is sent as {}.
            if (jsonObject == null)
                jsonObject = new JSONObject();
            // The body is encoded as UTF-8 bytes. The UnsupportedEncodingException that getBytes
            // declares is passed on to the caller.
            ByteArrayEntity entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
            // The context is passed with the post, so the request can be cancelled together with
            // the other requests made for that context.
            return client.post(mContext, host + path, entity, "application/json",
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                JSONObject response) {
                            logResponse(statusCode, response, host + path);
                            if (response != null) {
                                try {
                                    if (response.has("code")) {// 错误码
                                        String code = response.getString("code");

                                        // A non-success code reaches the callback only if msg or
                                        // message is present. msg is preferred.
                                        if (sucCode.equals(code)) {
                                            try {
                                                callBack.onSuccess(statusCode, headers, response);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (response.has("msg")) {
                                            String msg = response.getString("msg");
                                            if (code != null && msg != null)
                                                callBack.onError(code, msg);
                                        } else if (response.has("message")) {
                                            String msg = response.getString("message");
                                            if (code != null && msg != null)
                                                callBack.onError(code, msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse, host + path);
                            callBack.onFailure(statusCode, headers, throwable, errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    host + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                Throwable throwable, JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(),
                                    host + path);
                            callBack.onFailure(statusCode, headers, throwable, new JSONObject());
                        }
                    });
        } else {
            return null;
        }

    }


    /**
     * Fetches new tokens through ApiNewInfoService and stores the access token, refresh token and
     * session key through AppManager. The network call runs on an io thread and results arrive on
     * the main thread. It reports nothing back to the request that started it.
     */
    @SuppressLint("CheckResult")
    private void refreshToken() {
        // A call made while a refresh is already running returns at once, so a burst of expired
        // replies triggers only one refresh.
        if (isRefreshingToken) return;
        isRefreshingToken = true;
        ApiNewInfoService.instance().api()
                .refreshToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tokenInfo -> {
                    // The flag is cleared before the result is checked, so another refresh can
                    // start even if this one returned no token.
                    isRefreshingToken = false;
                    // Tokens are stored only when a non-empty access token came back. Otherwise
                    // the stored tokens are left unchanged.
                    if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getAccess_token())) {
                        AppManager.putAccessToken(tokenInfo.getAccess_token());
                        AppManager.putRefreshToken(tokenInfo.getRefresh_token());
                        AppManager.putSessionKey(tokenInfo.getSession_key());
                        LogUtil.error("token", "token刷新成功");
                    }
                }, throwable -> {
                    // The flag is also cleared on error, so the next expired reply can try again.
                    isRefreshingToken = false;
                    LogUtil.error("refreshTokenError", throwable.getMessage());
                });
    }

}
