/*
 * Shows the goods of an order, each row with product name, barcode and a last line whose content
 * depends on the type given at construction. setDatas holds the caller's list by reference and
 * redraws the whole list. Taps go to an optional OnItemClickListener with the row's current
 * position.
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
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.ShopDetelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of an order: name, barcode and "price x quantity"; for a stock count (type 1) the
 * counted number instead.
 */
public class OrderDetelsAdapter extends RecyclerView.Adapter<OrderDetelsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * 1 switches the last line to the counted number; 0 (the default) and any other value show
     * price and quantity.
     */
    private final int type;
    private List<ShopDetelInfo> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public OrderDetelsAdapter(Context context) {
        // Same as type 0, so rows show price times quantity.
        this(context, 0);
    }

    public OrderDetelsAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    public void setDatas(List<ShopDetelInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_detels, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopDetelInfo info = mDatas.get(position);
        holder.name.setText(info.getProductName());
        holder.barCode.setText(info.getBarCode());
        // Type 1 shows the take number; otherwise price and quantity are joined as text, e.g.
        // price 5.5 and quantity 3 give "￥5.5 x 3".
        holder.count.setText(type == 1 ? "盘点数: " + info.getTakeNumber()
                : "￥" + info.getPrice() + " x " + info.getQuantity());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, barCode, count;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            barCode = itemView.findViewById(R.id.tv_barcode);
            count = itemView.findViewById(R.id.tv_count);
        }
    }
}
