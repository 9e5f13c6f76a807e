/*
 * Takes a product name from the search field and opens ShopProductResultActivity with it. Cancel
 * closes the screen. Search trims the input and refuses an empty name with a toast. Otherwise it
 * wraps the name in a NearbyShops.ProdListBean and forwards it together with the LatLng the caller
 * passed as "data".
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.NearbyShops;

/**
 * Search for a product in the nearby shops: the name typed here opens the shops that stock it,
 * measured from the place the caller passes as "data".
 */
public class ShopProductSearchActivity extends BaseActivity {

    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_search);
        etName = findViewById(R.id.shopprodsearch_et_name);
        findViewById(R.id.shopprodsearch_tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.shopprodsearch_tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        String name = etName.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.TextToast(mActivity, "请输入商品名称");
            return;
        }
        NearbyShops.ProdListBean bean = new NearbyShops.ProdListBean();
        bean.setProductName(name);
        // Passed on unchanged; when the caller gave none, the result screen gets null.
        LatLng location = getIntent().getParcelableExtra("data");
        startActivity(new Intent(mActivity, ShopProductResultActivity.class)
                .putExtra("name", bean)
                .putExtra("location", location));
    }
}
