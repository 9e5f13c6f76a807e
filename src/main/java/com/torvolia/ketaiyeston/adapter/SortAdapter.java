/*
 * Draws each SortInfo as a centred TextView tab built in code. The tab at sortPos gets the
 * highlight colour and an arrow for its state. A tap either moves sortPos to the tapped tab or, on
 * the current tab, flips its state; either way all tabs are redrawn and the tapped position is
 * reported. The listener can then read the new selection through getSortPos and getSortType.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.model.bean.SortInfo;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

import java.util.List;

/**
 * The sort tabs of the product list. Tapping another tab selects it; tapping the selected tab
 * turns its order round (state 1 smallest first, 2 largest first).
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.Holder> {
    private final Context context;
    private final List<SortInfo> sorts;
    /**
     * Index into sorts of the current tab; it starts at 0, the first tab.
     */
    private int sortPos;
    private OnPositionClick onItemClickListener;

    public SortAdapter(Context context, List<SortInfo> sorts) {
        this.context = context;
        this.sorts = sorts;
    }

    public void setOnItemClickListener(OnPositionClick listener) {
        this.onItemClickListener = listener;
    }

    public int getSortPos() {
        return sortPos;
    }

    public int getSortType() {
        // Reads the selected tab's own state, so each tab remembers its last direction while
        // another tab is chosen.
        return sorts.get(sortPos).getState();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        // Padding values are in pixels.
        tab.setPadding(0, 24, 0, 24);
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tab);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SortInfo sort = sorts.get(position);
        boolean selected = position == sortPos;
        // Only the selected tab carries an arrow: state 1 shows ↑ and any other state shows ↓.
        holder.tab.setText(sort.getName() + (selected ? (sort.getState() == 1 ? " ↑" : " ↓") : ""));
        holder.tab.setTextColor(selected ? Color.parseColor("#FF0FB88D") : Color.parseColor("#FF333333"));
        holder.tab.setOnClickListener(v -> {
            // Read at tap time, since the position bound here may be stale.
            int pos = holder.getAdapterPosition();
            if (pos == sortPos) {
                SortInfo current = sorts.get(pos);
                // Turns 1 into 2 and anything else into 1; for example, a tab in state 1 tapped
                // again becomes 2 and shows ↓.
                current.setState(current.getState() == 1 ? 2 : 1);
            } else {
                // Switching tabs keeps the new tab's stored state instead of resetting it.
                sortPos = pos;
            }
            notifyDataSetChanged();
            // Called after the state change, so the listener sees the updated order.
            if (onItemClickListener != null) {
                onItemClickListener.click(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sorts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tab;

        Holder(TextView tab) {
            super(tab);
            this.tab = tab;
        }
    }
}
