/*
 * Posts a coin operation to the server's coin operator endpoint and passes the resulting balances
 * back. A single lazily created instance keeps the handle of the latest request. The overloaded
 * method builds form parameters from the amount, coin type, batch number, friend and owner, then
 * posts them. On success it parses the nested data JSON, stores the gold and silver counts through
 * AppManager, and hands them to the listener with the returned batch number. On error or failure
 * it re-enables the given view and shows a toast.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.model.bean.SkyInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.SKYHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpSKYClient {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static HttpSKYClient instance;
    /**
     * Handle of the most recent coin request, replaced on each send.
     */
    private RequestHandle mSendSkyRequest;

    private HttpSKYClient() {

    }

    public static HttpSKYClient getInstance() {
        if (instance == null) {
            instance = new HttpSKYClient();
        }
        return instance;
    }

    /**
     * Delegates to the full overload with a null url, so no url parameter is sent.
     */
    public void sendSkyMethrod(final View view, final Context context, int money, int type, String bNo, String msgType, String friendId, final SKYHttpCallBack listener, boolean isShowDialog, String owner) {
        sendSkyMethrod(view, context, money, type, bNo, msgType, friendId, listener, isShowDialog, owner, null);
    }

    /**
     * 请求金币
     */
    public void sendSkyMethrod(final View view, final Context context, int money, int type, String bNo, String msgType, String friendId, final SKYHttpCallBack listener, boolean isShowDialog, String owner, String url) {
        RequestParams params = new RequestParams();
        params.put("userId", owner);
        params.put("type", msgType);
        // The amount is sent as a positive value when isShowDialog is true and negated otherwise;
        // for money 5 that gives "5" or "-5".
        if (isShowDialog) {
            params.put("amt", money + "");
        } else {
            params.put("amt", "-" + money);
        }
        // type 0 maps to coinType "1"; every other value, negative ones included, maps to "2".
        if (type == 0) {
            //金币
            params.put("coinType", "1");
        } else {
            //银币
            params.put("coinType", "2");
        }
        params.put("friendId", friendId);
        params.put("batchNo", bNo);
        // url is added only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
        if (mSendSkyRequest != null && mSendSkyRequest.isFinished()) {
            mSendSkyRequest.cancel(true);
        }
        // The returned handle replaces the stored one, so only the latest request stays reachable.
        mSendSkyRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/coin/coinOperator", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The data field holds a JSON string that is parsed a second time. A missing
                // goldenCoin, solverCoin or batchNo key throws JSONException, which is logged and
                // skips both the cache update and the listener.
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        if (data != null) {
                            JSONObject skyData = new JSONObject(data);
                            String gNum = skyData.getString("goldenCoin");
                            String sNum = skyData.getString("solverCoin");
                            String skybno = skyData.getString("batchNo");
                            SkyInfo info = new SkyInfo();
                            info.setGoldenCoin(gNum);
                            info.setSolverCoin(sNum);
                            // The balances are cached before the listener runs, so a listener that
                            // reads AppManager.getSkyInfo sees the new values.
                            AppManager.putSkyInfo(info);
                            if (listener != null) {
                                listener.skyCallBack(gNum, sNum, skybno);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Re-enables the caller's view so the user can try again; a null view is allowed.
                if (view != null) {
                    view.setEnabled(true);
                }
                ToastUtil.TextToast(context, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (view != null) {
                    view.setEnabled(true);
                }
                ToastUtil.TextToast(context, "网络异常");
            }
        });
    }
}
