/*
 * Quantity stepper for one product's order line: a minus button, an editable count and a plus
 * button, all tied to a CgtProduct given through setData. The first plus or count tap for a
 * product asks the server for its purchase limit, stores it on the product and marks it checked.
 * Later taps act locally against that limit. Each change updates the product's order count and is
 * reported through OnNumClickListener, and some paths also post an OrderChangedEvent. Tapping the
 * count opens a CartNumDialog, and the number submitted there becomes the new count.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class NumEditText extends RelativeLayout implements View.OnClickListener  {
    private Context mContext;
    private ImageButton numadd;
    private ImageButton numdes;
    private EditText numedit;
    /**
     * Tell the getCgtLmt callback which tap started the limit fetch: the plus button leads to an
     * increment, the count field leads to the quantity dialog.
     */
    private static final int FROM_BTN = 1;
    private static final int FROM_ET = 2;
    /**
     * Upper bound for the count, replaced by the product's limit in setData and by the fetched
     * limit in getCgtLmt. Only the request callback reads it.
     */
    int maxnum = 999999;
    /**
     * Handle of the most recent limit request, kept so a new fetch can cancel it.
     */
    private RequestHandle cgtRequest;
    private OnNumClickListener mListener;
    private CgtProduct cgtProduct;
    private ProductTypeItem productTypeItem;
    /**
     * Host callbacks, each passed the same CgtProduct after its order count has changed. setLimit
     * is called after a limit fetch or a dialog submit.
     */
    public interface OnNumClickListener{
        void onAddIvClick(CgtProduct cartEntity);
        void onDecIvClick(CgtProduct cartEntity);
        void onNumClick(CgtProduct cartEntity);
        void setLimit(CgtProduct cartEntity);
    }
    public void setNumOnNumClickListener(OnNumClickListener listener){
        this.mListener = listener;
    }

    public NumEditText(Context context) {
        this(context,null);
    }

    /**
     * Inflation runs before listener wiring because initListener uses the buttons that initView
     * finds.
     */
    public NumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }



    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_num_edit,this);
        numdes = (ImageButton) findViewById(R.id.dec_iv);
        numadd = (ImageButton) findViewById(R.id.add_iv);
        numedit = (EditText) findViewById(R.id.num_tv);
        // Minus stays disabled until setData sees a count above zero.
        numdes.setEnabled(false);
    }

    private void initListener() {
        numadd.setOnClickListener(this);
        numdes.setOnClickListener(this);
        numedit.setOnClickListener(this);
    }

    /**
     * Must be called before any tap, since onClick and the request callback read the stored
     * product. Plus stays enabled while the count is below the limit: limit 5 with count 3 enables
     * it, count 5 disables it. Minus is enabled only for counts above 0.
     */
    public void setData(CgtProduct cgtProduct){
        this.cgtProduct = cgtProduct;
        LogUtil.info("cgt",cgtProduct.getProductName()+"\t num="+cgtProduct.getOrderNum());
        numedit.setText(cgtProduct.getOrderNum()+"");
        maxnum = cgtProduct.getLimit();
        // 9999 means no purchase limit
        if(cgtProduct.getLimit()==9999 || cgtProduct.getLimit()> cgtProduct.getOrderNum()){
            numadd.setEnabled(true);
        }else {
            numadd.setEnabled(false);
        }
        if(cgtProduct.getOrderNum()>0){
            numdes.setEnabled(true);
        }else {
            numdes.setEnabled(false);
        }
    }
    @Override
    public void onClick(View v) {
        // An empty field counts as 0.
        String  numString = numedit.getText().toString().trim();
        int parseInt = 0;
        if(!"".equals(numString) && numString.length() != 0){
            parseInt = Integer.parseInt(numString);
        }
        numedit.clearFocus();
        switch (v.getId()) {
            case R.id.dec_iv:
                // For this org code and products whose isColMutil is not "1", minus steps down by
                // one only when the count is above 4 and the limit is above 4, as plus starts such
                // a product at 4. Otherwise it drops straight to 0. Example: count 6, limit 10
                // gives 5; count 4, limit 10 gives 0.
                if("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil())){
                    if(parseInt > 4 && 4 < cgtProduct.getLimit()){
                        parseInt = parseInt-1;
                        numedit.setText(String.valueOf(parseInt));
                        // The product's order count changes only when a listener is set, here and
                        // in every branch below; without one, only the text changes.
                        if (mListener != null) {
                            cgtProduct.setOrderNum(cgtProduct.getOrderNum()-1);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    }else{
                        numedit.setText(String.valueOf(0));
                        if (mListener != null) {
                            cgtProduct.setOrderNum(0);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    }
                }else{
                    // Other products step down by one on each tap.
                    parseInt = parseInt - 1;
                    numedit.setText(String.valueOf(parseInt));
                    if (mListener != null) {
                        cgtProduct.setOrderNum(cgtProduct.getOrderNum()-1);
                        mListener.onDecIvClick(cgtProduct);
                    }
                }
                break;
            case R.id.add_iv:
               // Until the limit has been fetched for this product, plus only starts a server
               // request. The increment happens in the response handler when the count is below
               // the returned limit.
               if(!cgtProduct.isHasCheckLimt()){
                    if(AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
                       getCgtLmt(AppManager.getCgtCustInfo().getCustCode(),parseInt,FROM_BTN);
                   }else {
                        // Without a customer code, no request is sent and an error toast is shown.
                        ToastUtil.TextToast(mContext,"新商盟账号获取异常");
                   }
                }else {
                    if("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil())){
                        // Mirror of the minus rule: below 4, the count jumps straight to 4 when
                        // the limit exceeds 4, so count 0 with limit 10 gives 4. From 4 upward it
                        // adds one per tap.
                        if(parseInt < 4 && 4 < cgtProduct.getLimit()){
                            parseInt = 4;
                            numedit.setText(String.valueOf(parseInt));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(4);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        }else{
                            parseInt = parseInt + 1;
                            numedit.setText(String.valueOf(parseInt));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(cgtProduct.getOrderNum()+1);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        }
                    }else{
                        // Other products rise by one only while below the limit; with limit 3 and
                        // count 3 the tap does nothing.
                        if (parseInt < cgtProduct.getLimit()) {
                            parseInt = parseInt + 1;
                            numedit.setText(String.valueOf(parseInt));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(cgtProduct.getOrderNum()+1);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        }
                    }

                }
                break;
            case R.id.num_tv:
                // As with plus, an unchecked limit is fetched first, and the response opens the
                // dialog through FROM_ET.
                if(!cgtProduct.isHasCheckLimt()){
                    if(AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
                        getCgtLmt(AppManager.getCgtCustInfo().getCustCode(),parseInt,FROM_ET);
                    }else {
                        ToastUtil.TextToast(mContext,"新商盟账号获取异常 ，请重新登录");
                    }
                }else {
                    // A product whose limit is 0 gets no dialog.
                    if(cgtProduct.getLimit() == 0){
                        return ;
                    }
                    showNumDialog();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 获取限购
     * @param custCode 新商盟ID
     */
    private void getCgtLmt(String custCode,int orderNum,int from) {
        ((BaseActivity)mContext).showLoadingDialog();
        // The hosting Context must be a BaseActivity, because the loading dialog is shown and
        // hidden through that cast in every callback.
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("productCode", cgtProduct.getProductCode());
        params.put("orderNo", "");
        // Cancelling an unfinished earlier request keeps two responses from both updating the same
        // product.
        if(cgtRequest != null && !cgtRequest.isFinished()){
            cgtRequest.cancel(true);
        }
        cgtRequest =  AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCgtLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                    ((BaseActivity)mContext).hideLoadingDialog();
                    try {
                        // Only a "000" code with a data object changes anything; any other reply
                        // just hides the loading dialog.
                        if ("000".equals(json.getString("code"))) {
                            if(json.has("data")){
                                JSONObject data = json.getJSONObject("data");
                                if(data != null){
                                    // The fetched limit replaces the product's limit and marks it
                                    // checked, so later taps skip the fetch.
                                    int qtyLmt = data.getInt("qtyLmt");
                                    cgtProduct.setLimit(qtyLmt);
                                    maxnum = qtyLmt;
                                    cgtProduct.setHasCheckLimt(true);
                                    // A limit of 0 or less zeroes the count, disables plus,
                                    // notifies the listener and posts an order change event.
                                    if(maxnum <= 0){
                                        numedit.setText("0");
                                        numadd.setEnabled(false);
                                        if(mListener != null){
                                            cgtProduct.setOrderNum(0);
                                            mListener.setLimit(cgtProduct);
                                            mListener.onAddIvClick(cgtProduct);
                                        }
                                        EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));

                                    }else if(cgtProduct.getOrderNum() >= maxnum){
                                        numadd.setEnabled(false);
                                        if(mListener != null){
                                            mListener.setLimit(cgtProduct);
                                            mListener.onAddIvClick(cgtProduct);
                                        }
                                    }else{
                                        // With room left under the limit, a plus tap adds one and
                                        // posts the change event: limit 5 and count 2 become 3. A
                                        // count-field tap opens the dialog instead.
                                        if(from == FROM_BTN){
                                            if (mListener != null) {
                                                cgtProduct.setOrderNum(cgtProduct.getOrderNum()+1);
                                                numedit.setText(String.valueOf(cgtProduct.getOrderNum()));
                                                mListener.setLimit(cgtProduct);
                                                mListener.onAddIvClick(cgtProduct);
                                            }
                                            EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                        }else if(from == FROM_ET){
                                            showNumDialog();
                                        }
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response is only logged; the loading dialog has already been
                        // hidden.
                        e.printStackTrace();
                    }
            }

            @Override
            public void onError(String statusCode, String errorMsg) {
                ((BaseActivity)mContext).hideLoadingDialog();
                ToastUtil.TextToast(mContext,errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject json) {
                ((BaseActivity)mContext).hideLoadingDialog();
                // Transport failures show a fixed network error toast.
                ToastUtil.TextToast(mContext,"网络异常");
            }
        });
    }
    private void showNumDialog() {
        CartNumDialog cartNumDialog = new CartNumDialog(mContext,cgtProduct);
        cartNumDialog.setCanceledOnTouchOutside(true);
        cartNumDialog.setSubmitListener(new CartNumDialog.OnCartNumListener() {
            @Override
            public void onSubmitClick(int num) {
                // Without a listener, the submitted number is dropped entirely.
                if (mListener != null) {
                    numedit.setText(String.valueOf(num));
                    int max = cgtProduct.getLimit() ;
                    // The stored count is capped at the limit: with limit 10, submitting 15 stores
                    // 10.
                    cgtProduct.setOrderNum(num >= max ? max : num);
                    mListener.setLimit(cgtProduct);
                    mListener.onNumClick(cgtProduct);
                }
            }
        });
        cartNumDialog.show();
    }

}
