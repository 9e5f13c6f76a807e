/*
 * Binds each ActivityInfo to an item_group_style data-binding row and reports taps by position to
 * the OnPositionClick set on the adapter. The list is kept as given, so a caller that changes it
 * must notify the adapter.
 */
package com.torvolia.ketaiyeston.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.ItemGroupStyleBinding;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

import java.util.List;

/**
 * The group's published styles; a tap hands the position to the listener.
 */
public class GroupStyleAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemGroupStyleBinding>> {
    private final Context mContext;
    private final List<ActivityInfo> mDatas;
    private OnPositionClick onClick;

    public GroupStyleAdapter(Context context, List<ActivityInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnClick(OnPositionClick onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemGroupStyleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBindingViewHolder<>(ItemGroupStyleBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ItemGroupStyleBinding> holder, int position) {
        ItemGroupStyleBinding binding = holder.getBinding();
        binding.setStyleInfo(mDatas.get(position));
        // Applies the new data now rather than on the next frame, so a recycled row never shows
        // its previous style.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            if (onClick != null) {
                // The position is read at tap time, so a moved row reports where it is now; while
                // a row is being removed it can be RecyclerView.NO_POSITION.
                onClick.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
