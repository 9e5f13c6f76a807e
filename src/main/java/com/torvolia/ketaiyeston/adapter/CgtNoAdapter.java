/*
 * Lists orders in a swipe-menu list, showing the order number, time, amount received and state,
 * and opens the order detail when a row is tapped. The swipe base takes the row content from
 * onCreateContentView and the holder from onCompatCreateViewHolder. removeSelfItem drops a row
 * after a swipe delete.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtNoInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuAdapter;

import java.util.List;

public class CgtNoAdapter extends SwipeMenuAdapter<CgtNoAdapter.OrderViewHolder> {
    private Context mContext;
    private List<CgtNoInfo> mDatas;
    private LayoutInflater mInflater;

    public CgtNoAdapter(Context context, List<CgtNoInfo> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.cgt_no_myorder_item, parent, false);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Every bound holder is marked not recyclable, so rows are not reused for other positions.
        holder.setIsRecyclable(false);
        final CgtNoInfo cgtNoInfo = mDatas.get(position);
        holder.tvCode.setText("订单号: "+cgtNoInfo.getCode());
        holder.tvTime.setText(cgtNoInfo.getOrderTime());
        holder.tvTotal.setText(cgtNoInfo.getAmtReceive());

        // A new listener is set on each bind and captures this row's order, so a tap opens the
        // detail for that order's code and state.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoCgtNoOrderDetailActivity(mContext, cgtNoInfo.getCode(), cgtNoInfo.getState());
            }
        });

        holder.tvState.setText(cgtNoInfo.getState());

    }

    /**
     * 删除RecycleView 滑动删除后的Item
     * @param position
     */
    public void removeSelfItem(int position) {
        // This removes the item from the list passed to the constructor, because the field holds
        // that same reference; notifyDataSetChanged then rebinds every row. A position outside the
        // list throws IndexOutOfBoundsException.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new OrderViewHolder(realContentView);
    }

    /*ViewHolder 对应 xml 中*/
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCode;
        private final TextView tvTime;
        private final TextView tvTotal;
        private final TextView tvState;

        public OrderViewHolder(View itemView) {
            super(itemView);

            tvCode = itemView.findViewById(R.id.tv_code);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvState = itemView.findViewById(R.id.tv_state);

        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after a row is removed.
        return position;
    }
}
