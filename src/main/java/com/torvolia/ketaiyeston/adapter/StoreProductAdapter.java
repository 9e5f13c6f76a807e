/*
 * Binds a shop's products through BaseQuickAdapter, which supplies the rows from the caller's
 * layout and calls convert for each product.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.bean.ProductInfo;

/**
 * A shop's goods: picture, name, price and stock, with a button that puts one in the cart.
 */
public class StoreProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    private final Context context;

    public StoreProductAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        // addOnClickListener makes a tap on the sale_add button go to the adapter's item-child
        // click listener, so the adapter's owner decides what adding does.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_stock, "库存: " + item.getStock())
                .addOnClickListener(R.id.sale_add);
        // The picture is loaded by ImageLoadOldUtil into the row's iv_pic.
        ImageLoadOldUtil.setShopIcon(context, item.getImageUrl(), helper.getView(R.id.iv_pic));
    }
}
