/*
 * Lists points of interest, each with a title, an address and a check mark for the chosen one, and
 * reports row taps by position. The adapter is its own click listener: onCreateViewHolder attaches
 * it to each row, onBindViewHolder stores the row's position in the view tag, and onClick reads
 * that tag back for the listener set with setOnItemClickListener. Rows appear only after setDatas
 * is called.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MyPoiItem;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;

import java.util.List;

public class ClickLocationAdapter extends RecyclerView.Adapter<ClickLocationAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;

    private List<MyPoiItem> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public ClickLocationAdapter(Context context) {
        mContext = context;

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list, which is held by reference, and redraws every row.
     */
    public void setDatas(List<MyPoiItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_clicklocation, parent, false);
        ViewHolder holder = new ViewHolder(itemView);

        // One shared listener serves all rows; the tapped row is known from the tag set in
        // onBindViewHolder.
        itemView.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position >= 0 && position < mDatas.size()) {
            holder.setIsRecyclable(true);
        }
        // The tag is set again on each bind, so it holds the row's current position, and onClick
        // casts it back to int.
        holder.itemView.setTag(position);
        // The first entry shows only its title; every other row also shows its address.
        if (position == 0) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
        }
        holder.name.setText(mDatas.get(position).getPoiItem().getTitle());
        holder.address.setText(mDatas.get(position).getPoiItem().getSnippet());

        // Both branches set the visibility, so a reused row never keeps an old check mark.
        if (mDatas.get(position).isChecd()) {
            holder.isChecd.setVisibility(View.VISIBLE);
        } else {
            holder.isChecd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is zero before setDatas, so binding never runs against a null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Taps that come before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, address;
        private ImageView isChecd;
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.title);
            address = (TextView) itemView.findViewById(R.id.adress);
            isChecd = (ImageView) itemView.findViewById(R.id.isChecd);
        }
    }

}
