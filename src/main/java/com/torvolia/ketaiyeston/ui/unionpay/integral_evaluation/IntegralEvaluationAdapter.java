/*
 * Binds a list of IntegralEvaluationEntity rows to RecyclerView items through a data binding, and
 * passes arrow and reject taps out through two optional listeners. The adapter keeps the caller's
 * list itself rather than a copy, so changes to that list show only after the caller notifies the
 * adapter. Each tap reports the holder's adapter position as read when the tap happens, not the
 * position given at bind time.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.databinding.ItemIntegralEvaluationBinding;

import java.util.List;

/**
 * The evaluation rows: name, score, and a description that the arrow opens; rows that may be
 * rejected carry a reject button.
 */
public class IntegralEvaluationAdapter extends RecyclerView.Adapter<IntegralEvaluationAdapter.Holder> {
    public interface OnItemClickDownLister {
        void onClickDownList(View view, int position);
    }

    public interface OnitemClickLister {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final List<IntegralEvaluationEntity> mDatas;
    private OnItemClickDownLister onItemClickDownLister;
    private OnitemClickLister onitemClickLister;

    public IntegralEvaluationAdapter(Context context, List<IntegralEvaluationEntity> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickDownLister(OnItemClickDownLister lister) {
        onItemClickDownLister = lister;
    }

    public void setOnitemClickLister(OnitemClickLister lister) {
        onitemClickLister = lister;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemIntegralEvaluationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IntegralEvaluationEntity item = mDatas.get(position);
        ItemIntegralEvaluationBinding b = holder.binding;
        // Binds the whole entity to the layout. The setText and visibility calls below then set
        // the same views directly from the item.
        b.setData(item);
        b.tvName.setText(item.getName());
        // scoreContent wins whenever it is non-null. For example, scoreContent "A" with num "90"
        // shows "A", and an empty scoreContent string still wins over num.
        b.tvNum.setText(item.getScoreContent() != null ? item.getScoreContent() : item.getNum());
        b.tvContent.setText(item.getContent());
        // Each bind sets visibility both ways, so a recycled view never keeps the previous row's
        // state.
        b.tvContent.setVisibility(item.isShowContent() ? View.VISIBLE : View.GONE);
        b.tvIsReject.setVisibility(item.getShow() ? View.VISIBLE : View.GONE);
        b.iv.setOnClickListener(v -> {
            if (onItemClickDownLister != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and the listener receives that value unchanged.
                onItemClickDownLister.onClickDownList(v, holder.getAdapterPosition());
            }
        });
        b.tvIsReject.setOnClickListener(v -> {
            if (onitemClickLister != null) {
                onitemClickLister.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemIntegralEvaluationBinding binding;

        Holder(ItemIntegralEvaluationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
