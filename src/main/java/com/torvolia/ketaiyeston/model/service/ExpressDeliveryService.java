/*
 * Turns the parcel-related HTTP calls of the shop API into RxJava Single and Completable sources:
 * list parcels, save one, change its status, list courier companies and look up a single parcel.
 * Each factory only builds a deferred source, so nothing is sent until subscription, and every
 * subscription sends its own request through the shared AppHttpRequests singleton. Successful
 * bodies are parsed with the Gson instance held by AppManager, and callback errors are forwarded
 * to the subscriber. The two write calls treat an EmptyDataException as success. The calls are
 * independent, so no call order is required.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.data.DeliveryCompany;
import com.torvolia.ketaiyeston.model.data.EmptyDataException;
import com.torvolia.ketaiyeston.model.data.ExpressOrder;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;

public class ExpressDeliveryService {

    /**
     * Only shopId is required. The other filters are nullable and are passed to
     * RequestParamsUtil.ofNonNullable as alternating key and value arguments. Dates are sent as
     * their calendar day only, in the pattern yyyy-MM-dd, so the time of day of beginDate or
     * endDate has no effect on the query.
     */
    public static Single<List<ExpressOrder>> getPackages(@NonNull String shopId, @Nullable DateTime beginDate,
                                                         @Nullable DateTime endDate, @Nullable String status,
                                                         @Nullable String deliverCompanyCode,
                                                         @Nullable Integer pageIndex, @Nullable Integer pageSize,
                                                         @Nullable String filter) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/getPackageList",
                    RequestParamsUtil.ofNonNullable(
                            "shopId", shopId,
                            "beginDate", beginDate == null ? null : beginDate.toString("yyyy-MM-dd"),
                            "endDate", endDate == null ? null : endDate.toString("yyyy-MM-dd"),
                            "status", status,
                            "deliverCompanyCode", deliverCompanyCode,
                            "pageIndex", pageIndex,
                            "pageSize", pageSize,
                            "filter", TextUtils.isEmpty(filter) ? null : filter), new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which a plain List.class could not carry because of erasure, so Gson
                            // builds ExpressOrder objects rather than maps.
                            TypeToken<List<ExpressOrder>> typeToken = new TypeToken<List<ExpressOrder>>() {
                            };
                            List<ExpressOrder> expressOrders = AppManager.getGson().fromJson(response, typeToken.getType());
                            emitter.onSuccess(expressOrders);
                        }

                        @Override
                        public void onError(Throwable e) {
                            emitter.onError(e);
                        }
                    });
        });
    }

    /**
     * The packageDetail argument must not be null, because its getters are called while the
     * request is being built. The call goes out as a GET, like the other requests here except
     * getPackage. Each field of the order is copied into its own parameter, and the server's reply
     * body is ignored.
     */
    public static Completable savePackageInfo(String shopId, String userId, ExpressOrder packageDetail) {
        return Completable.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("shopId", shopId);
            params.put("userId", userId);
            params.put("id", packageDetail.getId());
            params.put("customerMobile", packageDetail.getCustomerMobile());
            params.put("deliverCompanyCode", packageDetail.getDeliverCompanyCode());
            params.put("deliverCompanyName", packageDetail.getDeliverCompanyName());
            params.put("packageCode", packageDetail.getPackageCode());
            params.put("shelveCode", packageDetail.getShelveCode());
            params.put("remark", packageDetail.getRemark());
            AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/savePackageInfo", params, new SimpleHttpCallback() {
                @Override
                public void onSuccess(String response) {
                    emitter.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // A reply that the callback reports as EmptyDataException still completes the
                    // Completable, so an empty answer from the server counts as a successful save.
                    if (e instanceof EmptyDataException) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(e);
                    }
                }
            });
        });
    }

    public static Completable updatePackageStatus(String packageId, String status) {
        return Completable.create(emitter -> {
            // The varargs constructor pairs the arguments as key and value, giving the two
            // parameters id and status.
            RequestParams params = new RequestParams("id", packageId, "status", status);
            AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/updatePackageStatus", params, new SimpleHttpCallback() {
                @Override
                public void onSuccess(String response) {
                    emitter.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // An empty reply is treated as success here as well, the same as in
                    // savePackageInfo.
                    if (e instanceof EmptyDataException) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(e);
                    }
                }
            });
        });
    }

    public static Single<List<DeliveryCompany>> getDeliveryCompanyList() {
        return Single.create(emitter -> {
            // No parameters are sent, so an empty RequestParams is passed.
            AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/getDeliveryCompanyList", new RequestParams(), new SimpleHttpCallback() {
                @Override
                public void onSuccess(String response) {
                    Type type = new TypeToken<List<DeliveryCompany>>() {
                    }.getType();
                    emitter.onSuccess(AppManager.getGson().fromJson(response, type));
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }
            });

        });
    }

    public static Single<ExpressOrder> getPackage(String packageId, String shopId, String consigneeMobile) {
        return Single.create(emitter -> {
            // This is the only call in the file that uses sendUserRequestPost. The consignee
            // mobile number is sent as userId and packageId is sent as packageCode, so callers
            // look up a parcel by its code rather than by its record id.
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getPackageInfo",
                    RequestParamsUtil.ofNonNullable(
                            "shopId", shopId,
                            "userId", consigneeMobile,
                            "packageCode", packageId
                    ), new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            emitter.onSuccess(AppManager.getGson().fromJson(response, ExpressOrder.class));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The trace is printed before the error is forwarded, and the
                            // subscriber still receives the original exception.
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    });
        });
    }
}
