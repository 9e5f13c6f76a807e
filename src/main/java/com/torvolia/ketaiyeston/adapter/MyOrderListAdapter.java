/*
 * Shows customer orders, each row with shop name, operator time, total price and a status label.
 * setDatas swaps in the caller's list by reference and getItem reads from it, so both see the same
 * objects. Taps go to an optional OnItemClickListener with the row's current position.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.CommodityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer orders: shop, time, total and status of each; a tap is handed to the listener.
 */
public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 until setDatas is called.
     */
    private List<CommodityInfo> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * @param type the order type the list shows (-1: any)
     */
    public MyOrderListAdapter(Context context, int type) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not refresh, so the caller
     * triggers the redraw.
     */
    public void setDatas(List<CommodityInfo> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CommodityInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CommodityInfo info = datas.get(position);
        holder.shop.setText(info.getShopName());
        holder.time.setText(info.getOperatorTime());
        // The total is appended without formatting, so a total of 25.5 shows as ¥25.5.
        holder.total.setText("¥" + info.getTotalPrice());
        // Status codes "0", "1", "3" and "4" get their labels; any other value, including "2" or
        // null, leaves the field empty.
        holder.status.setText("0".equals(info.getStatus()) ? "待支付" : "1".equals(info.getStatus()) ? "支付成功"
                : "3".equals(info.getStatus()) ? "已发货" : "4".equals(info.getStatus()) ? "已收货" : "");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView shop;
        final TextView time;
        final TextView total;
        final TextView status;

        Holder(View itemView) {
            super(itemView);
            shop = itemView.findViewById(R.id.tv_shop_name);
            time = itemView.findViewById(R.id.tv_time);
            total = itemView.findViewById(R.id.tv_total);
            status = itemView.findViewById(R.id.tv_status);
        }
    }
}
