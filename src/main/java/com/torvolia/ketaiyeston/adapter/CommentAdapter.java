/*
 * Shows activity comments in a RecyclerView, one data-bound row per comment. The list passed in is
 * stored as is, so later changes to it show only after the caller notifies the adapter.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.ItemActivityCommentInfoBinding;
import com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo;

import java.util.List;

/**
 * The comments under a group style.
 */
public class CommentAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemActivityCommentInfoBinding>> {
    private final Context mContext;
    private final List<ActivityCommentInfo> mDatas;

    public CommentAdapter(Context context, List<ActivityCommentInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemActivityCommentInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new DataBindingViewHolder<>(ItemActivityCommentInfoBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ItemActivityCommentInfoBinding> holder, int position) {
        holder.getBinding().setCommentInfo(mDatas.get(position));
        // Runs the binding now rather than on the next frame, so the row is measured with this
        // comment's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
