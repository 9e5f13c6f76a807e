/*
 * Posts a delivery-task query to the order host and passes the outcome to whichever contract is
 * set when the answer arrives. That outcome is the parsed tasks, the server's message, or the HTTP
 * status of a failed call.
 */
package com.torvolia.ketaiyeston.coremodel.daoImpl;

import android.content.Context;

import com.torvolia.ketaiyeston.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaiyeston.coremodel.dao.LogisticsOrderDao;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Posts the request on the order host and hands the parsed tasks to the contract. Callers set the
 * contract after starting the load; the answer comes back later on the main thread.
 */
public class LogisticsOrderDaoImpl implements LogisticsOrderDao {
    private final Context context;
    /**
     * Read inside each callback, not when the load starts, so a contract set just after
     * loadLogisticsOrderData still gets the answer; with none set, the answer is dropped.
     */
    private LogisticsOrderContract mContract;

    public LogisticsOrderDaoImpl(Context context) {
        this.context = context;
    }

    public void setmContract(LogisticsOrderContract contract) {
        this.mContract = contract;
    }

    @Override
    public void loadLogisticsOrderData(com.loopj.android.http.RequestParams params, String path) {
        AppHttpRequests.getInstance().sendOrderRequestPost(path, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (mContract != null) {
                    // A missing or empty "data" yields "" here, which Gson turns into null, so
                    // saveData can receive null.
                    mContract.saveData(AppManager.getGson().fromJson(response.optString("data"), BigTaskBean.class));
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (mContract != null) {
                    mContract.onError(msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (mContract != null) {
                    // Only the status code reaches the contract; the throwable and the error body
                    // are dropped.
                    mContract.onFailure(statusCode);
                }
            }
        });
    }
}
