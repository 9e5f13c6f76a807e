/*
 * Shows one product's details. of() stores the ProductInfo as a serializable extra, and onCreate
 * reads it back into the data binding. The activity itself is bound as the view, so the layout can
 * reach shelfProduct, which opens the shelf editor for that product.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityProductInfoBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;

public class ProductInfoActivity extends StateActivity<ProductInfoViewModel, ActivityProductInfoBinding> {
    /**
     * onCreate reads this extra back with the same Common.EXTRA key and casts it, so both sides
     * must keep that key in step.
     */
    public static Intent of(Context context, ProductInfo productInfo) {
        return new Intent(context, ProductInfoActivity.class)
                .putExtra(Common.EXTRA, productInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_product_info);
        binding.setView(this);
        binding.setData((ProductInfo) getIntent().getSerializableExtra(Common.EXTRA));
    }


    /**
     * Unlike ProductOnlineMallActivity.shelfProduct, this does no stock check and waits for no
     * result.
     */
    public void shelfProduct(ProductInfo data) {
        startActivity(ShelfProductEditActivity.of(this,data));
    }
}
