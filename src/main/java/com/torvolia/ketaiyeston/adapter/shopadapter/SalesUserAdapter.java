/*
 * Lists one row per clerk with rank and name, order count and amount, using the same row layout as
 * the payment list. It marks the row at the selected list position, and on a tap it hands the
 * listener the clerk's number rather than the row's position.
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
 * Sales by clerk, ranked: a row reports its rank (1 for the first) to the listener; the chosen
 * clerk is marked.
 */
public class SalesUserAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SaleStatisticInfo.EmpList> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * List position of the marked row, counted from 0; -1 marks none. It is compared with
     * getView's position, not with the clerk's number.
     */
    private int selectPos = -1;

    public SalesUserAdapter(Context context, List<SaleStatisticInfo.EmpList> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SaleStatisticInfo.EmpList getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_summary, parent, false);
        }
        SaleStatisticInfo.EmpList item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getNumber() + ". " + item.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_quantity)).setText(item.getQuantity());
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(item.getTotalAmt());
        // Set on every bind so that a recycled row drops the mark of the row it showed before.
        convertView.setSelected(position == selectPos);
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // item is captured for each bind, so a recycled row reports the clerk it now
                // shows; for example, the clerk numbered 1 at position 0 reports 1.
                onItemClickListener.onItemClick(v, item.getNumber());
            }
        });
        return convertView;
    }
}
