/*
 * Binds order rows with a status icon, the order date, the total quantity text and the amount.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MyOrder;

import java.util.List;

public class MyOrderAdapter extends CommonAdapter<MyOrder> {

    public MyOrderAdapter(Context context, List<MyOrder> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MyOrderAdapter(Context context, List<MyOrder> mMyOrder) {
        super(context, mMyOrder, R.layout.myorder_item);
    }

    @Override
    public void convert(ViewHolder holder, MyOrder myorder) {
        // Status "1" shows the hisorder icon and any other value the onpayorder icon; a null
        // status throws NullPointerException because equals is called on it.
        if (myorder.getPmtStatus().equals("1")) {
            holder.setImageResource(R.id.myorder_item_img, R.mipmap.hisorder);
        } else {
            holder.setImageResource(R.id.myorder_item_img, R.mipmap.onpayorder);
        }
        holder.setText(R.id.tv_time, myorder.getOrderDate());
        holder.setText(R.id.tv_code, "订购总计:" + myorder.getQty() + "条");
        // Concatenating with "" turns the amount into the String that setText takes.
        holder.setText(R.id.tv_total, myorder.getAmt() + "");
    }
}
