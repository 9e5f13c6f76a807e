/*
 * Fills each row of a swipeable product list from a ProductInfo, using the layout id the caller
 * passes to SwipeAdapter.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * Product storage (stock-in) list: name, barcode, quantity and cost price of each product.
 */
public class StorageSwipeAdapter extends SwipeAdapter {

    public StorageSwipeAdapter(Context context, List<ProductInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Writes four labels: the product name, the barcode after "条码：", the quantity as "x" plus the
     * number, and the cost price after a ¥ sign.
     */
    @Override
    public void convert(ViewHolder holder, ProductInfo item) {
        holder.setText(R.id.storageitem_tv_name, item.getProdName());
        holder.setText(R.id.storageitem_tv_barcode, "条码：" + item.getBarCode());
        holder.setText(R.id.storageitem_tv_num, "x" + item.getProdNumber());
        holder.setText(R.id.storageitem_tv_price, "￥" + item.getCstPrice());
    }
}
