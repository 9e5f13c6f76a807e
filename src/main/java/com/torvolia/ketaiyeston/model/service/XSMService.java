/*
 * Wraps several back-end order, payment and shop endpoints as RxJava Singles, and sets up a
 * Retrofit client for a separate verify and login API. Each static method builds its request
 * parameters from its arguments or from the user and customer held by AppManager, then sends them
 * through the AppHttpRequests singleton when the Single is subscribed. The three callback outcomes
 * map onto the emitter: onSuccess becomes a value, sometimes parsed with AppManager's Gson;
 * onError becomes a SimpleHttpException with the server's code and message; onFailure passes on
 * the transport throwable. The XSMApi interface is served by the Retrofit that buildRetrofit
 * creates.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaiyeston.common.HttpBase;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaiyeston.model.data.response.XSMLoginResponse;
import com.torvolia.ketaiyeston.model.data.response.XSMVerificationResponse;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.interceptors.ReceivedCookiesInterceptor;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.Timeout;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A singleton for the XSMApi side only: none of the static request methods use the instance, and
 * they can be called without one.
 */
public class XSMService extends AppApiService<XSMService.XSMApi> {
    private static final String TAG = "XSMService";
    /**
     * Created lazily by instance(); the private constructor below leaves instance() as the only
     * way to get an object.
     */
    private static XSMService instance;
    public static final String ERROR_LOCAL_FAIL = "1";
    public static final String ERROR_AUTH_FAIL = "2";
    public static final String ERROR_EXPRIED = "3";
    public static final String ERROR_FAIL = "4";

    private XSMService() {
    }

    public static XSMService instance() {
        if (instance == null) {
            instance = new XSMService();
        }

        return instance;
    }

