/*
 * Shows each name of the given list as one item_send_list row, with the name written into the
 * row's tv_name text. The adapter keeps the list exactly as passed, so a caller that changes the
 * list must notify the adapter itself. A null list shows no rows.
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

import java.util.List;

/**
 * The strip of names a message will be forwarded to.
 */
public class SendListRecyclerAdapter extends RecyclerView.Adapter<SendListRecyclerAdapter.Holder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, and may be null.
     */
    private final List<String> mNames;

    public SendListRecyclerAdapter(Context context, List<String> names) {
        mContext = context;
        mNames = names;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_send_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(mNames.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mNames == null ? 0 : mNames.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
