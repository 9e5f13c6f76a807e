/*
 * Shows the details of one stock-in order. The order passed in the launching Intent fills the
 * header fields, then a POST with its orderId fetches the order's commodities into a list.
 * onCreate binds the views and reads the info extra, and only then runs initView and initData;
 * both return early when no order was passed. The response handler relies on the mAdapter that
 * initView creates and replaces shopInfos with the parsed result. The shared order-detail layout
 * is relabelled for stock-in and its payment row is hidden.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderDetelsAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanInDetailsActivity extends BaseActivity {

    @Bind(R.id.order_num)
    TextView order_num;
    @Bind(R.id.order_numTv)
    TextView order_numTv;
    @Bind(R.id.order_date)
    TextView order_date;
    @Bind(R.id.person)
    TextView person;
    @Bind(R.id.person_name)
    TextView person_name;
    @Bind(R.id.sale_goods)
    TextView sale_goods;
    @Bind(R.id.sale_num)
    TextView sale_num;
    @Bind(R.id.recycleView)
    RecyclerView mRecyclerView;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.pay_money)
    TextView pay_money;
    @Bind(R.id.total_layout)
    LinearLayout total_layout;
    @Bind(R.id.pay_layout)
    LinearLayout pay_layout;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    /**
     * Holds the order passed as the "info" extra. It is null when the extra is missing, and then
     * the screen only shows an error toast.
     */
    private CommodityInfo info = null;
    /**
     * Starts empty and is replaced as a whole by the parsed response list; entries are never
     * appended to it.
     */
    private List<ShopDetelInfo> shopInfos = new ArrayList<>();
    private RequestHandle orDerDetealsRequest;  //订单详细网络请求
    private OrderDetelsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_deteals);
        // Binding must come before any field is touched, because the title and back handler below
        // use bound views.
        ButterKnife.bind(this);
        tvBack.setText("入库单详情");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Read before initView and initData because both of them branch on it.
        info = (CommodityInfo) getIntent().getSerializableExtra("info");
        initView();
        initData();
    }

    private void initView() {
        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        // These three labels replace the layout's default headings with stock-in wording.
        order_num.setText("入库单号");
        person.setText("入库人");
        sale_goods.setText("入库商品");
        pay_layout.setVisibility(View.GONE);
        // TotalPrice must be a numeric string, which is formatted to two decimals: "12.5" becomes
        // "12.50" and "3" becomes "3.00". A null or non-numeric value makes parseDouble throw.
        total_money.setText("" + new DecimalFormat("0.00").format(Double.parseDouble(info.getTotalPrice())));
        order_numTv.setText(info.getOrderId());
        // The time of day is cut from the order id's last six characters. For an id ending in
        // 123456, characters -6..-4 give "12" and -4..-2 give "34", so the line reads operatorTime
        // followed by " 12:34". The last two digits are not shown, and an id shorter than six
        // characters makes substring throw.
        order_date.setText(info.getOperatorTime() + " " + info.getOrderId().substring(info.getOrderId().length() - 6, info.getOrderId().length() - 4) + ":" + info.getOrderId().substring(info.getOrderId().length() - 4, info.getOrderId().length() - 2));
        // Falls back to the mobile number only when userName is null; an empty name is shown as it
        // is.
        person_name.setText(info.getUserName() == null ? info.getMobile() : info.getUserName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(ScanInDetailsActivity.this, LinearLayoutManager.VERTICAL));
        // The adapter starts empty and is filled only from the network response.
        mAdapter = new OrderDetelsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

            }

        });
    }

    private void initData() {
        // without order info there is nothing to load
        if (info == null) {
            return;
        }
        // The loading dialog shown here is hidden again in each of the three callbacks below.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("orderId", info.getOrderId());
        // The order id is the only request parameter. The response's data field is parsed below as
        // a JSON array of ShopDetelInfo entries.
        orDerDetealsRequest = AppHttpRequests.getInstance(). sendUserRequestPost("/clouderp-shop-rest/api/commodity/getOrderCommodityInfo", params, new AppHttpCallBack() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // Error code "100" gets a fixed unknown-commodity message; every other code shows
                // the server's own message.
                if (errorCode.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity, errorMsg);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only code "000" with a non-empty data string changes the screen. Any other
                    // code, or missing data, leaves the list and count as they were and shows no
                    // message.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String responseData = response.getString("data");
                            LogUtil.error("response", responseData);
                            if (!TextUtils.isEmpty(responseData)) {
                                // The anonymous TypeToken subclass keeps the List element type,
                                // which Gson needs in order to build ShopDetelInfo objects rather
                                // than generic maps.
                                TypeToken<List<ShopDetelInfo>> stringsType = new TypeToken<List<ShopDetelInfo>>() {
                                };
                                List<ShopDetelInfo> carts = AppManager.getGson().fromJson(responseData, stringsType.getType());
                                if (carts != null) {
                                    shopInfos = carts;
                                    // The count is the number of list entries. Three entries, for
                                    // example, show 共3件商品.
                                    sale_num.setText("共" + shopInfos.size() + "件商品");
                                    mAdapter.setDatas(shopInfos);
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the dialog has already been hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Network failures ignore the status and body and show one generic toast.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }
}
