/*
 * A RecyclerView adapter that shows a list of strings in which at most one row is marked as
 * checked. The checked row gets #0FB88D text and a visible check view, and every other row gets
 * #333333 text with the check view gone. A tap, debounced by OnNoDoubleClickListener, first
 * reports the position to the optional OnPositionClick, then records it and rebinds every row.
 * setCheckPos lets the caller move the mark from outside.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

import java.util.ArrayList;
import java.util.List;

public class StringCheckAdapter extends RecyclerView.Adapter<StringCheckAdapter.StringHolder> {
    Context context;
    List<String> data = new ArrayList<String>();
    /**
     * -1 means no row is checked, so every row draws in the unchecked style.
     */
    private int checkPos = -1;   //标记被点击的viewItem

    public StringCheckAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public StringHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_string, viewGroup, false);
        return new StringHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final StringHolder stringHolder, final int position) {
        stringHolder.textView.setText(data.get(position));
        // The colour and the check view's visibility use the same test, so they always agree for a
        // row.
        stringHolder.textView.setTextColor(Color.parseColor(position == checkPos && checkPos != -1 ? "#0FB88D" : "#333333"));
        stringHolder.view.setVisibility(position == checkPos && checkPos != -1 ? View.VISIBLE : View.GONE);
        stringHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The listener runs before checkPos changes, so if it calls setCheckPos, the
                // assignment below overwrites that value with the tapped position.
                if (onItemclick != null) {
                    onItemclick.click(position);
                }
                checkPos = position;
                // A full refresh is needed because the previously checked row must also be redrawn
                // as unchecked.
                notifyDataSetChanged();

            }
        });

    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    private OnPositionClick onItemclick;

    public void setOnItemClick(OnPositionClick onItemclick) {
        this.onItemclick = onItemclick;

    }

    public class StringHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final View view;

        public StringHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_string);
            view = itemView.findViewById(R.id.iv_check);
        }
    }
}
