/*
 * Shows label products in a RecyclerView, each row with the short name, spec and retail price
 * taken straight from the LabelInfo. The list passed in is kept by reference. Taps go to an
 * optional listener set with setOnItemClick, which gets the row's position at click time.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.LabelInfo;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;

import java.util.List;

/**
 * The products of a price label to choose from: name, spec and price, one a row.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.Holder> {
    private final Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private final List<LabelInfo> list;
    private OnItemClickListener onItemClick;

    public ProductListAdapter(Context context, List<LabelInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LabelInfo info = list.get(position);
        holder.name.setText(info.getShort_name());
        holder.spec.setText(info.getSpec());
        // The price text is shown as stored, with no currency sign or rounding.
        holder.price.setText(info.getRtl_price());
        // The position is read when clicked, not when bound, so it follows rows moved since
        // binding; it can be RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView spec;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_product_name);
            spec = itemView.findViewById(R.id.tv_product_spec);
            price = itemView.findViewById(R.id.tv_product_price);
        }
    }
}
