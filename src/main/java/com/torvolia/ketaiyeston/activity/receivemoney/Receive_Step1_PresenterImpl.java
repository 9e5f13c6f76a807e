/*
 * Presenter for the receive-money flow that turns view actions into GET requests through the
 * shared AppHttpRequests client and reports results back to a ReveiveStep1View. Each request kind
 * keeps its own RequestHandle, and every request method first cancels the earlier handle of its
 * kind, so this presenter has at most one call of each kind in flight. Results either go straight
 * to the view as QR callbacks and toasts, or are written to the local pay type and shop receive
 * code stores. onDestroy cancels all handles and drops the view, so it must be the last call made
 * on the presenter.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.net.Uri;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Receive_Step1_PresenterImpl implements Receive_Step1_Presenter {

    /**
     * Set in the constructor and cleared in onDestroy; every callback below reports through it.
     */
    private ReveiveStep1View mView;
    /**
     * One handle per request kind, replaced on each new request so the older call of that kind can
     * be cancelled first.
     */
    private RequestHandle getQRCodeHandle;
    private RequestHandle addBarCodeHandle;
    private RequestHandle getBarCodeHandle;
    private RequestHandle getPayTypeInfoHandle;

    public Receive_Step1_PresenterImpl(ReveiveStep1View view) {
        this.mView = view;
    }



    @Override
    public void requestPayType(String payType, String orderId, String ordernumber, String money) {
        // The pay type code goes out as the request's type and also decides which view callback
        // fires on success.
        getQRcode(payType, orderId, ordernumber, money);
    }

    @Override
    public void requestSetReceiveType() {
        // Seeds two local pay type rows, codes "1" and "2" with flag "0", for the current shop,
        // then asks the server for the shop's settings; the view is only notified after that
        // request succeeds.
        List<PayTypeInfo> listResults = new ArrayList<>();
        listResults.add(new PayTypeInfo("1", "0", PreferenceManager.getInstance().getUserShopId(), null));
        listResults.add(new PayTypeInfo("2", "0", PreferenceManager.getInstance().getUserShopId(), null));
        PayTypeInfoDaoInstance.getInstance().insertPayTypeList(listResults);
        getPayTypeInfo();
    }



    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Cancels every handle of this presenter before the view reference is dropped.
        cancelHttpRequestHandle(getQRCodeHandle, addBarCodeHandle, getBarCodeHandle);
        cancelHttpRequestHandle(getPayTypeInfoHandle);
        mView = null;
    }

    @Override
    public void addBarCode(String payType, String msg, String index) {

        // Record for the current shop and login account with a null id; the id is only filled in
        // from the server reply in saveShopReceive.
        ShopReceiveCodeInfo shopReceiveCodeInfos = new ShopReceiveCodeInfo(
                payType,
                index,
                PreferenceManager.getInstance().getUserShopId(),
                AppManager.getLoginAccount(),
                null,
                msg);
        saveShopReceive(shopReceiveCodeInfos);
    }

    @Override
    public void getBarCodePay() {
        getShopReceive();
    }

    /**
     * 保存门店收款码
     */
    private void saveShopReceive(final ShopReceiveCodeInfo shopReceiveCodeInfos) {
        // Cancels an earlier save still in flight so only the latest save is pending.
        cancelHttpRequestHandle(addBarCodeHandle);
        RequestParams params = new RequestParams();
        params.put("type", shopReceiveCodeInfos.getType());
        params.put("userId", shopReceiveCodeInfos.getUserId());
        params.put("shopId", shopReceiveCodeInfos.getShopId());
        // The pay URL is percent-encoded before sending, and encodeFlag 1 is sent alongside it.
        params.put("payUrl", Uri.encode(shopReceiveCodeInfos.getPayUrl(), "UTF-8"));
        params.put("id", shopReceiveCodeInfos.getId());
        params.put("encodeFlag", 1);
        addBarCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/saveShopReceive", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    // The record is stored locally only after the server returns its id, so the
                    // local row carries the server-side id; a reply without data.id throws
                    // JSONException, which is logged, and no toast is shown.
                    JSONObject jsObj2 = response.getJSONObject("data");
                    String id = jsObj2.getString("id");
                    shopReceiveCodeInfos.setId(id);
                    ShopReceiveCodeDaoInstance.getInstance().insertShopReceiveCodeInfo(shopReceiveCodeInfos);
                    mView.getToastInfo("添加或修改收款码成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // onError shows the server's error text unchanged, while onFailure shows a fixed
            // network-error message; the other requests below follow the same pattern.
            @Override
            public void onError(String code, String error) {
                mView.getToastInfo(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    /**
     * 获取门店所有收款码
     */
    private void getShopReceive() {
        cancelHttpRequestHandle(getBarCodeHandle);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        getBarCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/getShopReceive", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    // The whole data array is mapped to ShopReceiveCodeInfo objects and stored in
                    // bulk; success sends nothing to the view, so readers must query the local
                    // store.
                    String data = response.getString("data");
                    List<ShopReceiveCodeInfo> shopReceiveCodeInfos = AppManager.GsonToList(data,ShopReceiveCodeInfo.class);
                    ShopReceiveCodeDaoInstance.getInstance().insertShopReceiveCodeInfoList(shopReceiveCodeInfos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String error) {
                mView.getToastInfo(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    /**
     * 获取支付二维码
     */
    private void getQRcode(final String index, final String orderId, final String orderno, String money) {
        LogUtil.error("getQRcode", "" + orderId);
        cancelHttpRequestHandle(getQRCodeHandle);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("orderId", orderId);
        params.put("oriOrderId", orderno);
        params.put("type", index);
        // The amount goes out in integer cents: "12.34" becomes 1234, and "0.1" gives
        // 10.000000000000002, which Math.round turns into 10; a non-numeric money string throws
        // NumberFormatException before any request is sent.
        params.put("txnAmt", Math.round(Double.parseDouble(money)*100) + "");
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        getQRCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/clouderp-pay-rest/api/pay/getQrCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                LogUtil.info("getqrcode123", response.toString());

                // Type "7" reports to the view as "cash" with an empty code as soon as any success
                // arrives, before and independent of the data check below.
                if (index.equals("7")) {
                    mView.getResponseData("", "cash", orderId);
                }
                if (response.has("data")) {

                    try {
                        String qrCode = "";
                        // A present but null data leaves qrCode empty, so the view still gets a
                        // callback with ""; a data object without qrCode throws and no callback
                        // fires.
                        if (!response.isNull("data")) {
                            qrCode = response.getJSONObject("data").getString("qrCode");
                        }
                        // Types "11" and "12" both report the code under the "wechat" label, "30"
                        // reports an empty code under its own label, and any other type gets no
                        // callback.
                        switch (index) {
                            case "11":
                            case "12":
                                mView.getResponseData(qrCode, "wechat", orderId);
                                break;
                            case "30":
                                mView.getResponseData("", "30", orderId);
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String error) {
                mView.getToastInfo(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }




    /**
     * 获取收款方式，是否选中
     */
    private void getPayTypeInfo() {
        // Fetches the shop's pay settings, stores each entry locally, then hands the view the list
        // read back from the local store rather than the parsed reply.
        cancelHttpRequestHandle(getPayTypeInfoHandle);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        getPayTypeInfoHandle = AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/shop/getPaySetting", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    String data = response.getString("data");
                    List<PayTypeInfo> payTypes = AppManager.getGson().fromJson(data, new TypeToken<List<PayTypeInfo>>() {
                    }.getType());
                    // Gson yields null when data is JSON null; replacing it with an empty list
                    // makes the loop run zero times, and the view still receives the stored list.
                    if (payTypes == null) {
                        payTypes = new ArrayList<PayTypeInfo>();
                    }
                    for (PayTypeInfo payTypeInfo : payTypes) {
                        PayTypeInfoDaoInstance.getInstance().insertPayType(payTypeInfo);
                    }
                    mView.getReceiveType(PayTypeInfoDaoInstance.getInstance().getPayTypeList());
                    LogUtil.info("getPayTypeInfo", data);
                } catch (JSONException e) {
                    // A missing data key lands here, and the view gets a toast call with null
                    // text.
                    mView.getToastInfo(null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String error) {
                mView.getToastInfo(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    /**
     * Varargs helper: null handles and handles that have already finished are skipped, and the
     * rest are cancelled with mayInterruptIfRunning set to true.
     */
    protected void cancelHttpRequestHandle(RequestHandle... handle) {
        for (Object aHandle : handle) {
            if (aHandle != null && !((RequestHandle) aHandle).isFinished()) {
                ((RequestHandle) aHandle).cancel(true);
            }
        }
    }

}
