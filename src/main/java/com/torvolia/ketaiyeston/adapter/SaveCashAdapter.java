/*
 * Shows saved-cash records as single TextView rows built in code, each with the date, the system
 * totals for cash, WeChat, Alipay, UnionPay and POS, and the previous day's surplus. addData
 * copies records in by appending them, and clear removes them all. Taps go to an optional
 * OnItemClickListener with the row's current position.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.CashSaveInfo;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** The saved-cash records, one row a day with what each pay way took in. */
public class SaveCashAdapter extends RecyclerView.Adapter<SaveCashAdapter.Holder> {
    private final Context mContext;
    private final List<CashSaveInfo> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SaveCashAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends without clearing, so callers clear first for a fresh load; a null list throws from
     * addAll.
     */
    public void addData(List<CashSaveInfo> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        row.setPadding(24, 24, 24, 24);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CashSaveInfo info = mDatas.get(position);
        // Builds three lines: the date, the per-way totals, then the carried-over surplus.
        holder.text.setText(info.getStateDate() + "\n现金 " + info.getSYS_CASH() + "  微信 " + info.getSYS_WX()
                + "  支付宝 " + info.getSYS_ALI() + "  银联 " + info.getSYS_UNIONPAY() + "  POS " + info.getSYS_POS()
                + "\n昨日结存 " + info.getYesterDaySurplus());
        holder.text.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
