/*
 * Shows a list of strings in a RecyclerView, one row per string, each inflated from
 * pop_integral_item with a name text and a divider view. The row at index 3 hides its divider. A
 * tap on any row passes its view and position to the listener given through setOnItemClickLister;
 * the click handler calls it without a check, so it has to be set before rows can be tapped.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import java.util.List;

public class IntegralPopAdapter extends RecyclerView.Adapter<IntegralPopAdapter.PopViewHolder> {
    private Context context;
    private List<String> mData;

    public IntegralPopAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    private OnItemClickLister onItemClickLister;
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @NonNull
    @Override
    public PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopViewHolder(LayoutInflater.from(context).inflate(R.layout.pop_integral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopViewHolder holder, int position) {
        // Only index 3, the fourth row, sets its divider to GONE; with four strings that is the
        // final row.
        if (position == 3) {
            holder.line.setVisibility(View.GONE);
        }
        holder.tvName.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, e.g. 2 for the third
                // string.
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    class PopViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View line;

        public PopViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            line = itemView.findViewById(R.id.line);
        }
    }
}
