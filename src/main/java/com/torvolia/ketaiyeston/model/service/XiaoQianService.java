/*
 * Requests a redirect URL and a credit limit from an external financial JSON API. Each request
 * body starts from getCommonParam, built from the stored customer and the current user, then gets
 * an operType: CCU, or DCU with order fields when an order is supplied. Both public methods check
 * their inputs inside Single.create, so missing data and any JSONException from building the body
 * reach subscribers as errors rather than being thrown at call time. Responses use the literal
 * string "null" as a missing marker, which is treated as failure.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.common.HttpBase;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data.YunXinInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and constants; no instance state is shared between calls.
 */
public class XiaoQianService {
    /**
     * Sent as channelNo and tokenKey in every request body through getCommonParam.
     */
    private static final String CHANNEL_NO = "YOUR_CHANNEL_NO";
    private static final String TOKEN_KEY = "YOUR_TOKEN_KEY";

    /**
     * Emits the "url" field of the response. With no orderDetail the request is a CCU request;
     * with one it becomes DCU and carries the order number and amount.
     */
    public static Single<String> entrance(CgtCustInfo custInfo, String mercode, OrderDetail orderDetail) {
        return Single.create(emitter -> {

            ClientUser userInfo = AppManager.getUserInfo();
            if (userInfo == null || custInfo == null) {
                emitter.onError(new Throwable("获取失败，缺少参数"));
                return;
            }

            // Latitude and longitude are always sent as empty strings from this method.
            JSONObject params = getCommonParam(custInfo, userInfo.getMobile(), "", "", mercode);
            if (orderDetail == null) {
                setCCUParam(params);
            } else {
                // The amount is turned into text by string concatenation, so its format follows
                // the default string form of getOrdAmtSum()'s type.
                setDCUParam(params, orderDetail.getCoNum(), orderDetail.getOrdAmtSum() + "");
            }
            AppHttpRequests.getInstance().sendJsonPost(HttpBase.at("http://app-api.ylfin.com/api/financial"), "/entrance", params, "200", new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) throws InterruptedException {
                    try {
                        if (jsonObject.has("url")) {
                            String url = jsonObject.getString("url");
                            // org.json's getString returns a JSON null as the text "null", so this
                            // catches both a null URL and the literal string; the server's "msg"
                            // is shown when present.
                            if ("null".equals(url)) {
                                if (jsonObject.has("msg")) {
                                    emitter.onError(new SimpleHttpException("", jsonObject.getString("msg")));
                                } else {
                                    emitter.onError(new SimpleHttpException("", "授权失败，请稍后重试"));
                                }
                            } else {
                                emitter.onSuccess(url);
                            }
                        } else {
                            emitter.onError(new SimpleHttpException("", "授权失败，请稍后重试"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new SimpleHttpException("", "数据解析异常"));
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
     * Always a CCU request. Each of actStatus and actLmt is optional: an absent key is skipped and
     * the info is emitted without it, but a key whose value is "null" fails the whole call. For
     * example, {"actStatus":"1"} yields info with a status and no limit.
     */
    public static Single<YunXinInfo> getCreditLimit(CgtCustInfo custInfo, String mercode) {
        return Single.create(emitter -> {
            ClientUser userInfo = AppManager.getUserInfo();
            if (userInfo == null || custInfo == null) {
                emitter.onError(new Throwable("获取失败，缺少参数"));
                return;
            }
            JSONObject params = getCommonParam(custInfo, userInfo.getMobile(), "", "", mercode);

            setCCUParam(params);

            AppHttpRequests.getInstance().sendJsonPost(HttpBase.at("http://app-api.ylfin.com/api/financial"), "/user/creditlimit", params, "200", new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) throws InterruptedException {
                    YunXinInfo info = new YunXinInfo();
                    try {
                        if (jsonObject.has("actStatus")) {
                            String actStatus = jsonObject.getString("actStatus");
                            if ("null".equals(actStatus)) {
                                emitter.onError(new SimpleHttpException("", "未获取到小钱额度，请稍后重试"));
                                return;
                            } else {
                                info.setActStatus(actStatus);
                            }
                        }
                        if (jsonObject.has("actLmt")) {
                            String actLmt = jsonObject.getString("actLmt");
                            if ("null".equals(actLmt)) {
                                emitter.onError(new SimpleHttpException("", "未获取到小钱额度，请稍后重试"));
                                return;
                            } else {
                                info.setActLmt(actLmt);
                            }
                        }

                        emitter.onSuccess(info);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new SimpleHttpException("", "数据解析异常"));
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
     * Builds the fields shared by both requests: the fixed channel constants, the customer's code
     * as tobNo and its custId, the mobile number, the coordinates and the merchant code.
     */
    private static JSONObject getCommonParam(CgtCustInfo cgtCustInfo, String mobile, String lat, String lng, String merCode) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("channelNo", CHANNEL_NO);
        obj.put("tokenKey", TOKEN_KEY);
        obj.put("tobNo", cgtCustInfo.getCustCode());
        obj.put("mobileNo", mobile);
        obj.put("custId", cgtCustInfo.getCustId());
        obj.put("lat", lat);
        obj.put("lon", lng);
        obj.put("merchantCode", merCode);
        return obj;
    }

    private static void setCCUParam(JSONObject obj) throws JSONException {
        obj.put("operType", "CCU");
    }

    /**
     * Adds the order fields for a DCU request; orderTime is the current epoch time in milliseconds
     * as text, and noticeUrl is the fixed value "dcu_android".
     */
    private static void setDCUParam(JSONObject obj, String orderNo, String orderAmt) throws JSONException {
        obj.put("operType", "DCU");
        obj.put("orderNum", orderNo);
        obj.put("orderAmt", orderAmt);
        obj.put("orderTime", System.currentTimeMillis() + "");
        obj.put("noticeUrl", "dcu_android");
    }
}
