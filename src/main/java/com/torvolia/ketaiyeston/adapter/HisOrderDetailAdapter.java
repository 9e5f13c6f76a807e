/*
 * Fills one row per product of a past order through CommonAdapter: the picture is loaded by
 * CgtHelper, and the name, unit price and quantity are shown as text.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.HisOrderDetailItem;
import com.torvolia.ketaiyeston.ui.cgtorder.CgtHelper;

import java.util.List;

/**
 * The products of a past order: picture, name, price and the quantity.
 */
public class HisOrderDetailAdapter extends CommonAdapter<HisOrderDetailItem.DataBean> {

    public HisOrderDetailAdapter(Context context, List<HisOrderDetailItem.DataBean> items) {
        super(context, items, R.layout.item_order_detail_goods);
    }

    @Override
    public void convert(ViewHolder holder, HisOrderDetailItem.DataBean item) {
        CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), (ImageView) holder.getView(R.id.goodImage));
        holder.setText(R.id.nameText, item.getProductName());
        // Two decimals over the unit, falling back to 条 when the unit is null; e.g. price 12.5
        // with no unit gives ¥12.50/条.
        holder.setText(R.id.priceText, String.format("¥%.2f/%s", item.getPrice(), item.getUnit() == null ? "条" : item.getUnit()));
        holder.setText(R.id.orderNumText, "x" + item.getQty());
    }
}
