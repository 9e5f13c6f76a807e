/*
 * Shows one list of coupons as item_user_coupon rows, each with its price, name and validity
 * range. The state string is fixed for the adapter's lifetime, so every row of one adapter is
 * drawn at the same opacity, and each coupon state needs its own adapter.
 */
package com.torvolia.ketaiyeston.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;

import java.util.List;

/**
 * The user's coupons of one state ("1" unused, "2" used, "3" expired); used and expired ones
 * are shown greyed.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {
    private final Context context;
    private final List<CouponInfo> list;
    /**
     * Only "1" is checked; any other value, including null, dims the rows.
     */
    private final String type;

    public CouponAdapter(Context context, List<CouponInfo> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_user_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CouponInfo info = list.get(position);
        holder.price.setText("¥" + info.getCardPrice());
        holder.name.setText(info.getCardName());
        // Joins the two dates as "begin - end", using the strings as given.
        holder.time.setText(info.getBeginTime() + " - " + info.getEndTime());
        // Unused coupons show at full opacity and all others at half.
        holder.itemView.setAlpha("1".equals(type) ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView price;
        final TextView name;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.tv_coupon_price);
            name = itemView.findViewById(R.id.tv_coupon_name);
            time = itemView.findViewById(R.id.tv_coupon_time);
        }
    }
}
