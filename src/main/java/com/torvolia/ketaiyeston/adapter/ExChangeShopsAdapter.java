/*
 * Lists the user's shops in a RecyclerView, marking the one whose id matches the shop id stored in
 * PreferenceManager. The type field switches edit mode: setType redraws every row so the close
 * label shows or hides. Row taps and close-label taps go to two separate listeners, each given the
 * row's adapter position at tap time.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shops to switch to: the current one is marked; in edit mode (type 1) each row offers
 * to close the shop.
 */
public class ExChangeShopsAdapter extends RecyclerView.Adapter<ExChangeShopsAdapter.ViewHolder> {

    /**
     * Receives taps on a row's close label, separate from taps on the whole row.
     */
    public interface OnItemClickList {
        void onClick(View view, int position);
    }

    private final Context mContext;
    private List<ShopsInfo> mDatas = new ArrayList<>();
    /**
     * 1 shows the close label on each row; any other value, 0 by default, hides it.
     */
    private int type;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickList mOnItemClickList;

    public ExChangeShopsAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<ShopsInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemClickList(OnItemClickList listener) {
        mOnItemClickList = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exchange_shops, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopsInfo info = mDatas.get(position);
        holder.name.setText(info.getShopName());
        holder.address.setText(info.getAddress());
        // A shop without an id is never current; otherwise ids are compared with equals, e.g. shop
        // "12" is marked when the stored id is "12".
        boolean current = info.getShopId() != null
                && info.getShopId().equals(PreferenceManager.getInstance().getUserShopId());
        holder.current.setVisibility(current ? View.VISIBLE : View.GONE);
        holder.logout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.logout.setOnClickListener(v -> {
            if (mOnItemClickList != null) {
                // The close label sits inside the row but has its own listener, so its taps come
                // here and not to the row's listener.
                mOnItemClickList.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * current and logout are the marker and close labels that onBindViewHolder shows or hides.
         */
        final TextView name, address, current, logout;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.shop_name);
            address = itemView.findViewById(R.id.shop_address);
            current = itemView.findViewById(R.id.tv_current);
            logout = itemView.findViewById(R.id.tv_logout);
        }
    }
}
