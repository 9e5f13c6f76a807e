/*
 * Exposes the account, banner, bank card, group activity, check-in, address and payment password
 * requests as RxJava Single, Maybe and Completable values. Two request styles sit side by side:
 * the Retrofit interface AccountApi, and static methods that wrap the callback client
 * AppHttpRequests, either directly through Single.create or Maybe.create, or through
 * AsyncHttp2RxConverter. In the hand-written wrappers, a parsed body goes to onSuccess, a server
 * error code becomes a SimpleHttpException, and a transport failure passes its Throwable through.
 * Several methods read the current user and customer from AppManager, either when the method is
 * called or when the result is subscribed to. Gson parsing goes through AppManager's shared
 * instance.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.bean.IntegralInfo;
import com.torvolia.ketaiyeston.model.bean.StatementBankInfo;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.model.service.retrofit.timeout.Timeout;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.logic.PayOrderAddressDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The type argument ties this service to the AccountApi interface declared inside it, so the
 * superclass is parameterised by that API.
 */
public class AccountService extends AppApiService<AccountService.AccountApi> {

    /**
     * The constructor is private, so instance() is the only way to get an object of this class.
     */
    private AccountService() {
        super();
    }

    /**
     * This field holds the instance created lazily on the first call to instance(). After that,
     * the same object is returned.
     */
    private static AccountService instance;

    /**
     * The field is tested and assigned without locking. The first caller creates the object and
     * later callers reuse it.
     */
    public static AccountService instance() {
        return instance == null ? (instance = new AccountService()) : instance;
    }

    /**
     * Retrofit request declarations for this service. Each method sends its arguments as form
     * fields in a URL-encoded POST.
     */
    public interface AccountApi {

        @JsonPath
        @Timeout(60 * 1000)
        @FormUrlEncoded
        @POST("/clouderp-cgt-order-rest/api/cgt/order/getCust")
        Single<CgtCustInfo> getCgtCustInfo(@Field("userId") String userId);

        /**
         * Sends the customer code, password and shop id of the given user with the same 60000
         * timeout value. The body is typed as plain Object, so callers only learn whether the
         * request succeeded.
         */
        @Timeout(60 * 1000)
        @FormUrlEncoded
        @POST("/clouderp-cgt-order-rest/api/cgt/order/doCustAuth")
        Single<Object> authLogin(@Field("userId") String userId, @Field("custCode") String custCode, @Field("custPwd") String custPassword, @Field("shopId") String shopId);
    }

    /**
     * Posts the user id and hands parsing to AsyncHttp2RxConverter, with the TYPE_USER marker and
     * ClientUser as the target class.
     */
    public static Single<ClientUser> getUserInfo(String userId) {
        return AsyncHttp2RxConverter.requestItemResponse("/clouderp-sys-rest/api/user/getUserInfo",
                new RequestParams("userId", userId), AsyncHttp2RxConverter.TYPE_USER, ClientUser.class);
    }

    /**
     * Every phone number goes into one comma-joined "mobiles" field. For example, ("u1", "138",
     * "139") sends userId=u1 and mobiles=138,139, and passing no numbers sends an empty mobiles
     * value. The response is parsed as a list of ContactBean.
     */
    public static Single<List<ContactBean>> findUserByPhoneNumber(String userId, /*numbers*/ String... phone) {
        return AsyncHttp2RxConverter.requestResponse("/clouderp-common-rest/api/im/matchMobiles",
                new RequestParams("userId", userId, "mobiles", TextUtils.join(",", phone)),
                new AsyncHttp2RxConverter.ListResponseParser<>(ContactBean.class));
    }

    /* region 获取banner图 */

    public enum BannerType {
        /**
         * Each constant selects a linkGroupId in getBanner: MAIN_BANNER gives "1", BANK_BANNER
         * gives "7" and CGT_MAIN_BANNER gives "9".
         */
        MAIN_BANNER, BANK_BANNER, CGT_MAIN_BANNER
    }

