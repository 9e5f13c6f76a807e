/*
 * Lists the goods of an order with name, quantity, unit price, unit and line total.
 * onCreateViewHolder inflates one layout and keeps its five text views in a holder, and
 * onBindViewHolder formats the values from the list given to the constructor.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtNoGoodsInfo;

import java.util.List;

public class CgtNoGoodsAdapter extends RecyclerView.Adapter<CgtNoGoodsAdapter.GoodsHolder> {
    Context context;
    List<CgtNoGoodsInfo> data;

    public CgtNoGoodsAdapter(Context context, List<CgtNoGoodsInfo> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypeq) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cgt_no_goods, parent, false);



        return new GoodsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        CgtNoGoodsInfo cgtNoGoodsInfo = data.get(position);
        holder.tvGoodsName.setText(cgtNoGoodsInfo.getGoodsName());
        // Values become text by plain string concatenation: a num of 3 shows "x3", a unit name of
        // "box" shows "/box", and a total of "12.50" shows "￥12.50". The price is shown as it is.
        holder.tvNum.setText("x"+cgtNoGoodsInfo.getNum());
        holder.tvPerPrice.setText(cgtNoGoodsInfo.getPrice());
        holder.tvSpec.setText("/"+cgtNoGoodsInfo.getUnitName());
        holder.tvItemAmt.setText("￥"+cgtNoGoodsInfo.getTotal());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    class GoodsHolder extends RecyclerView.ViewHolder {
        private final TextView tvGoodsName;
        private final TextView tvNum;
        private final TextView tvPerPrice;
        private final TextView tvSpec;
        private final TextView tvItemAmt;

        GoodsHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPerPrice = itemView.findViewById(R.id.tv_per_price);
            tvSpec = itemView.findViewById(R.id.tv_spec);
            tvItemAmt = itemView.findViewById(R.id.tv_item_amt);
        }
    }
}
