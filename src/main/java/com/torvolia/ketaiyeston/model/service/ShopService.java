/*
 * Wraps the shop, stock-take, payment-setting, customer-authorisation and credit-link HTTP calls
 * as RxJava Single, Observable or Completable sources, mostly by adapting AppHttpRequests
 * callbacks inside Single.create. Request parameters come from the arguments, plus the shop id
 * from PreferenceManager and the user or customer info held by AppManager. Most callbacks read a
 * JSON envelope with a "code" and a "data" member, parse "data" with the shared Gson, and then
 * emit one value or an error. Some calls also write to or clear local greenDAO tables: shops, pay
 * types, products and customer or auth info. getTakeIdTypeId is the one method here that yields a
 * takeId, and the stock-take item, listing and submit calls take a takeId as input.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo;
import com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaiyeston.model.data.EmptyDataException;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.RevenueDataInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SummaryRevenueDataInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * ShopService 店铺相关服务类
 */

public class ShopService extends AppApiService<ShopService.ShopApi> {

    /**
     * Private, so instances are obtained only through instance().
     */
    private ShopService() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ShopService instance() {
        if (instance == null) {
            instance = new ShopService();
        }
        return instance;
    }

    /**
     * Holds the lazily created singleton that instance() returns.
     */
    private static ShopService instance;