    /**
     * Shorthand for the main banner group.
     */
    public static Single<List<Banner>> getUserBanner() {
        return getBanner(BannerType.MAIN_BANNER);
    }

    /**
     * The request parameters are built here, when the method is called, not when the Single is
     * subscribed. A Single kept and subscribed later still carries the user and customer values
     * from this moment.
     */
    public static Single<List<Banner>> getBanner(BannerType bannerType) {
        // "1" is also the fallback for the switch's empty default branch.
        String linkGroupId = "1";
        // This call assumes AppManager already has a user. The mobile number is read without a
        // null check.
        String loginAccount = AppManager.getUserInfo().getMobile();
        // The customer code falls back to an empty value when there is no customer info or its
        // code is empty, so the custCode field is always present.
        String cusCode = AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode()) ? "" : AppManager.getCgtCustInfo().getCustCode();

        RequestParams requestParams = new RequestParams();
        switch (bannerType) {
            case MAIN_BANNER:
                linkGroupId = "1";
                break;
            case BANK_BANNER:
                linkGroupId = "7";
                break;
            case CGT_MAIN_BANNER:
                linkGroupId = "9";
                break;
            default:
        }
        requestParams.add("linkGroupId", linkGroupId);
        requestParams.add("mobile", loginAccount);
        requestParams.add("custCode", cusCode);
        // orgCode is added only when customer info exists and its org code is non-empty. Unlike
        // custCode, it is left out entirely otherwise.
        if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode()))
            requestParams.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());

        // Nothing is sent until subscription. Each subscription starts a new POST, and the
        // anonymous callback settles that subscription's emitter exactly once along each path.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/link/getAdvList", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The body must carry code "000" and a "data" key to count as success. Any
                    // other code, a missing key, or an exception from parsing falls through to the
                    // generic error below.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String data = response.getString("data");
                        // An empty data string is treated as "no banners" and yields an empty list
                        // instead of an error.
                        if (TextUtils.isEmpty(data)) {
                            emitter.onSuccess(new ArrayList<Banner>());
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the generic List<Banner> type,
                        // which Gson needs to build Banner elements instead of maps.
                        TypeToken<List<Banner>> typeToken = new TypeToken<List<Banner>>() {
                        };
                        List<Banner> list = AppManager.getGson().fromJson(data, typeToken.getType());
                        emitter.onSuccess(list);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is reached after the try block when the code check fails or anything inside
                // it threw, so every non-returning path ends in an error.
                emitter.onError(new Throwable("获取数据异常"));
            }

            @Override
            public void onError(String code, String msg) {
                // A server-reported error keeps its code and message inside SimpleHttpException,
                // so subscribers can tell it apart from transport failures.
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emitter.onError(throwable);
            }
        }));
    }

    /* endregion */

    /* region 银行卡相关 */

    public static Single<List<StatementBankInfo>> getBankList() {
        // Unlike getBanner, the user id is read inside the lambda, so it reflects the user logged
        // in at subscription time. The response code is not checked here; only the presence of
        // "data" is.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-pay-rest/api/clearing/getBankcardList", new RequestParams("userId", AppManager.getUserInfo().getUserId()),
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            if (response != null && response.has("data")) {
                                String data = response.getString("data");
                                // The whole data value, read as a string, is parsed as a list of
                                // StatementBankInfo.
                                List<StatementBankInfo> bankInfos = AppManager.getGson().fromJson(data,
                                        new TypeToken<List<StatementBankInfo>>() {
                                        }.getType());
                                emitter.onSuccess(bankInfos);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        emitter.onError(new Throwable("获取数据异常"));
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Server errors are logged under the tag "myauthinfo" before being passed
                        // on.
                        LogUtil.info("myauthinfo", msg);
                        emitter.onError(new SimpleHttpException(code, msg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        emitter.onError(throwable);
                    }
                }));
    }

    /* endregion */

    /* region 朋辈之间相关 */

    public static Single<String> createActivity(String groupId, String type, String title, String content, String imageUrl,
                                                String startTime, String address, String character, String situation, String activityType) {
        // All parameter building happens inside the emitter lambda. getLoginAccount() is therefore
        // read at subscription time and supplies the userId field.
        return Single.create(emitter -> {
            RequestParams parameter = new RequestParams();
            parameter.add("groupId", groupId);
            parameter.add("userId", AppManager.getLoginAccount());
            parameter.add("type", type);
            parameter.add("title", title);
            parameter.add("content", content);
            parameter.add("imageUrl", imageUrl);
            parameter.add("startTime", startTime);
            parameter.add("address", address);
            parameter.add("character", character);
            parameter.add("situation", situation);
            parameter.add("situation", situation);
            parameter.add("activityType", activityType);

            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/createActivity", parameter, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // The activity id comes from data.activityId. For example,
                        // {"data":{"activityId":"42"}} emits "42".
                        if (response != null && response.has("data")) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            String activityId = jsonObject.getString("activityId");
                            emitter.onSuccess(activityId);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new Throwable("获取数据异常"));
                        return;
                    }
                    // Reached only when the body is null or has no data key.
                    emitter.onError(new Throwable("数据异常"));
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * pageIndex and pageSize are sent as decimal strings. For example, 2 and 20 become "2" and
     * "20".
     */
    public static Single<List<ActivityInfo>> getActivities(String groupId, String activityType, int pageIndex, int pageSize) {
        RequestParams parameter = new RequestParams();
        parameter.add("groupId", groupId);
        parameter.add("activityType", activityType);
        parameter.add("pageIndex", pageIndex + "");
        parameter.add("pageSize", pageSize + "");

        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/getActivityList", parameter, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response != null && response.has("data")) {
                        String data = response.getString("data");
                        // Unlike getBanner, an empty data string is reported as an error, not as
                        // an empty list.
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ActivityInfo>> typeToken = new TypeToken<List<ActivityInfo>>() {
                            };
                            List<ActivityInfo> activityInfos = AppManager.getGson().fromJson(data, typeToken.getType());
                            emitter.onSuccess(activityInfos);
                        } else
                            emitter.onError(new Throwable("获取数据失败"));
                    } else
                        emitter.onError(new Throwable("数据异常"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(new Throwable("获取数据异常"));
                }
            }

            @Override
            public void onError(String code, String msg) {
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * This follows the same request and parse pattern as getActivities but targets the score
     * detail endpoint. The local variable name activityInfos here holds IntegralInfo items.
     */
    public static Single<List<IntegralInfo>> getGroupIntegralList(String groupId, String userId, int pageIndex, int pageSize) {
        RequestParams parameter = new RequestParams();
        parameter.add("groupId", groupId);
        parameter.add("userId", userId);
        parameter.add("pageIndex", pageIndex + "");
        parameter.add("pageSize", pageSize + "");

        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/getScoreDetail", parameter, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response != null && response.has("data")) {
                        String data = response.getString("data");
                        // An empty data string is an error here as well, so callers receive an
                        // error, not an empty page.
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<IntegralInfo>> typeToken = new TypeToken<List<IntegralInfo>>() {
                            };
                            List<IntegralInfo> activityInfos = AppManager.getGson().fromJson(data, typeToken.getType());
                            emitter.onSuccess(activityInfos);
                        } else
                            emitter.onError(new Throwable("获取数据失败"));
                    } else
                        emitter.onError(new Throwable("数据异常"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(new Throwable("获取数据异常"));
                }
            }

            @Override
            public void onError(String code, String msg) {
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * Fetches one activity by id and emits only the content string nested under data.
     */
    public static Single<String> getActivityContent(String activityId) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/getActivityDetail", new RequestParams("activityId", activityId), new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The content is read from data.content. A data object without a content key skips
                // both the return and the catch, and no signal is emitted on that path.
                if (response != null && response.has("data")) {
                    try {
                        JSONObject jsonObject = response.getJSONObject("data");
                        if (jsonObject.has("content")) {
                            emitter.onSuccess(jsonObject.getString("content"));
                            return;
                        }
                    } catch (JSONException e) {
                        emitter.onError(new Throwable("未获取到内容"));
                        e.printStackTrace();
                    }
                } else
                    emitter.onError(new Throwable("未获取到内容"));
            }

            @Override
            public void onError(String code, String msg) {
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * The result pairs the total comment count, kept as text, with one page of comments.
     */
    public static Single<Pair<String, List<ActivityCommentInfo>>> getActivityComment(String activityId, int pageIndex, int pageSize) {
        RequestParams parameter = new RequestParams("activityId", activityId);
        parameter.add("pageIndex", pageIndex + "");
        parameter.add("pageSize", pageSize + "");

        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/getCommentList", parameter, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        // The comment list sits one level deeper, at data.data, next to
                        // data.totalComment.
                        if (response.has("data")) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            // totalComment stays empty when the server omits it, so the pair's
                            // first element is never null.
                            String totalComment = "";
                            if (jsonObject.has("totalComment"))
                                totalComment = jsonObject.getString("totalComment");
                            // A missing inner list means zero comments and yields an empty list.
                            // An inner list that is present but empty as a string is reported as
                            // an error instead. For example, {"data":{"totalComment":"0"}} gives
                            // ("0", []).
                            if (jsonObject.has("data")) {
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<ActivityCommentInfo>> typeToken = new TypeToken<List<ActivityCommentInfo>>() {
                                    };
                                    List<ActivityCommentInfo> activityInfos = AppManager.getGson().fromJson(data, typeToken.getType());
                                    emitter.onSuccess(new Pair<>(totalComment, activityInfos));
                                } else
                                    emitter.onError(new Throwable("获取数据失败"));
                            } else
                                emitter.onSuccess(new Pair<>(totalComment, new ArrayList<ActivityCommentInfo>()));
                        } else
                            emitter.onError(new Throwable("获取数据失败"));

                    } catch (JSONException e) {
                        // A data value that is not an object, or malformed inner JSON, ends here.
                        emitter.onError(new Throwable("未获取到内容"));
                        e.printStackTrace();
                    }
                } else
                    emitter.onError(new Throwable("未获取到内容"));
            }

            @Override
            public void onError(String code, String msg) {
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * Posts a comment on an activity for the given user and group. All fields are gathered at
     * subscription time inside the lambda.
     */
    public static Single<String> subComment(String userId, String groupId, String activityId, String comments) {
        return Single.create(emitter -> {
            RequestParams parameter = new RequestParams();
            parameter.add("groupId", groupId);
            parameter.add("userId", userId);
            parameter.add("activityId", activityId);
            parameter.add("comments", comments);

            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/selfDiscipline/activityComments", parameter, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Success does not look at the body. Any call to onSuccess completes the
                    // Single with a fixed confirmation string.
                    emitter.onSuccess("操作成功");
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /* endregion */

    public static Maybe<Pair<Integer, Integer>> checkedIn(String userId) {
        // Unlike the other methods, this one uses sendOrderRequestPost and a SimpleHttpCallback
        // that delivers the raw body string plus a single error callback.
        return Maybe.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-sys-rest/api/login/userSignIn", new RequestParams("userId", userId), new SimpleHttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The two coin counts are read as ints from the top level of the body. For
                    // example, {"goldenCoin":5,"solverCoin":3} emits the pair (5, 3). A missing or
                    // non-numeric field fails the Maybe with the JSONException.
                    JSONObject jsonObject = new JSONObject(response);
                    emitter.onSuccess(new Pair<>(jsonObject.getInt("goldenCoin"), jsonObject.getInt("solverCoin")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Only a SimpleHttpException whose code equals 1160002 is turned into completion.
                // Every other error, including other exception types, is passed through.
                if (throwable instanceof SimpleHttpException && ((SimpleHttpException) throwable).getCode() == 1160002) {
                    // this server code completes without a result
                    emitter.onComplete();
                } else
                    emitter.onError(throwable);
            }
        }));
    }

    /* region 订单模块相关 */

    public static Single<PayOrderAddressInfo> getDefaultAddress() {
        // The user id is read from AppManager at subscription time, inside the lambda.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("userId", AppManager.getUserInfo().getUserId());
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getUserDeliveryAddress", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response != null && response.has("data")) {
                            String data = response.getString("data");
                            // The data string is parsed into the full address list through
                            // AppManager.GsonToList.
                            List<PayOrderAddressInfo> PayOrderAddressInfos = AppManager.GsonToList(data, PayOrderAddressInfo.class);
                            boolean found = false;
                            // The first address whose default flag is "1" is emitted, and later
                            // matches are ignored. For example, flags ["0", "1", "1"] emit the
                            // second entry.
                            for (PayOrderAddressInfo addressInfo : PayOrderAddressInfos) {
                                if ("1".equals(addressInfo.getDefaultFlag())) {
                                    emitter.onSuccess(addressInfo);
                                    found = true;
                                    break;
                                }
                            }
                            // The whole list is saved through the address DAO whether or not a
                            // default was found, so the local copy is refreshed even on the error
                            // path below.
                            PayOrderAddressDaoInstance.getInstance().insertAddressList(PayOrderAddressInfos);
                            // An empty list, or one with no flag equal to "1", ends in a
                            // SimpleHttpException with code "-1".
                            if (!found)
                                emitter.onError(new SimpleHttpException("-1", "未获取到默认地址"));
                        } else
                            emitter.onError(new SimpleHttpException("-1", "数据解析异常"));
                    } catch (Exception e) {
                        emitter.onError(new SimpleHttpException("-1", "数据解析异常"));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }

    /* endregion */

    /* region 支付密码 */

    public static Completable createOrUpdatePaymentPassword(String userId, String password, String passwordUp) {
        // The three values go through RequestParamsUtil.ofNonNullable as alternating key/value
        // pairs. The result is parsed as Object and only its outcome is exposed, as a Completable.
        return AsyncHttp2RxConverter.request("/clouderp-sys-rest/api/user/setPaymentPassword", RequestParamsUtil.ofNonNullable("userId", userId, "passWord", password, "passWordUp", passwordUp), new AsyncHttp2RxConverter.ResponseParser(Object.class));
    }

    /**
     * Requests a verification code by type and mobile number, and emits the verifyCode field of
     * the response.
     */
    public static Single<String> requestSmsVerificationCode(String phoneNumber, String type) {
        return AsyncHttp2RxConverter.requestResponse("/clouderp-common-rest/api/common/link/sendSMSCode", new RequestParams("type", type, "mobile", phoneNumber), new AsyncHttp2RxConverter.ResponseParser<String>(String.class) {
            @Override
            protected String parse(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                return jsonObject.getString("verifyCode");
            }
        });
    }

    /**
     * The result is a Maybe: it is empty when the user has no password value, and it emits the
     * password text when one is present.
     */
    public static Maybe<String> getUserPaymentPassword(String userId) {
        return AsyncHttp2RxConverter.requestResponse("/clouderp-sys-rest/api/user/getPymentPassWord",
                new RequestParams("userId", userId), new AsyncHttp2RxConverter.ResponseParser<String>(String.class) {
                    @Override
                    protected String parse(String response) {
                        // Any parsing failure is swallowed, and an empty value is returned. The
                        // flatMapMaybe step below then turns that into an empty Maybe, not an
                        // error.
                        try {
                            JSONObject object = new JSONObject(response);
                            return object.getString("payPwd");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                }).flatMapMaybe(password -> TextUtils.isEmpty(password) || "null".equals(password) ? Maybe.empty() : Maybe.just(password));
    }

    /* endregion */
}
