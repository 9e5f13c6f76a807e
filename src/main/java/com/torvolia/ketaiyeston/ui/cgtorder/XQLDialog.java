/*
 * A dialog where the user enters a demand quantity for one product. On confirm it checks the
 * value, looks up that product's quantity limit for the current customer and passes the updated
 * product to a listener. setData must be called before confirm, because the request reads the
 * product code. setOnClickAffLister must be set before a successful response arrives. The context
 * must be a BaseActivity, because the loading dialog calls cast it.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class XQLDialog extends Dialog {
    /**
     * Used for toasts and, cast to BaseActivity, to show and hide the loading dialog.
     */
    private Context mContext;
    private CgtProduct cgtProduct;
    /**
     * Pending limit request; an unfinished one is cancelled before a new one is sent.
     */
    private RequestHandle cgtRequest;
    private OnClickAffLister onClickAffLister;
    private EditText mEdt;
    private Button mAff;
    private Button btCancel;

    public void setOnClickAffLister(OnClickAffLister onClickAffLister) {
        this.onClickAffLister = onClickAffLister;
    }

    public XQLDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so they are looked up here.
        setContentView(R.layout.dialog_xql);
        mEdt = ((EditText) findViewById(R.id.et_xql));
        mAff = ((Button) findViewById(R.id.btn_affirm));
        btCancel = ((Button) findViewById(R.id.btn_cancel));
        mEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips one leading zero per pass. setText fires this watcher again, so "007"
                // becomes "07" and then "7", while a lone "0" is kept. The cursor is moved to the
                // end after each change.
                String trim = mEdt.getText().toString();
                if (!TextUtils.isEmpty(trim) && trim.startsWith("0") && trim.length() > 1) {
                    mEdt.setText(trim.substring(1));
                    mEdt.setSelection(mEdt.getText().length());
                }
            }
        });
        mAff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty input shows a prompt and keeps the dialog open.
                String num = mEdt.getText().toString();
                if (TextUtils.isEmpty(num)){
                    ToastUtil.TextToast(mContext,"请输入需求量数值");
                    return;
                }
                int value;
                try {
                    value = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    // Too many digits to fit an int, so it is far above the limit
                    ToastUtil.TextToast(mContext, "需求量不能大于500");
                    return;
                }
                // Values above 500 keep the dialog open with a message; 500 itself is accepted.
                if (value > 500) {
                    ToastUtil.TextToast(mContext, "需求量不能大于500");
                    return;
                }
                // The dialog closes before the request is sent, and the result arrives only
                // through the listener. The raw text, not the parsed int, is passed on as the
                // demand. A missing customer code only shows a message.
                dismiss();
                if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode()))
                    getCgtLmt(AppManager.getCgtCustInfo().getCustCode(), num);
                else
                    ToastUtil.TextToast(mContext,"新商盟账号获取异常");
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setData(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    private void getCgtLmt(String custCode, final String demand) {
        ((BaseActivity) mContext).showLoadingDialog();

        RequestParams params = new RequestParams();
        // orderNo is always sent empty.
        params.put("custCode", custCode);
        params.put("productCode", cgtProduct.getProductCode());
        params.put("orderNo", "");
        if (cgtRequest != null && !cgtRequest.isFinished()) {
            cgtRequest.cancel(true);
        }
        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCgtLmt",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        try {
                            // Only code "000" with a data object reaches the listener; any other
                            // code gives no message and no callback.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    JSONObject jsonObject = response.getJSONObject("data");
                                    if (jsonObject != null) {
                                        // A missing qtyLmt throws JSONException, which is caught
                                        // below, so the listener is not called. Otherwise the
                                        // limit, the checked flag, the typed demand and index 1
                                        // are set on the product before it is handed on.
                                        int qtyLmt = jsonObject.getInt("qtyLmt");
                                        cgtProduct.setLimit(qtyLmt);
                                        cgtProduct.setHasCheckLimt(true);
                                        cgtProduct.setDemand(demand);
                                        cgtProduct.setOrderNum(cgtProduct.getOrderNum());
                                        cgtProduct.setIndex(1);
                                        cgtProduct.setDemand(cgtProduct.getDemand());
                                        onClickAffLister.onAffClick(cgtProduct);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        // Both error paths hide the loading dialog and show a message, and the
                        // product is left unchanged.
                        ToastUtil.TextToast(mContext, error);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        ToastUtil.TextToast(mContext, "网络异常");
                    }
                });
    }

    /**
     * 需求量确认按钮点击回调
     */
    public interface OnClickAffLister {
        /**
         * Receives the same product object passed to setData, after its limit and demand have been
         * set.
         */
        void onAffClick(CgtProduct cgtProduct);
    }
}