    public interface ShopApi {
        /**
         * Form keys are longitude, latitude and areaId. The result is parsed as a list of
         * NearbyShops.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/getAreaShopList")
        Single<List<NearbyShops>> getAreaShops(@Field("longitude") Double lon,
                                               @Field("latitude") Double lat,
                                               @Field("areaId") String areaId);

        /**
         * Uses the same path and form keys as the callback-based getProductInfoByBc further down.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-prod-rest/api/product/getProductByBC")
        Single<ProductInfoVo> getProductInfoByBC(@Field("shopId") String shopId,
                                                 @Field("barCode") String barCode);

        /**
         * Uses the same path as the GET request in getPayTypeList, but here it is sent as a form
         * POST with a shopId field.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/getPaySetting")
        Single<List<PayTypeInfo>> getShopPayTypes(@Field("shopId") String shopId);
    }

    /**
     * 获取附近门店信息
     */
    public static Single<NearbyShops> getNearShopInfoById(String shopId) {
        // Every subscription sends one POST. The Single emits the parsed shop and, as a side
        // effect, copies its name onto the current user's info.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-shop-rest/api/shop/getShopInfo", new RequestParams("shopId", shopId)
                , new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        // The finally block runs on every path. Once onSuccess has run, the Single
                        // is already finished and RxJava ignores tryOnError, so that error only
                        // takes effect when nothing was emitted or a JSONException was thrown.
                        try {
                            // getString throws JSONException when "code" is absent. The catch
                            // swallows it, and the finally block then ends the Single.
                            String code = response.getString("code");
                            if ("000".equals(code)) {
                                if (response.has("data")) {
                                    String checkedJsonStr = response.getString("data");
                                    if (!TextUtils.isEmpty(checkedJsonStr)) {
                                        // Parses the "data" text as a single NearbyShops object.
                                        NearbyShops shopInfo = AppManager.getGson().fromJson(
                                                checkedJsonStr, NearbyShops.class);
                                        // Stored before emitting, so code that reacts to the
                                        // result already sees the new shop name on the user info.
                                        AppManager.getInstance().getUserInfo().setShopName(shopInfo.getShopName());
                                        emitter.onSuccess(shopInfo);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Only logged here, because the finally block below produces the error
                            // the subscriber receives.
                            e.printStackTrace();
                        } finally {
                            // ends the Single when data is missing, empty or unreadable
                            emitter.tryOnError(new SimpleHttpException("-1", "数据异常"));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Server-reported failure: the server's own code and message are kept in a
                        // SimpleHttpException.
                        emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Transport failure: the throwable from the HTTP layer is passed on
                        // unchanged.
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Fetches the shops of one user and caches them locally before emitting the list.
     */
    public static Single<List<ShopsInfo>> getShopInfoByUser(String userId) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-shop-rest/api/shop/getshopList", new RequestParams("userId", userId)
                , new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        try {
                            // Same envelope handling as getNearShopInfoById: a code other than
                            // "000", or a missing or empty "data", emits nothing here and leaves
                            // the finally block to end the Single.
                            String code = response.getString("code");
                            if ("000".equals(code)) {
                                if (response.has("data")) {
                                    String checkedJsonStr = response.getString("data");
                                    if (!TextUtils.isEmpty(checkedJsonStr)) {
                                        // A TypeToken is needed because List<ShopsInfo> loses its
                                        // element type at runtime, so Gson could not otherwise
                                        // build ShopsInfo elements.
                                        Type token = new TypeToken<List<ShopsInfo>>() {
                                        }.getType();
                                        List<ShopsInfo> shopsInfos = AppManager.getGson().fromJson(
                                                checkedJsonStr, token);
                                        // The local insert is skipped for an empty result, but the
                                        // list is still emitted. For example, "data" of "[]" gives
                                        // an empty list and no database write.
                                        if (shopsInfos != null && shopsInfos.size() > 0) {
                                            ShopsInfoDaoInstance.getInstance().insertShopsInfoList(shopsInfos);
                                        }
                                        emitter.onSuccess(shopsInfos);

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Swallowed; the finally block turns a parse failure into the "-1"
                            // error.
                            e.printStackTrace();
                        } finally {
                            // ends the Single when data is missing, empty or unreadable
                            emitter.tryOnError(new SimpleHttpException("-1", "数据异常"));
                        }
                    }


                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Keeps the server's error code and message.
                        emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // Uses the throwable's message, or a fixed fallback text when no throwable
                        // is given. Either way the failure is reported under the code "003".
                        String msg = throwable != null ? throwable.getMessage() : "网络开小差了";
                        emitter.onError(new SimpleHttpException("003", msg));
                    }
                }));
    }


    /**
     * 根据时间戳 获取收入统计
     */
    public static Single<SaleStatisticInfo> getSaleStatistics(String compositePrimaryKey, String empType, long beginTime, long endTime) {
        // The parameters are built when getSaleStatistics is called, not on subscription. The shop
        // id is therefore read once, and resubscribing to the same Single resends the same values.
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        // compositePrimaryKey is sent under the userId key.
        params.put("userId", compositePrimaryKey);
        params.put("empType", empType);
        // beginTime and endTime are epoch milliseconds, each converted by DateUtil.getYMD_Time
        // before being sent.
        params.put("beginDate", DateUtil.getYMD_Time(beginTime));
        params.put("endDate", DateUtil.getYMD_Time(endTime));

        String url = "/clouderp-shop-rest/api/shop/getOnlySaleStatistics";

        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost(
                url, params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        try {
                            String code = response.getString("code");
                            if ("000".equals(code)) {
                                // Stays null unless a non-empty "data" value parses to an object,
                                // so the zero fallback below covers every other case.
                                SaleStatisticInfo saleStatisticInfo = null;
                                if (response.has("data")) {
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        saleStatisticInfo = AppManager.getGson().fromJson(data, SaleStatisticInfo.class);
                                    }
                                }
                                // Empty, null or missing data is a range without sales: an empty
                                // statistic of zeros, as onSuccess may not be handed null.
                                if (saleStatisticInfo == null) {
                                    saleStatisticInfo = new SaleStatisticInfo();
                                    saleStatisticInfo.setQuantity("0");
                                    saleStatisticInfo.setTotalAmt("0");
                                    saleStatisticInfo.setProfit("0");
                                }
                                // A code other than "000" skips this emit, and the finally block
                                // ends the Single with the "-1" error.
                                emitter.onSuccess(saleStatisticInfo);
                            }
                        } catch (JSONException e) {
                            // Swallowed; the finally block supplies the error.
                            e.printStackTrace();
                        } finally {
                            // ends the Single when data is missing, empty or unreadable
                            emitter.tryOnError(new SimpleHttpException("-1", "数据异常"));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Server-reported failure with its own code and message.
                        emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Transport failure passed through unchanged.
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * 获取营业额汇总
     */
    public static Single<SummaryRevenueDataInfo> getAloneRevenueStatistics(String compositePrimaryKey,
                                                                           String empType,
                                                                           Calendar beginCalendar,
                                                                           Calendar endCalendar) {

        // Built at call time, as in getSaleStatistics. Both Calendar arguments are read here, so
        // later changes to them do not affect this Single.
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        // Unlike getSaleStatistics, empType is sent under userId and compositePrimaryKey under
        // userType.
        params.put("userId", empType);
        params.put("userType", compositePrimaryKey);
        params.put("beginDate", DateUtil.getYMD_Time(beginCalendar.getTimeInMillis()));
        params.put("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));
        String url = "/clouderp-shop-rest/api/commodity/getAloneRevenueStatistics";
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost(
                url, params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        try {
                            String code = response.getString("code");
                            // This if has no braces, so it governs the whole nested block below.
                            // Any code other than "000" emits nothing, and the finally block ends
                            // the Single with the "-1" error.
                            if ("000".equals(code))
                                if (response.has("data")) {
                                    // The array is read before the emptiness check below. If
                                    // "data" is not a JSON array, getJSONArray throws and the
                                    // Single ends with an error.
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    // For an array value, getString returns the array's JSON text,
                                    // which is at least "[]". An empty array therefore takes the
                                    // first branch and yields a summary with an empty list.
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        // 由返回的 JSON 逐条生成实体
                                        ArrayList<RevenueDataInfo> list = new ArrayList<>();
                                        // Each element becomes one RevenueDataInfo. optString
                                        // returns an empty string for any missing field, so absent
                                        // values come through as "" rather than failing.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            RevenueDataInfo revenueDataInfo = new RevenueDataInfo();
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String orderType = jsonObject.optString("orderType");
                                            String price = jsonObject.optString("price");
                                            String totalAmt = jsonObject.optString("totalAmt");
                                            String profit = jsonObject.optString("profit");
                                            String quantity = jsonObject.optString("quantity");
                                            String orderQuantity = jsonObject.optString("orderQuantity");
                                            revenueDataInfo.setOrderType(orderType);
                                            revenueDataInfo.setPrice(price);

                                            // 处理没有整数位的 bug
                                            if (profit.startsWith(".")) {
                                                revenueDataInfo.setProfit("0" + profit);
                                            } else {
                                                revenueDataInfo.setProfit(profit);
                                            }

                                            revenueDataInfo.setTotalAmt(totalAmt);
                                            revenueDataInfo.setOrderQuantity(orderQuantity);
                                            revenueDataInfo.setQuantity(quantity);
                                            list.add(revenueDataInfo);
                                        }
                                        // The summary only wraps the built list; no totals are
                                        // computed here.
                                        SummaryRevenueDataInfo summaryRevenueDataInfo = new SummaryRevenueDataInfo();
                                        summaryRevenueDataInfo.setmData(list);
                                        emitter.onSuccess(summaryRevenueDataInfo);
                                    } else {
                                        emitter.onSuccess(null);
                                    }
                                }
                        } catch (JSONException e) {
                            // Swallowed; the finally block supplies the "-1" error.
                            e.printStackTrace();
                        } finally {
                            // ends the Single when data is missing, empty or unreadable
                            emitter.tryOnError(new SimpleHttpException("-1", "数据异常"));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Keeps the server's error code and message.
                        emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Transport failure passed through unchanged.
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * 取消授权
     */
    public static Single<Object> cancelAuth() {
        // 先删本地数据，再通知服务端
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        // The local auth deletion above runs as soon as cancelAuth is called. This POST is sent
        // only on subscription, with the user id read at that moment.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/doCancelCustAuth",
                new RequestParams("userId", AppManager.getUserInfo().getUserId())
                , new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        try {
                            // There is no finally here; every failure path calls onError directly.
                            String code = response.getString("code");
                            if ("000".equals(code)) {
                                if (response.has("data")) {
                                    // 相关信息也得置空
                                    AppManager.putCgtCustInfo(null);
                                    CustInfoDaoInstance.getInstance().deleteInfo();
                                    emitter.onSuccess("000");
                                }
                            } else {
                                // Any code other than "000" becomes a plain Throwable with a fixed
                                // message, and the server's message is dropped.
                                emitter.onError(new Throwable("操作失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing "code" or other parse failure becomes a fixed-message
                            // error.
                            emitter.onError(new Throwable("数据异常"));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Server-reported failure with its own code and message.
                        emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Transport failure passed through unchanged.
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * 获取店铺异常列表
     */
    public static Single<List<ShopExceptionInfo>> getShopExceptionList(String groupId,
                                                                       int pageNum,
                                                                       int pageSize) {

        // Goes to a different base URL and uses SimpleHttpCallback, which hands over the raw
        // response text instead of a JSONObject. The "200" argument is passed to sendRequestPost
        // as given.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendRequestPost(
                HttpConstants.BASE_URL_USER,
                "/clouderp-platform-web/Honest/getExecutionList",
                RequestParamsUtil.ofNonNullable("groupId", groupId,
                        "page", pageNum,
                        "pageSize", pageSize),
                "200", new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String rawJsonStr) {
                        try {
                            // The raw text is parsed here; text that is not JSON throws
                            // JSONException and is caught below.
                            JSONObject resposne = new JSONObject(rawJsonStr);
                            // The list is read from "recordList" rather than from a "data"
                            // envelope.
                            if (resposne.has("recordList")) {//直接可以反序列化
                                Type type = new TypeToken<List<ShopExceptionInfo>>() {
                                }.getType();
                                List<ShopExceptionInfo> shopList = AppManager.getGson().fromJson(resposne.getString("recordList"),
                                        type);
                                emitter.onSuccess(shopList);
                            } else {
                                // Routes the missing-list case through this callback's own
                                // onError, so every failure reaches the emitter by one path.
                                onError(new EmptyDataException("000", "数据解析异常"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures take the same path, with the same EmptyDataException.
                            onError(new EmptyDataException("000", "数据解析异常"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Single exit point for all failures of this request.
                        emitter.onError(e);
                    }
                }));
    }

    /**
     * 保存或修改员工信息
     */
    public static Completable createOrUpdateStaffInfo(String shopName, String operatorId, String operatorName,
                                                      EmployeeInfo employeeInfo) {
        // Returns a Completable built by AsyncHttp2RxConverter. Most fields come from
        // employeeInfo, with its role code and role name sent as empType and empTypeName. The
        // ResponseParser is given Object.class, so no typed result is kept from the response.
        return AsyncHttp2RxConverter.request("/clouderp-shop-rest/api/shop/saveShopEmp",
                RequestParamsUtil.ofNonNullable("empId", employeeInfo.getEmpId(),
                        "shopId", employeeInfo.getShopId(),
                        "shopName", shopName,
                        "userId", employeeInfo.getUserId(),
                        "operator", operatorId,
                        "operatorName", operatorName,
                        "empType", employeeInfo.getRoleCode(),
                        "empTypeName", employeeInfo.getRoleName()),
                new AsyncHttp2RxConverter.ResponseParser<>(Object.class));
    }

    /**
     * 获取支付类型
     */

    public static Single<List<PayTypeInfo>> getPayTypeList() {
        // On each subscription, two default pay-type entries are written to the local table before
        // the request is sent.
        return Single.create(emitter -> {
            List<PayTypeInfo> list = new ArrayList<>();
            list.add(new PayTypeInfo("1", "0", PreferenceManager.getInstance().getUserShopId(), null));
            list.add(new PayTypeInfo("2", "0", PreferenceManager.getInstance().getUserShopId(), null));
            PayTypeInfoDaoInstance.getInstance().insertPayTypeList(list);
            // A GET request, unlike the POSTs used elsewhere in this class.
            AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/getPaySetting",
                    new RequestParams("shopId",
                            PreferenceManager.getInstance().getUserShopId())
                    , new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {

                            try {

                                // "code" is not checked. A missing "data" throws JSONException and
                                // ends the Single with the "-1" parse error.
                                String data = response.getString("data");
                                List<PayTypeInfo> list = AppManager.getGson().fromJson(data, new TypeToken<List<PayTypeInfo>>() {
                                }.getType());
                                // Gson returns null for a "data" value of "null", so the loop sees
                                // an empty list in that case.
                                if (list == null) list = new ArrayList<>();
                                // Server entries are inserted one by one into the same table that
                                // received the two defaults.
                                for (PayTypeInfo bean : list) {
                                    PayTypeInfoDaoInstance.getInstance().insertPayType(bean);
                                }
                                // The emitted list is what PayTypeInfoDaoInstance returns after
                                // these inserts, not the parsed server list itself.
                                List<PayTypeInfo> infoList = PayTypeInfoDaoInstance.getInstance().getPayTypeList();
                                emitter.onSuccess(infoList);
                                // Logged after emitting, so logging cannot delay or block the
                                // result.
                                LogUtil.info("getPayTypeInfo", data);
                            } catch (JSONException e) {
                                emitter.onError(new SimpleHttpException("-1", "数据解析异常"));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // The failure details are replaced by a fixed "network error"
                            // Throwable.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });

    }

    /**
     * 通过typeId 获取 takeId
     */

    public static Single<ProductTakeInfo> getTakeIdTypeId(String typeId) {
        // The user id and shop id are read on subscription, so each subscription uses the current
        // values.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("userId", AppManager.getUserInfo().getUserId());
            params.put("shopId", PreferenceManager.getInstance().getUserShopId());
            params.put("type", typeId);
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStock/saveTakeSrock",
                    params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {

                            try {
                                // "code" is not checked. "data" must be an object holding both
                                // takeId and status; if any of these is missing, JSONException is
                                // thrown and the "-1" parse error follows.
                                JSONObject jsonObject = response.getJSONObject("data");
                                String takeId = jsonObject.getString("takeId");
                                String status = jsonObject.getString("status");
                                ProductTakeInfo productTakeInfo = new ProductTakeInfo();
                                productTakeInfo.setTakeId(takeId);
                                // The returned info echoes the requested typeId and starts with
                                // loadData set to false.
                                productTakeInfo.setType(typeId);
                                productTakeInfo.setLoadData(false);
                                productTakeInfo.setStatus(status);
                                emitter.onSuccess(productTakeInfo);

                            } catch (JSONException e) {
                                emitter.onError(new SimpleHttpException("-1", "数据解析异常"));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Failure details are replaced by a fixed network-error message.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });

    }


    /**
     * 返回当前takeId的商品  通过takeId
     */
    public static Single<List<ShopDetelInfo>> geProductInfoByTakeId(String takeId) {
        // Lists the items recorded under one takeId, using the same envelope and finally handling
        // as getNearShopInfoById.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("takeId", takeId);
            params.put("shopId", PreferenceManager.getInstance().getUserShopId());
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem",
                    params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {


                            try {
                                String code = response.getString("code");
                                if ("000".equals(code)) {
                                    if (response.has("data")) {
                                        String checkedJsonStr = response.getString("data");
                                        if (!TextUtils.isEmpty(checkedJsonStr)) {
                                            // The TypeToken keeps the element type of the generic
                                            // list for Gson.
                                            Type token = new TypeToken<List<ShopDetelInfo>>() {
                                            }.getType();
                                            List<ShopDetelInfo> shopsInfos = AppManager.getGson().fromJson(
                                                    checkedJsonStr, token);
                                            // The parsed list is emitted without being stored
                                            // locally.
                                            emitter.onSuccess(shopsInfos);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // Swallowed; the finally block supplies the "-1" error.
                                e.printStackTrace();
                            } finally {
                                // ends the Single when data is missing, empty or unreadable
                                emitter.tryOnError(new SimpleHttpException("-1", "数据异常"));
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Failure details are replaced by a fixed network-error message.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * 保存盘点商品
     */
    public static Single<ProductInfoVo> saveTakeSrockItem(ProductInfoVo productInfoVo, double takeNumber, String takeId) {
        // Records one counted quantity for a product under a takeId. The caller's productInfoVo is
        // updated in place and then emitted as the same object.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("shopId", PreferenceManager.getInstance().getUserShopId());
            params.put("takeId", takeId);
            // takeNumber is sent as a double, so fractional counts pass through unchanged.
            params.put("takeNumber", takeNumber);
            params.put("barCode", productInfoVo.getBarCode());
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem",
                    params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {
                                if (response.has("data")) {
                                    String makeStock = response.getString("data");
                                    // An empty value becomes "0": "" gives "0", while "12" stays
                                    // "12".
                                    if (TextUtils.isEmpty(makeStock)) {
                                        makeStock = "0";
                                    }
                                    productInfoVo.setMakeStock(makeStock);
                                    emitter.onSuccess(productInfoVo);
                                } else {
                                    // A response without "data" is reported as the "-1" data
                                    // error.
                                    emitter.onError(new SimpleHttpException("-1", "数据异常"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                emitter.onError(new SimpleHttpException("-1", "数据异常"));
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Failure details are replaced by a fixed network-error message.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * 盘点提交库存
     */

    public static Single<Boolean> subTakeSrock(String takeId) {
        // Submits a stock take by takeId. The response body is not read, so any success callback
        // yields true.
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStock/upTakeSrock",
                    new RequestParams("takeId", takeId), new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Failure details are replaced by a fixed network-error message.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * 非直营商家时提交盘点损益，其余情况直接返回成功
     */
    public static Single<Boolean> subNoneZhiyingTakeSrock(String takeId) {
        // The shop check runs when subSubNoneZhiyingTakeSrock is called, not on subscription. A
        // shop change after the call does not change which Single was returned.
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null || shopsInfo.isZhiYing()) {
            // With no local shop info, or a shop where isZhiYing() is true, this returns true
            // without any request.
            return Single.create(emitter -> emitter.onSuccess(true));
        }
        return Single.create(emitter -> {
            // Otherwise the takeId is posted, and any success callback yields true without the
            // body being read.
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web//pos/saveDShopLossProfit",
                    new RequestParams("takeId", takeId), new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Server-reported failure with its own code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Failure details are replaced by a fixed network-error message.
                            emitter.onError(new Throwable("网络异常"));
                        }
                    });
        });
    }

    /**
     * @param shopId  店铺ID
     * @param barCode 商品条码
     */
    public static Observable<ProductInfoVo> getProductInfoByBc(String shopId, String barCode) {
        // The parameters are built at call time. shopId and barCode are also captured by the
        // callback below.
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        params.put("barCode", barCode);
        return Observable.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getProductByBC",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            // Logs the raw "data" text, and also throws JSONException when "data"
                            // is absent.
                            LogUtil.error("TAG", response.getString("data"));
                            // Parses "data" as one product object. Gson returns null when the text
                            // is "null".
                            ProductInfoVo productInfoVo = AppManager.getGson().fromJson(response.getString("data"), ProductInfoVo.class);
                            if (productInfoVo != null) {
                                productInfoVo.setSeqId(productInfoVo.getSeqId());
                                productInfoVo.setShopId(shopId);
                                // The stored price is taken from rtlPrice, and the timestamp is
                                // the current epoch milliseconds written as a decimal string.
                                productInfoVo.setPrice(productInfoVo.getRtlPrice());
                                productInfoVo.setTimeStamp(System.currentTimeMillis() + "");
                                // Writes the product to the local product table before num is set
                                // below and before it is emitted.
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfoVo);
                                // num is set only when the scanned code equals the product code.
                                // getScale gives "0" for a missing scale; a scale that is no
                                // number leaves num at 0, as for a scanned bar code.
                                if (barCode.equals(productInfoVo.getProductCode())) {
                                    try {
                                        productInfoVo.setNum(Float.parseFloat(productInfoVo.getScale()));
                                    } catch (NumberFormatException e) {
                                        productInfoVo.setNum(0f);
                                    }
                                }
                                emitter.onNext(productInfoVo);
                            }
                            // one product or, when the server has none, no product
                            emitter.onComplete();
                        } catch (JSONException | JsonParseException e) {
                            // Both JSON and Gson parse failures become a plain Throwable carrying
                            // only the exception message.
                            emitter.onError(new Throwable(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // The server's error code is dropped and only its message is kept.
                        emitter.onError(new Throwable(errorMsg));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Failure details are replaced by a fixed network-error message.
                        emitter.onError(new Throwable("网络异常"));
                    }
                }));
    }

    /**
     * 获取商户编码
     */
    public static Single<String> getMerCode(String custCode) {
        // Every failure path, whether server, transport or parse, reports the same fixed message,
        // so callers cannot tell the causes apart.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("custCode", custCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getMerchant",
                    params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {
                                // Only the "000" code leads to an emit or an error inside this
                                // block.
                                if ("000".equals(response.getString("code"))) {
                                    if (response.has("data")) {
                                        JSONObject data = response.getJSONObject("data");
                                        // getString throws when "merchantCode" is absent, which
                                        // leads to the same fixed message via the catch.
                                        String merCode = data.getString("merchantCode");
                                        // An empty merchant code is treated as a failure rather
                                        // than emitted.
                                        if (!TextUtils.isEmpty(merCode)) {
                                            emitter.onSuccess(merCode);
                                        } else {
                                            emitter.onError(new Throwable("获取商户信息失败"));
                                        }
                                    } else {
                                        emitter.onError(new Throwable("获取商户信息失败"));
                                    }
                                }
                            } catch (JSONException e) {
                                emitter.onError(new Throwable("获取商户信息失败"));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // The server's code and message are replaced by the fixed text.
                            emitter.onError(new Throwable("获取商户信息失败"));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Transport details are replaced by the fixed text.
                            emitter.onError(new Throwable("获取商户信息失败"));
                        }
                    });
        });
    }

    /**
     * 获取交行授信链接
     */
    public static Single<String> getBOCMSecurityLinkUrl(String custCode) {
        // Same structure as getMerCode, but failures are SimpleHttpException with code "-1", and
        // server and transport errors are passed on with their own details.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("custCode", custCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-common-rest/api/common/link/getBOCMSecurityLinkUrl",
                    params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            try {
                                if ("000".equals(response.getString("code"))) {
                                    if (response.has("data")) {
                                        JSONObject data = response.getJSONObject("data");
                                        // encryptStr is emitted as is; this code does not build a
                                        // URL from it.
                                        String encryptStr = data.getString("encryptStr");
                                        if (!TextUtils.isEmpty(encryptStr)) {
                                            emitter.onSuccess(encryptStr);
                                        } else {
                                            emitter.onError(new SimpleHttpException("-1", "获取交行信息失败"));
                                        }
                                    } else {
                                        emitter.onError(new SimpleHttpException("-1", "获取交行信息失败"));
                                    }
                                }
                            } catch (JSONException e) {
                                emitter.onError(new SimpleHttpException("-1", "获取交行信息失败"));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // Keeps the server's error code and message.
                            emitter.onError(new SimpleHttpException(errorCode, errorMsg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Transport failure passed through unchanged.
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * 获取银行跳转 URL
     */
    public static Single<String> getPuFaBankUrl(String merId) {
        // The user and customer info are read on subscription. AppManager.getCgtCustInfo() must
        // hold a value by then, and cancelAuth stores null there.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("tokenKey", "ylfin");
            params.put("mobileNo", AppManager.getUserInfo().getMobile());
            params.put("custId", AppManager.getUserInfo().getUserId());
            params.put("tobNo", AppManager.getCgtCustInfo().getCustCode());
            params.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
            params.put("pageSource", "2");
            params.put("merId", merId);
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/xsmcreditAccept"
                    , params, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            if (response != null) {
                                // "data" holds JSON text nested inside the envelope, which is
                                // parsed a second time here. optString returns "" when "data" is
                                // missing, and new JSONObject("") throws, leading to the fixed
                                // error.
                                String data = response.optString("data");
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.optString("code");
                                    jsonObject.optString("msg");
                                    // The nested result uses its own "code", compared with "200",
                                    // not the "000" of the outer envelope. optString never returns
                                    // null, so equals cannot fail here.
                                    if (code.equals("200")) {
                                        String url = jsonObject.optString("url");
                                        LogUtil.error("url", url);
                                        // An empty url is reported as a failure rather than
                                        // emitted.
                                        if (!TextUtils.isEmpty(url)) {
                                            emitter.onSuccess(url);
                                        } else {
                                            emitter.onError(new Throwable("获取银行跳转失败"));
                                        }
                                    } else {
                                        emitter.onError(new Throwable("获取银行跳转失败"));
                                    }
                                } catch (JSONException e) {
                                    emitter.onError(new Throwable("获取银行跳转失败"));
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // The server's code and message are replaced by the fixed text.
                            emitter.onError(new Throwable("获取银行跳转失败"));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // Transport details are replaced by the fixed text.
                            emitter.onError(new Throwable("获取银行跳转失败"));
                        }
                    });
        });
    }


    /**
     * 小浅消金
     */
    public static Single<String> getXiaoQianUrl(CgtCustInfo custInfo, String serialNums) {
        // Subscribes to XiaoQianService.entrance with a null third argument and forwards the URL
        // it emits.
        return Single.create(emitter -> {
            XiaoQianService.entrance(custInfo, serialNums, null).subscribe(url -> {
                        emitter.onSuccess(url);
                    },
                    throwable -> {
                        // A SimpleHttpException keeps its message, rewrapped in a plain Throwable.
                        // Any other error is replaced by a fixed authorisation-failure message.
                        if (throwable instanceof SimpleHttpException) {
                            emitter.onError(new Throwable(throwable.getMessage()));
                        } else {
                            emitter.onError(new Throwable("获取授权失败"));
                        }
                    });
        });
    }

}
