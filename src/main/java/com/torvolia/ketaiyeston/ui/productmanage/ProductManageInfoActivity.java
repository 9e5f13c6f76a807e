package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.greendao.dblib.bean.ProductInfo;

import java.io.Serializable;

/**
 * Product details opened from the product management list: the product comes as the
 * "prodmanage_data" extra, or only its barcode as "data" for a product that is not known yet.
 * It hands the product on to ProductInfoActivity (a StateActivity reads its view model from its
 * direct superclass, so the details screen cannot be subclassed) and closes.
 */
public class ProductManageInfoActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Serializable info = intent.getSerializableExtra("prodmanage_data");
        if (info == null) {
            ProductInfo product = new ProductInfo();
            product.setBarCode(intent.getStringExtra("data"));
            info = product;
        }
        startActivity(ProductInfoActivity.of(this, (ProductInfo) info));
        finish();
    }
}
