/*
 * Lists one row per way of payment with its name, order count and total amount, reusing recycled
 * rows. A tapped row reports its list position to the listener set on the adapter.
 */
package com.torvolia.ketaiyeston.adapter.shopadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.util.List;

/**
 * Sales by way of payment: the way, its order count and its amount; a row opens its sales.
 */
public class SalesPayTypeAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SaleStatisticInfo.MethodList> mDatas;
    private OnItemClickListener onItemClickListener;

    public SalesPayTypeAdapter(Context context, List<SaleStatisticInfo.MethodList> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SaleStatisticInfo.MethodList getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to recycle; a recycled row still shows its old
        // values, so every field is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_summary, parent, false);
        }
        SaleStatisticInfo.MethodList item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTranTypeName());
        ((TextView) convertView.findViewById(R.id.tv_quantity)).setText(item.getQuantity());
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(item.getTotalAmt());
        // A new click handler is set on each bind, so a recycled row reports the position it now
        // shows, not the one it was made for. The listener is looked up at tap time, so one set
        // later still takes effect, and with none set the tap is ignored.
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return convertView;
    }
}
