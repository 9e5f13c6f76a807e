/*
 * Shows make-stock order records in a swipeable list, one row per record with its id, operate time
 * and user name. The adapter keeps its own copy of the records: setDatas replaces them wholesale,
 * deleteItem removes one, and row taps go to an optional OnItemClickListener with the row's
 * current position. SwipeMenuAdapter asks onCreateContentView for the row content and then
 * onCompatCreateViewHolder to wrap it, so a row is built in those two steps.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MakeProdStockInfo;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock-taking records (list of make-stock orders): order id, time and operator.
 */
public class MakeProdStockAdapter extends SwipeMenuAdapter<MakeProdStockAdapter.Holder> {
    private final Context mContext;
    /**
     * Chooses the order-id prefix: 4 gets the stock-count prefix, and any other value gets the
     * plain one.
     */
    private final int type;
    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to them are not seen
     * here.
     */
    private final List<MakeProdStockInfo> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MakeProdStockAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * A null list just empties the adapter; either way the whole list is redrawn.
     */
    public void setDatas(List<MakeProdStockInfo> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public MakeProdStockInfo getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * position must be in range or List.remove throws; only this one row is animated out.
     */
    public void deleteItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_make_prod_stock, parent, false);
    }

    @Override
    public Holder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new Holder(realContentView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MakeProdStockInfo info = mDatas.get(position);
        holder.orderId.setText((type == 4 ? "盘库单号：" : "单号：") + info.getId());
        holder.time.setText(info.getOperateTime());
        holder.name.setText(info.getUserName());
        // The position is read at click time, so rows shifted by deleteItem report their new
        // index.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView orderId;
        final TextView time;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.makeitem_tv_orderid);
            time = itemView.findViewById(R.id.makeitem_tv_time);
            name = itemView.findViewById(R.id.makeitem_tv_name);
        }
    }
}
