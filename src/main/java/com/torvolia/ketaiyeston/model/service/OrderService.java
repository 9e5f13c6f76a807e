/*
 * Wraps order, statistics, member and user-settings HTTP endpoints as RxJava Singles, so callers
 * subscribe instead of handling callbacks. Every method is static and keeps no state. Most methods
 * delegate to AsyncHttp2RxConverter. They pass a path and form parameters, plus either a channel
 * constant with a result class or a parser bound to a class. getMerchant, getHeaderOrder and
 * getCustomerOrders build the Single by hand around AppHttpRequests or a converter-supplied post
 * function instead. Each outcome of their callbacks is turned into one emitter call. Because those
 * requests are issued inside Single.create, nothing is sent until a subscriber arrives.
 */
package com.torvolia.ketaiyeston.model.service;

import androidx.core.util.Pair;

import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.ScanPermissionIsViasable;
import com.torvolia.ketaiyeston.model.data.MemberInfo;
import com.torvolia.ketaiyeston.model.data.OrderStat;
import com.torvolia.ketaiyeston.model.data.PeriodType;
import com.torvolia.ketaiyeston.model.data.SaleStat;
import com.torvolia.ketaiyeston.model.data.ShopType;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.unionpay.ScanIsVisableModel;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单相关服务
 */

public class OrderService {

