/*
 * Binds trace records from a list it shares with the caller into item rows. Each row shows the
 * product name, the stock-in time, and the logistics and case codes, with a label-only line when a
 * code is null. Row taps go to the single listener set through setOnItemClickLister, together with
 * the row's position. Because mDatas is the caller's own list, the caller must notify the adapter
 * after changing it.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import java.util.ArrayList;

public class VMHistoryAdapter extends RecyclerView.Adapter<VMHistoryAdapter.VMViewHolder> {
    /**
     * The caller's list itself, not a copy, so the caller's changes appear after a notify call.
     */
    private ArrayList<VMHistoryEntity> mDatas;
    private Context context;

    /**
     * Must be set before any row is tapped, since the row click handler calls it directly.
     */
    public OnItemClickLister onItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public VMHistoryAdapter(ArrayList<VMHistoryEntity> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        return new VMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VMViewHolder holder, int position) {
        VMHistoryEntity mData = mDatas.get(position);
        // A null code shows only its label; otherwise the label and code are joined.
        holder.tv_logistics_code.setText(mData.getDeliveryCode() == null ? "瓶背标物流码:" : "瓶背标物流码:" + mData.getDeliveryCode());//物流码
        holder.tv_anti_fake_code.setText(mData.getPackageCode() == null ? "箱码:" : "箱码:" + mData.getPackageCode());//箱码
        holder.tv_name.setText(mData.getProductName());
        holder.tv_time.setText("入库时间：" + mData.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class VMViewHolder extends RecyclerView.ViewHolder {

        TextView tv_logistics_code;//物流码
        TextView tv_anti_fake_code;//箱码
        TextView tv_name;
        TextView tv_time;

        public VMViewHolder(View itemView) {
            // The four text views are looked up once per holder and reused whenever the row is
            // rebound.
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_logistics_code = itemView.findViewById(R.id.tv_logistics_code);
            tv_anti_fake_code = itemView.findViewById(R.id.tv_anti_fake_code);
        }
    }

    
    
}
