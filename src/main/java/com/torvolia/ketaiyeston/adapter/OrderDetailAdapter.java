/*
 * Binds each ordered product of a CommonAdapter list to a row: a picture from CgtHelper using the
 * product code and image URL, then the name, unit price and ordered quantity.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.ui.cgtorder.CgtHelper;

import java.util.List;

/**
 * The products of an order being placed: picture, name, price and the quantity ordered.
 */
public class OrderDetailAdapter extends CommonAdapter<OrderItem> {

    public OrderDetailAdapter(Context context, List<OrderItem> items) {
        super(context, items, R.layout.item_order_detail_goods);
    }

    @Override
    public void convert(ViewHolder holder, OrderItem item) {
        CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), (ImageView) holder.getView(R.id.goodImage));
        holder.setText(R.id.nameText, item.getProductName());
        // The price is rounded to two decimals and joined with the unit, falling back to a fixed
        // unit when none is set: 12.5 with no unit gives "¥12.50/条".
        holder.setText(R.id.priceText, String.format("¥%.2f/%s", item.getPrice(), item.getUnit() == null ? "条" : item.getUnit()));
        holder.setText(R.id.orderNumText, "x" + item.getOrdQty());
    }
}
