/*
 * Shows one order's detail and lets the user book its goods into stock. onCreate reads the order
 * code and state from the intent, requests the order detail, and fills the header views and the
 * goods list from the response. The stock-in button is made visible only when the state passed in
 * equals 交易成功; pressing it turns the loaded goods into ProductInfo records and posts them. When
 * the post succeeds, the local product database adds each item's quantity to its stock and stores
 * the seqId the server returns. The stock-in request relies on state left by the detail load:
 * goodsInfos, amtReceive and the order number shown in tvOrderId.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import com.torvolia.ketaiyeston.common.HttpBase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.CgtNoGoodsAdapter;
import com.torvolia.ketaiyeston.model.bean.CgtNoGoodsInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtNoHisDetailActivity extends BaseActivity {
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.rv_goods)
    RecyclerView rvGoods;
    @Bind(R.id.tv_in_stock)
    TextView tvInStock;

    /**
     * Stays empty unless the intent carries orderId, and initView closes the screen when it ends
     * up null or empty.
     */
    private String orderCode = "";
    private RequestHandle mRequestHandle;
    private RequestHandle mStorageRequestHandle;
    private List<CgtNoGoodsInfo> goodsInfos;
    private CgtNoGoodsAdapter cgtNoGoodsAdapter;
    private RequestHandle saveProdInfoRequest;
    /**
     * Taken from the intent's state extra and shown as it is; the detail response never changes
     * it.
     */
    private String orderState;
    /**
     * Set only when the detail response has amtReceive, then sent as totalPrice when stocking in.
     */
    private String amtReceive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_no_his_detail);
        ButterKnife.bind(this);
        // initView must run before getOrderDetails because it fills orderCode and creates
        // goodsInfos and the adapter that the detail callback writes into.
        initView();
        getOrderDetails();
        setListener();
    }

    private void initView() {
        setToolBarTitle("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            orderCode = intent.getStringExtra("orderId");
            orderState = intent.getStringExtra("state");
        }
        // TextUtils.isEmpty treats a missing extra, which is null, the same as an empty string.
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtil.TextToast(mActivity, "该订单不存在");
            finish();
            return;
        }
        rvGoods.setLayoutManager(new LinearLayoutManager(this));

        goodsInfos = new ArrayList<>();
        cgtNoGoodsAdapter = new CgtNoGoodsAdapter(this, goodsInfos);
        rvGoods.setAdapter(cgtNoGoodsAdapter);
    }

    private void setListener() {
        tvInStock.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                inStockCgtNo();
            }
        });
    }

    private void getOrderDetails() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("code", orderCode);
        // The previous detail handle goes to cancelHttpRequestHandle before it is replaced, so
        // only the newest request's handle is kept.
        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle = AppHttpRequests.getInstance().sendCgtNoRequestGet(HttpBase.at("http://203.0.113.1:20080"),
                "/platform/api/getOrderDetail",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        hideLoadingDialog();
                        // A response without data only hides the loading dialog; the views keep
                        // their layout text and no message is shown.
                        if (response != null && response.has("data")) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                if (data.has("code")) {
                                    tvOrderId.setText(data.getString("code"));
                                }
                                if (data.has("orderTime")) {//下单时间
                                    tvOrderTime.setText("订单时间："+data.getString("orderTime"));
                                }
                                if (data.has("itemNum")) {//商品数量
                                    tvGoodsNum.setText(data.getString("itemNum"));
                                }
                                if (data.has("amtReceive")) {//订单总金额
                                    amtReceive = data.getString("amtReceive");
                                    // The amount is shown with a ￥ prefix, so amtReceive 12.50
                                    // shows as ￥12.50, while the bare string is kept for the
                                    // stock-in request.
                                    tvTotal.setText("￥"+data.getString("amtReceive"));
                                }
                                tvState.setText(orderState);
                                //商品信息集合
                                if (data.has("items")) {
                                    // Gson reads the items JSON text as a list of CgtNoGoodsInfo.
                                    List<CgtNoGoodsInfo> list = AppManager.getGson().
                                            fromJson(data.getString("items"), new TypeToken<List<CgtNoGoodsInfo>>() {
                                            }.getType());
                                    // An empty or null goods list returns here, so the list keeps
                                    // its earlier rows and the visibility line below is skipped.
                                    if (list == null || list.size() == 0) {
                                        return;
                                    }
                                    // Clearing and refilling goodsInfos in place, rather than
                                    // assigning a new list, keeps the list that initView passed to
                                    // the adapter as the one that changes.
                                    goodsInfos.clear();
                                    goodsInfos.addAll(list);
                                    cgtNoGoodsAdapter.notifyDataSetChanged();
                                }
                                tvInStock.setVisibility("交易成功".equals(orderState) ? View.VISIBLE : View.GONE);
                            } catch (JSONException e) {
                                ToastUtil.TextToast(mActivity, "获取订单详情异常");
                                finish();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String ret) {
                        // Server errors and network failures end the same way: the dialog is
                        // hidden, an error is shown and the screen closes.
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "获取订单详情异常");
                        finish();
                    }

                    @Override
                    public void onFailure(int resultCode, Header[] headers, Throwable t, JSONObject response) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "获取订单详情异常");
                        finish();
                    }
                });

    }

    /**
     * 入库
     */
    private void inStockCgtNo() {
        // The last save handle goes to cancelHttpRequestHandle before a new save request replaces
        // it.
        cancelHttpRequestHandle(saveProdInfoRequest);
        RequestParams params = new RequestParams();
        List<ProductInfo> goods = new ArrayList<>();
        // Builds one ProductInfo for each loaded goods row; with nothing loaded, the posted
        // prodList is an empty JSON array.
        for (CgtNoGoodsInfo goodsInfo : goodsInfos) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.setBarCode(goodsInfo.getBarCode());
            // num must be a numeric string, such as "3" or "2.5", which becomes the quantity 3.0
            // or 2.5.
            productInfo.setProdNumber(Double.parseDouble(goodsInfo.getNum()));
            productInfo.setRtlPrice(goodsInfo.getPrice());
            // seqId starts empty; the server's reply supplies the seqIds written to the local
            // database below.
            productInfo.setSeqId("");
            productInfo.setProdName(goodsInfo.getGoodsName());
            productInfo.setShopId(PreferenceManager.getInstance().getUserShopId());
            // Cost price and retail price are both filled from the same goods price.
            productInfo.setCstPrice(goodsInfo.getPrice());
            productInfo.setCstSumPrice(goodsInfo.getTotal());
            goods.add(productInfo);
        }

        params.put("prodList", AppManager.getGson().toJson(goods));//商品集合
        // userId falls back to an empty string when no user info is held.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");//用户id
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());//门店Id
        params.put("type", "5");//单据类型
        // The order number is read back from the text tvOrderId shows, which getOrderDetails set
        // from data.code.
        params.put("orderNo", tvOrderId.getText().toString());//订单编号
        params.put("totalPrice", amtReceive);//总金额

        saveProdInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The success toast appears before the reply is parsed, so a reply without data
                // shows this toast and then the data error toast.
                ToastUtil.TextToast(mActivity, "入库成功");
                try {
                    LogUtil.error("TAG",response.getString("data"));
                    //本地对应商品的库存加上其商品数量
                    for (ProductInfo productInfo : goods) {
                        // Barcodes that are empty or four characters or shorter are skipped:
                        // "1234" is ignored, while "12345" is looked up.
                        String strBarCode = productInfo.getBarCode();
                        //先取数据库
                        if (strBarCode.equals("") || strBarCode.length() <= 4) {
                            continue;
                        }
                        ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(strBarCode);
                        if(info != null){
                            // Adds the posted quantity to the stored stock, so a stock of 10 plus
                            // a quantity of 3 gives 13, and the record is then written back.
                            info.setStock(info.getStocke() + productInfo.getProdNumber());
                            ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                        }
                    }
                    //接口返回seqId更新本地
                    List<ProductInfo> data = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    // The reply's data list is matched to local products by barcode with the same
                    // length rule, and only products already in the database get the returned
                    // seqId.
                    for (ProductInfo productInfo : data) {
                        String strBarCode = productInfo.getBarCode();
                        //先取数据库
                        if (strBarCode.equals("") || strBarCode.length() <= 4) {
                            continue;
                        }
                        ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(strBarCode);
                        if (info != null) {
                            info.setSeqId(productInfo.getSeqId());
                            ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                        }
                    }
                } catch (JSONException e) {
                    ToastUtil.TextToast(mActivity, "返回数据有误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String ret) {
                // Shows the message text passed with the error.
                ToastUtil.TextToast(mActivity,ret);
            }

            @Override
            public void onFailure(int resultCode, Header[] headers, Throwable t, JSONObject response) {
                ToastUtil.TextToast(mActivity,"网络异常");
            }
        });
    }
}