    /**
     * Parameters are built when this method is called, not when the Single is subscribed, so they
     * reflect the current user at call time; each subscription re-sends the same captured
     * parameters. The raw response JSON is emitted without any check of its content.
     */
    public static Single<JSONObject> authLogin(String custCode, String custPwd, String shopId) {
        RequestParams params = new RequestParams();
        ClientUser userInfo = AppManager.getUserInfo();
        // When no user is stored, userId is sent as an empty string instead of being left out.
        params.put("userId", userInfo != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("custCode", custCode);
        params.put("custPwd", custPwd);
        params.put("shopId", shopId);
        return Single.create(e -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/doCustAuth", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) throws InterruptedException {
                    e.onSuccess(jsonObject);
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    e.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    e.onError(throwable);
                }
            });
        });
    }


    /**
     * Posts only custCode and emits the whole response body; "data" is used only to decide whether
     * to log it.
     */
    public static Single<JSONObject> getOrdersByPeriod(String custCode) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod", new RequestParams("custCode", custCode), new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.has("data")) {
                        LogUtil.info(TAG, jsonObject.toString());
                    }
                    // An empty or missing "data" is handed on too: the callers show their no-data state.
                    emitter.onSuccess(jsonObject);
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    emitter.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Dates are passed through as given. On success the "data" field is parsed as a JSON list of
     * MyOrder. A missing or empty "data" yields an empty list, not an error, so callers can treat
     * "no orders" and "empty data" the same way.
     */
    public static Single<List<MyOrder>> getOrders(String custCode, String beginDate, String endDate) {
        RequestParams params = new RequestParams("custCode", custCode);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getOrder", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.has("data")) {
                        LogUtil.info(TAG, jsonObject.toString());
                        try {
                            // getString also returns a JSON array value as its JSON text, which
                            // Gson then parses below; for example, "data": [] gives the text "[]"
                            // and an empty list.
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<MyOrder> at runtime, so Gson builds MyOrder elements rather
                                // than generic maps.
                                TypeToken<List<MyOrder>> token = new TypeToken<List<MyOrder>>() {

                                };
                                emitter.onSuccess(AppManager.getGson().fromJson(data, token.getType()));
                            } else {
                                emitter.onSuccess(new ArrayList<MyOrder>());
                            }
                        } catch (JSONException e) {
                            // Parse failures reach the caller only as this fixed message; the
                            // original exception is printed but not chained.
                            emitter.onError(new Throwable("数据异常"));
                            e.printStackTrace();
                        }
                    } else {
                        emitter.onSuccess(new ArrayList<MyOrder>());
                    }
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    emitter.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Looks up the status of one order by its coNum and emits the whole body, in the same way as
     * getOrdersByPeriod.
     */
    public static Single<JSONObject> getCustomerOrderStatus(String coNum) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getCustomerOrderStatus", new RequestParams("coNum", coNum), new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.has("data")) {
                        LogUtil.info(TAG, jsonObject.toString());
                    }
                    // An empty or missing "data" is handed on too: the callers show their no-data state.
                    emitter.onSuccess(jsonObject);
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    emitter.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Reads custCode and saleCenterCode from the stored customer when called, sends them as a GET
     * to the pay service on BASE_URL_USER, and emits the pair (access_url, order_url) from the
     * response's "data" object. A missing "data" or an unparseable object is reported with code
     * "-1".
     */
    public static Single<Pair<String, String>> getCgtNoneOrderList() {
        RequestParams params = new RequestParams();
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        params.put("custCode", custInfo.getCustCode());
        params.put("saleCenterCode", custInfo.getSaleCenterCode());

        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendCgtNoRequestGet(HttpConstants.BASE_URL_USER, "/clouderp-pay-rest/api/pay/getMallAccessUrl", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.has("data")) {
                        try {
                            String data = jsonObject.getString("data");
                            CgtNoneEntity cgtEntity = AppManager.getGson().fromJson(data, CgtNoneEntity.class);
                            // Gson returns null for empty input or a JSON null, which is why this
                            // case needs its own check.
                            if (cgtEntity == null) {
                                emitter.onError(new SimpleHttpException("-1", "数据异常"));
                                return;
                            }
                            emitter.onSuccess(new Pair<>(cgtEntity.getAccess_url(), cgtEntity.getOrder_url()));
                        } catch (JSONException e) {
                            emitter.onError(new Throwable("数据异常"));
                            e.printStackTrace();
                        }
                    } else {
                        emitter.onError(new SimpleHttpException("-1", "数据异常"));
                    }
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    emitter.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Unlike the order methods, parameters are read at subscription time, so a change of user or
     * shop between the call and the subscription is picked up.
     */
    public static Single<JSONObject> getCgtNoneToken(String areaId, double lng, double lat) {
        return Single.create(emitter -> {
            ClientUser userInfo = AppManager.getUserInfo();
            ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
            RequestParams params = new RequestParams();
            params.put("login", userInfo.getMobile());
            params.put("receiver", userInfo.getUserName());
            params.put("phone", userInfo.getMobile());
            // Shop name and address are added only when a local shop record exists; the request is
            // still sent without them.
            if (shopInfo != null) {
                params.put("name", shopInfo.getShopName());
                params.put("address", shopInfo.getAddress());
            }
            params.put("areaId", areaId);
            // Coordinates go out as numbers, not as formatted text.
            params.put("lng", lng);
            params.put("lat", lat);
            // Goes to the user host through sendUserRequestPost, not the order host, and treats a
            // body without "data" as an error even though the callback reports success.
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/zdwx/getToken", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.has("data")) {
                        LogUtil.info(TAG, jsonObject.toString());
                        emitter.onSuccess(jsonObject);
                    } else {
                        emitter.onError(new Throwable("数据异常"));
                    }
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    emitter.onError(new SimpleHttpException(retCode, retMsg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Emits a rule only when code is "000", "data" is non-empty and the parsed object has a
     * non-empty orgCode; every other path, including a JSONException such as a missing "code" key,
     * ends with the same fixed message, so callers cannot tell these causes apart.
     */
    public static Single<OrgOrderRuleInfo> getOrgOrderRuleInfo(String orgCode) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrgOrderRule", new RequestParams("orgCode", orgCode), new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject response) throws InterruptedException {
                    try {
                        String retCode = response.getString("code");
                        if ("000".equals(retCode)) {
                            if (response.has("data")) {
                                String data = response.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    OrgOrderRuleInfo orderRuleInfo = AppManager.getGson().fromJson(data, OrgOrderRuleInfo.class);
                                    if (orderRuleInfo != null && !TextUtils.isEmpty(orderRuleInfo.getOrgCode())) {
                                        emitter.onSuccess(orderRuleInfo);
                                    } else {
                                        emitter.onError(new Throwable("未获取到订购条件"));
                                    }
                                } else {
                                    emitter.onError(new Throwable("未获取到订购条件"));
                                }
                            } else {
                                emitter.onError(new Throwable("未获取到订购条件"));
                            }
                        } else {
                            emitter.onError(new Throwable("未获取到订购条件"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new Throwable("未获取到订购条件"));
                    }

                }

                @Override
                public void onError(String retCode, String retMsg) {
                    SimpleHttpException exception = new SimpleHttpException(retCode, retMsg);
                    emitter.onError(exception);
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Builds the Retrofit used for XSMApi: responses are parsed as XML by the SimpleXml converter,
     * and the RxJava2 adapter lets the interface methods return Single.
     */
    @Override
    protected Retrofit buildRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> {
            // Log lines are routed to LogUtil under the "response" tag, including the lines that
            // describe requests.
            LogUtil.info("response", s);
        });
        // Request bodies carry login passwords, so only request lines are logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The base URL must end in "/" for Retrofit to accept it, and relative paths such as
        // "forverify/service" are resolved under "/st/verify/".
        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(interceptor)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .build())
                .baseUrl(HttpBase.at("http://center.xinshangmeng.com") + "/st/verify/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
    }

    /**
     * Gson target for the getMallAccessUrl "data" object; the field names must match the JSON keys
     * access_url and order_url exactly.
     */
    class CgtNoneEntity {
        String access_url;
        String order_url;

        public String getAccess_url() {
            return access_url;
        }

        public void setAccess_url(String access_url) {
            this.access_url = access_url;
        }

        public String getOrder_url() {
            return order_url;
        }

        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }
    }


    /**
     * Both calls are form-encoded POSTs that carry a 60 * 1000 (60000) value in the Timeout
     * annotation.
     */
    public interface XSMApi {
        @Timeout(60 * 1000)
        @FormUrlEncoded
        @POST("forverify/service")
        Single<XSMVerificationResponse> verify(@Field("securityID") String securityID);

        /**
         * Sends user name, password, securityID and verification code as the form fields
         * j_username, j_password, securityID and j_valcode.
         */
        @Timeout(60 * 1000)
        @FormUrlEncoded
        @POST("doverify/service")
        Single<XSMLoginResponse> login(@Field("j_username") String userName,
                                       @Field("j_password") String password, @Field("securityID") String securityID, @Field("j_valcode") String verificationCode);
    }
}
