/*
 * Shows one page of sales orders in a list and opens an order's details on tap. loadOrders() picks
 * its filter from the "type" extra. A value of 2 posts the shop, clerk, user type, date range and
 * tranType taken from the intent. Any other value, including 0 when absent, posts the stored shop
 * id, the local shop's employee type and the current user as operator. The answer's "list" array
 * replaces the orders, the empty-state view is toggled, and the adapter redraws.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The shop's sales orders. From the store page (type 0) all of the current shop's orders; from the
 * summary (type 2) those of one clerk, period and way of payment, as the extras give. An order
 * opens its details.
 */
public class SalesListNewActivity extends BaseActivity {

    /**
     * Backs the adapter and serves as the lookup for taps; its contents are replaced as a whole on
     * each successful load.
     */
    private final List<CommodityInfo> orders = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_list_new);
        setTitle("销售清单");
        ListView list = findViewById(R.id.lv_sales);
        // An inline adapter reading orders directly with no copy of its own, so a refresh needs
        // only notifyDataSetChanged after orders changes.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return orders.size();
            }

            @Override
            public CommodityInfo getItem(int position) {
                return orders.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused when the list offers one, so every field is set on each call to
                // keep an older order's values from showing.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_sales_summary, parent, false);
                }
                CommodityInfo info = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_name)).setText(info.getOrderId());
                ((TextView) convertView.findViewById(R.id.tv_quantity)).setText(info.getOperatorTime());
                ((TextView) convertView.findViewById(R.id.tv_amount)).setText("￥" + info.getTotalPrice());
                return convertView;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                IntentUtils.gotoSaleOrderDetealsActivity(mActivity, orders.get(position), SalesOrderDetealActivity.TYPE_SALELIST));
        loadOrders();
    }

    private void loadOrders() {
        Intent intent = getIntent();
        RequestParams params = new RequestParams();
        // Only 2 selects the summary filter; 0, 1 or a missing extra all fall through to the store
        // filter.
        if (intent.getIntExtra("type", 0) == 2) {
            params.put(HttpConstants.SALESLIST_SHOPID, intent.getStringExtra("shopId"));
            params.put(HttpConstants.SALESLIST_USERID, intent.getStringExtra("userId"));
            params.put(HttpConstants.SALESLIST_USERTYPE, intent.getStringExtra("userType"));
            params.put("beginDate", intent.getStringExtra("beginDate"));
            params.put("endDate", intent.getStringExtra("endDate"));
            params.put("tranType", intent.getStringExtra("tranType"));
        } else {
            ShopsInfo shop = AccountManager.getInstance().getLocalUserShopInfo();
            // The shop id comes from saved preferences, while the employee type comes from the
            // locally stored shop; with no stored shop an empty type is sent.
            params.put(HttpConstants.SALESLIST_SHOPID, PreferenceManager.getInstance().getUserShopId());
            params.put(HttpConstants.SALESLIST_USERTYPE, shop != null ? shop.getEmpType() : "");
            params.put(HttpConstants.SALESLIST_OPERATOR, AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        }
        // Always the first page; no further pages are requested here.
        params.put(HttpConstants.SALESLIST_PAGE, 1);
        showLoadingDialog();
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.SALESLIST_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A missing "list" field parses as an empty array. Gson returns null for the text
                // "null", and the check below turns that into an empty list.
                List<CommodityInfo> list = AppManager.getGson().fromJson(response.optString("list", "[]"),
                        new TypeToken<List<CommodityInfo>>() {}.getType());
                orders.clear();
                if (list != null) {
                    orders.addAll(list);
                }
                // The empty-state view is switched from the refreshed list before the adapter is
                // told.
                findViewById(R.id.ll_no_data).setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                // On an error the previous orders stay on screen.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }
}
