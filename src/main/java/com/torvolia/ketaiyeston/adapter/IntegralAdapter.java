/*
 * Gives a RecyclerView one data-bound item_integral row per record in the list passed to the
 * constructor.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.ItemIntegralBinding;
import com.torvolia.ketaiyeston.model.bean.IntegralInfo;

import java.util.List;

/**
 * The group's integral records, one row each.
 */
public class IntegralAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemIntegralBinding>> {
    private final Context mContext;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private final List<IntegralInfo> mDatas;

    public IntegralAdapter(Context context, List<IntegralInfo> datas) {
        mContext = context;
        // The caller's list is stored, not copied, so adding to it needs a notify call to show.
        mDatas = datas;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemIntegralBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to its parent itself.
        return new DataBindingViewHolder<>(ItemIntegralBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ItemIntegralBinding> holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
