/*
 * Draws a ranking list in which each row shows its 1-based rank, the product name, the total text,
 * and a bar sized against the largest total. setMax must be called with the ranked data before the
 * bars fill. While max is 0, binding leaves the progress untouched.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.TOPInfo;

import java.util.List;

public class TOPGoodsAdapter extends RecyclerView.Adapter<TOPGoodsAdapter.TOPHolder> {
    Context context;
    List<TOPInfo> data;
    /**
     * Largest parsed total; 0 means bars are not set.
     */
    private float max = 0;

    public TOPGoodsAdapter(Context context, List<TOPInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public TOPHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_top_goods_list, viewGroup, false);
        return new TOPHolder(inflate);
    }

    /**
     * Scans the list passed in, which is separate from data. A null or empty list resets max to 0
     * and returns without a refresh, so rows already drawn keep their bars. Because the scan
     * starts at 0, an all-negative list also leaves max at 0.
     */
    public void setMax(List<TOPInfo> data) {
        float max = 0;
        if (data == null || data.size() == 0) {
            this.max = 0;
            return;
        }
        for (TOPInfo datum : data) {
            float aFloat = Float.parseFloat(datum.getTotal());
            if (aFloat > max) {
                max = aFloat;
            }
        }
        this.max = max;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TOPHolder topHolder, int i) {

        TOPInfo item = data.get(i);
        topHolder.tvPos.setText((i + 1) + "");

        // Any exception, such as a non-numeric total, is caught and ignored. By then the money
        // text is already set, but the bar keeps the value from this holder's previous binding.
        try {
            if (item.getProdName() != null && !TextUtils.isEmpty(item.getProdName()) ) {
                String s = item.getProdName() != null ? item.getProdName() : "";
                topHolder.tvName.setText(s);
            } else {
                topHolder.tvName.setText("");
            }
            topHolder.tvMoney.setText(item.getTotal());
            float aFloat = Float.parseFloat(item.getTotal());

            if (max != 0) {
                // Percent of the largest total, truncated: a total of 60 with max 180 gives 33.
                topHolder.btnProgress.setProgress((int) (aFloat * 100 / max));
            }
        }catch (Exception e){

        }
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class TOPHolder extends RecyclerView.ViewHolder {
        private final TextView tvPos;
        private final TextView tvName;
        private final ProgressBar btnProgress;
        private final TextView tvMoney;

        TOPHolder(View itemView) {
            super(itemView);
            tvPos = itemView.findViewById(R.id.tv_pos);
            tvName = itemView.findViewById(R.id.tv_g_name);
            btnProgress = itemView.findViewById(R.id.progress_bar);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
