package com.torvolia.ketaiyeston.ui.productmanage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.util.Common;
import com.greendao.dblib.bean.ProductInfo;

import java.io.Serializable;

/**
 * Product details opened from the product management list: the product comes as the
 * "prodmanage_data" extra, or only its barcode as "data" for a product that is not known yet.
 */
public class ProductManageInfoActivity extends ProductInfoActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Serializable info = intent.getSerializableExtra("prodmanage_data");
        if (info == null) {
            ProductInfo product = new ProductInfo();
            product.setBarCode(intent.getStringExtra("data"));
            info = product;
        }
        intent.putExtra(Common.EXTRA, info);
        super.onCreate(savedInstanceState);
    }
}
