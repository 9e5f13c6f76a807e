/*
 * Lists products, showing each one's name and its product code after a barcode label.
 * onCreateViewHolder inflates rows from one layout, and onBindViewHolder fills them from the list
 * given to the constructor.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class CgtFailListAdapter extends RecyclerView.Adapter<CgtFailListAdapter.CgtHolder> {
    Context context;
    /**
     * Held by reference, so changes to the caller's list show once the caller notifies the
     * adapter.
     */
    List<ProductInfo> data;

    public CgtFailListAdapter(Context context, List<ProductInfo> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CgtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypeq) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cgt_fail, parent, false);



        return new CgtHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CgtHolder holder, int position) {
        ProductInfo productInfo = data.get(position);
        holder.tvName.setText(productInfo.getProdName());
        holder.tvBarcode.setText("条码: "+productInfo.getProductCode());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    class CgtHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvBarcode;


        CgtHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvBarcode = itemView.findViewById(R.id.tv_barcode);

        }
    }
}