    /**
     * 获取商户编码(订单中心编号)
     *
     * @param custCode 会员编号
     * @return 商户信息
     */
    public static Single<JSONObject> getMerchant(String custCode) {
        // The POST is started inside the create lambda. Each subscription therefore sends its own
        // request, and none is sent before subscribing.
        return Single.create(emitter -> {
            final AppHttpRequests httpRequests = AppHttpRequests.getInstance();
            // This goes through the order-side sender. The callback has three outcomes, and each
            // one maps to a single emitter call.
            httpRequests.sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getMerchant",
                    new RequestParams("custCode", custCode),
                    new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                            // Emits the whole response JSON unchanged, so callers read the
                            // merchant fields out of it themselves.
                            emitter.onSuccess(res);
                        }

                        @Override
                        public void onError(String returnCode, String message) {
                            // A server-reported failure. The return code text is parsed into the
                            // int the exception takes, so a code of "500" becomes 500.
                            emitter.onError(new SimpleHttpException(Integer.parseInt(returnCode), message));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                              JSONObject errorResponse) {
                            // A transport-level failure. The original throwable is passed through,
                            // and errorResponse is not used.
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * 获取用户的订单
     *
     * @param custCode 会员编号
     * @return 订单数据
     */
    public static Single<OrderDetail> getCustomerOrder(String custCode) {
        // Delegates entirely to the converter. TYPE_ORDER selects the channel and
        // OrderDetail.class is the target type of the result.
        return AsyncHttp2RxConverter
                .requestItemResponse(
                        "/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod",
                        new RequestParams("custCode", custCode),
                        AsyncHttp2RxConverter.TYPE_ORDER,
                        OrderDetail.class
                );
    }

    /**
     * 从订单头获取用户订单
     *
     * @param custCode  custCode
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 订单数据
     */
    public static Single<List<MyOrder>> getHeaderOrder(
            String custCode, LocalDateTime startTime, LocalDateTime endTime) {
        // Both bounds are formatted with the same DateUtil.APP_DATE_TIME_PATTERN, so the server
        // receives formatted text rather than time objects.
        return Single.create(emitter -> AppHttpRequests.getInstance()
                .sendOrderRequestPost(
                        "/clouderp-cgt-order-rest/api/cgt/other/getOrder",
                        new RequestParams(
                                "custCode", custCode,
                                "beginDate", startTime.toString(DateUtil.APP_DATE_TIME_PATTERN),
                                "endDate", endTime.toString(DateUtil.APP_DATE_TIME_PATTERN)),
                        new SimpleHttpCallback() {
                            @Override
                            public void onSuccess(String jsonArray) {
                                // An anonymous TypeToken subclass keeps the List<MyOrder> element
                                // type that erasure would otherwise drop. This lets Gson build
                                // MyOrder objects rather than generic maps.
                                final Type collectionType = new TypeToken<List<MyOrder>>() {
                                }.getType();
                                try {
                                    // Parsing sits inside try, so malformed JSON ends the Single
                                    // through onError instead of throwing out of the network
                                    // callback.
                                    final List<MyOrder> orders = AppManager.getGson().fromJson(
                                            jsonArray, collectionType);
                                    emitter.onSuccess(orders);
                                } catch (Exception e) {
                                    emitter.onError(e);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }
                        }));
    }

    /**
     * 获取配货任务的信息
     *
     * @param userId 用户id
     * @return 配货任务
     */
    public static Single<BigTaskBean> getDeliveryTasks(String userId) {
        // Same converter path as getCustomerOrder, but on the TYPE_DELIVERY channel and decoding
        // into BigTaskBean.
        return AsyncHttp2RxConverter.requestItemResponse(
                // 配单
                "/clouderp-cgt-order-rest/api/cgt/other/getDeliverTask",
                new RequestParams("userId", userId),
                AsyncHttp2RxConverter.TYPE_DELIVERY,
                BigTaskBean.class);
    }

    /**
     * 获得客户经理今日订单金额、数量、积分
     *
     * @param mobile   客户经理手机号码
     * @param userType 客户经理类型
     * @return todayOrderStat 今日订单数据
     */
    public static Single<OrderStat> getTodayOrderStatForCustomerManager(String mobile, String userType) {
        // Uses requestResponse with a ResponseParser bound to OrderStat, not the
        // channel-plus-class form that requestItemResponse takes.
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-cgt-order-rest/api/cgt/other/getSlsmancodeCustTodayOrder",
                new RequestParams("mobile", mobile, "userType", userType),
                new AsyncHttp2RxConverter.ResponseParser<>(OrderStat.class));
    }

    /**
     * Calls the user-settings path with mobile and userType and parses the result as
     * ScanIsVisableModel. getIsVisableData hits the same path keyed by userId and parses into a
     * different class.
     */
    public static Single<ScanIsVisableModel> getSweepCodeMonitoringData(String mobile, String userType) {
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-sys-rest/api/user/getUserSettings",
                new RequestParams("mobile", mobile, "userType", userType),
                new AsyncHttp2RxConverter.ResponseParser<>(ScanIsVisableModel.class));
    }

    /**
     * 销售统计
     *
     * @param shopType   商户类型
     * @param periodType 统计周期
     */
    public static Single<SaleStat> getSaleStatistics(ShopType shopType, PeriodType periodType) {
        // shopType is sent as its getText() value and periodType as its enum constant name, so
        // renaming a PeriodType constant changes the dateType value sent.
        return AsyncHttp2RxConverter.requestItemResponse(
                "/clouderp-shop-rest/api/commodity/getSaleStatisticsV2",
                new RequestParams("shopType", shopType.getText(), "dateType", periodType.name()),
                AsyncHttp2RxConverter.TYPE_ORDER,
                SaleStat.class);
    }

    /**
     * 根据用户 id 获取会员信息
     *
     * @param userId 用户id
     */
    public static Single<MemberInfo> getMemberInfo(String userId) {
        // The member lookup uses a product-service path but is requested on the TYPE_ORDER
        // channel.
        return AsyncHttp2RxConverter.requestItemResponse(
                "/clouderp-prod-rest/api/ktProduct/getMemberInfo",
                new RequestParams("userId", userId),
                AsyncHttp2RxConverter.TYPE_ORDER,
                MemberInfo.class);
    }

    /**
     * 获取用户的订单消息
     *
     * @param customerMobile 用户的手机号码
     * @param status         订单状态
     * @param beginDate      开始时间
     * @param endDate        结束时间
     * @param page           第几页
     * @return Pair<订单数据, 订单总数 >
     */
    public static Single<Pair<List<CommodityInfo>, Integer>> getCustomerOrders(String customerMobile, String status, String beginDate, String endDate, int page) {
        // Emits one page of orders paired with the total count from the response, so callers can
        // compare items loaded so far against that total.
        return Single.<Pair<List<CommodityInfo>, Integer>>create(emitter -> {
            // The request handle is kept so that the call can be cancelled when the subscriber
            // disposes.
            RequestHandle requestHandle = AsyncHttp2RxConverter
                    .getPostRequest(AsyncHttp2RxConverter.TYPE_USER)
                    .apply("/clouderp-shop-rest/api/commodity/getCustomerOrderList",
                            RequestParamsUtil.ofNonNullable("customerMobile", customerMobile,
                                    "status", status,
                                    "beginDate", beginDate,
                                    "endDate", endDate,
                                    "page", page),
                            new SimpleHttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        // Expects an object such as {"count": 42, "list": [...]},
                                        // which would emit Pair(parsed list, 42). A missing count
                                        // or list key throws JSONException, which the catch turns
                                        // into onError.
                                        JSONObject rootJson = new JSONObject(response);
                                        int count = rootJson.getInt("count");
                                        final Type collectionType = new TypeToken<List<CommodityInfo>>() {
                                        }.getType();
                                        // The list field is read back as JSON text and parsed
                                        // again by Gson into CommodityInfo objects.
                                        List<CommodityInfo> dataList = AppManager.getGson().fromJson(rootJson.getString("list"), collectionType);
                                        emitter.onSuccess(new Pair<>(dataList, count));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    emitter.onError(throwable);
                                }

                                // Returns the entire response object as text rather than a
                                // sub-element. This is the object whose count and list fields
                                // onSuccess reads.
                                @Override
                                protected String getJsonRootElement(JSONObject response) {
                                    return response.toString();
                                }
                            });

            emitter.setCancellable(() -> {
                // The null check covers a post function that yields no handle. A request that has
                // already finished is left as it is, and a running one is cancelled with
                // interruption allowed.
                if (null != requestHandle && !requestHandle.isFinished()) {
                    requestHandle.cancel(true);
                }
            });
        });
    }


    /**
     * 判断扫码是否能显示
     *
     * @param userId 用户id
     * @return 扫码权限设置
     */
    public static Single<ScanPermissionIsViasable> getIsVisableData(String userId) {
        // Same user-settings path as getSweepCodeMonitoringData, but keyed only by userId and
        // parsed into ScanPermissionIsViasable.
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-sys-rest/api/user/getUserSettings",
                new RequestParams("userId", userId),
                new AsyncHttp2RxConverter.ResponseParser<>(ScanPermissionIsViasable.class));
    }
}
