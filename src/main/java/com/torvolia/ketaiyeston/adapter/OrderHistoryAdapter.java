/*
 * Shows order history as a swipeable list that mixes title rows and order rows, with
 * HistoryTypeItem's type used as the view type. Title rows are TextViews built in code and order
 * rows come from a layout. One Holder looks up every field, so fields missing from a row's view
 * stay null and each bind touches only the fields its row has. An order row is bound from an
 * OrderDetail when dataType is 1, or from a MyOrder otherwise, and a tap opens the matching detail
 * screen.
 */
package com.torvolia.ketaiyeston.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.model.bean.HistoryTypeItem;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * Rows of the order history: titles (type 0) and orders (type 1). An order row is either the
 * unpaid order of the period (dataType 1, an OrderDetail) or a past order (a MyOrder); tapping it
 * opens its detail.
 */
public class OrderHistoryAdapter extends SwipeMenuAdapter<OrderHistoryAdapter.Holder> {
    private final Context mContext;
    /**
     * Held by reference, so the caller's later changes appear once the adapter is notified.
     */
    private final List<HistoryTypeItem> mItems;
    private OnSwipeTouchListener onSwipeTouchListener;

    /**
     * Receives the adapter position of an order row when a finger goes down on it.
     */
    public interface OnSwipeTouchListener {
        void onSwipeTouch(int position);
    }

    public OrderHistoryAdapter(Context context, List<HistoryTypeItem> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnSwipeTouchListener(OnSwipeTouchListener listener) {
        onSwipeTouchListener = listener;
    }

    public HistoryTypeItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // View type 0 is a title; every other type gets the order row layout.
        if (viewType == 0) {
            TextView title = new TextView(mContext);
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Giving the built view this id lets Holder find it, since findViewById also matches
            // the view it is called on.
            title.setId(R.id.tv_title);
            return title;
        }
        return LayoutInflater.from(mContext).inflate(R.layout.cgt_no_myorder_item, parent, false);
    }

    @Override
    public Holder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new Holder(realContentView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HistoryTypeItem item = mItems.get(position);
        if (item.getType() == 0) {
            holder.title.setText(item.getTitle());
            // Title rows return before any listener is set, so they take no taps and send no touch
            // reports.
            return;
        }
        if (item.getDataType() == 1) {
            OrderDetail order = item.getOrderDetail();
            // A missing order number shows as just the prefix.
            holder.code.setText("订单号: " + (order.getCoNum() == null ? "" : order.getCoNum()));
            holder.time.setText(order.getStateDate());
            // The amount is rounded to two decimals, so 30 shows as "¥30.00".
            holder.total.setText(String.format("¥%.2f", order.getOrdAmtSum()));
            holder.state.setText("待支付");
            holder.itemView.setOnClickListener(v -> IntentUtils.gotoOrderDetailActivity(mContext, order, 2));
        } else {
            MyOrder order = item.getHistoryItem();
            holder.code.setText("订单号: " + order.getCoNum());
            holder.time.setText(order.getOrderDate());
            holder.total.setText(String.format("¥%.2f", order.getAmt()));
            // Only pay status "1" counts as paid; anything else, null included, shows as unpaid.
            holder.state.setText("1".equals(order.getPmtStatus()) ? "已付款" : "待支付");
            // mContext must be an Activity here, since the result comes back to it under
            // REQ_NEXT_BUY; with no customer info an empty customer code is sent.
            holder.itemView.setOnClickListener(v -> ((Activity) mContext).startActivityForResult(
                    IntentUtils.getMyOrderDetailActivity(mContext, order, "his",
                            AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : ""),
                    OrderHistoryActivity.REQ_NEXT_BUY));
        }
        // Returning false leaves the event unconsumed, so click and swipe handling still receive
        // it.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onSwipeTouchListener != null) {
                onSwipeTouchListener.onSwipeTouch(holder.getAdapterPosition());
            }
            return false;
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView code;
        final TextView time;
        final TextView total;
        final TextView state;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            code = itemView.findViewById(R.id.tv_code);
            time = itemView.findViewById(R.id.tv_time);
            total = itemView.findViewById(R.id.tv_total);
            state = itemView.findViewById(R.id.tv_state);
        }
    }
}
