/*
 * Shows the product list of one shop. The title comes from the NearbyShops extra when present,
 * otherwise from a fixed caption. The shop id extra is posted to the product-list endpoint. On
 * success the response's "data" field is parsed into ProductInfo objects and handed to the adapter
 * in one go. Errors and network failures only toast, leaving the list empty.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.StoreProductAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The goods of the shop given as "shopId" (and "shop").
 */
public class ListGoodsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_info_list);
        NearbyShops shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        setTitle(shop != null ? shop.getShopName() : "店铺商品");
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Created before the request so that the success callback, which captures it, can fill it.
        StoreProductAdapter adapter = new StoreProductAdapter(R.layout.item_store_product, this);
        list.setAdapter(adapter);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The id is read straight from the intent, unlike the title, which falls back when the
        // shop object is missing.
        params.put("shopId", getIntent().getStringExtra("shopId"));
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getShopProductList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // setNewData replaces whatever the adapter held; optString returns text even when
                // "data" is absent, so the parser is never handed null.
                adapter.setNewData(AppManager.GsonToList(response.optString("data"), ProductInfo.class));
            }

            @Override
            public void onError(String code, String msg) {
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
