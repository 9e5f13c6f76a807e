/*
 * Lists inbound orders in a RecyclerView using the platform two-line row: order number and
 * operator time on top, total price below. Row taps go to the OnItemClickListener with the row's
 * current position.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.CommodityInfo;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;

import java.util.List;

/**
 * The inbound (入库) orders: order number and time, then the total (the app names no inbound status in words).
 */
public class InboundListAdapter extends RecyclerView.Adapter<InboundListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Null until setDatas is called; getItemCount treats that as an empty list, but getItem would
     * throw.
     */
    private List<CommodityInfo> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public InboundListAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<CommodityInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public CommodityInfo getItem(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommodityInfo info = mDatas.get(position);
        // E.g. order "A1" at "10:30" shows as "A1  10:30", with two spaces between.
        holder.title.setText(info.getOrderId() + "  " + info.getOperatorTime());
        holder.info.setText("￥" + info.getTotalPrice());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Read at tap time so moves after binding are reflected; NO_POSITION (-1) once the
                // row is gone.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds text1 and text2 of simple_list_item_2 so binding skips the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            info = itemView.findViewById(android.R.id.text2);
        }
    }
}
