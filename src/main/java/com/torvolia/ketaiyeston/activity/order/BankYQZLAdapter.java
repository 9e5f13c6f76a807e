/*
 * Binds a list of BankYQZLEntity to rows showing the bank type, the bound card number or a prompt,
 * and a check mark. isSelected decides the check and always returns false here; BankCarTypeAdapter
 * overrides it to mark its chosen row. A tap passes the holder's current position to the listener.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import java.util.List;

/**
 * The banks that pay directly (one row a bank, with the card bound to it if any); a tap hands the
 * row to the listener.
 */
public class BankYQZLAdapter extends RecyclerView.Adapter<BankYQZLAdapter.Holder> {
    /**
     * The adapter stores the list reference it is given; later changes to that list show only
     * after a notify call.
     */
    protected final List<BankYQZLEntity> mDatas;
    protected final Context mContext;
    private OnBankTypeItemClickLister listener;

    public interface OnBankTypeItemClickLister {
        void OnClickItem(View view, int position);
    }

    public BankYQZLAdapter(List<BankYQZLEntity> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    public void setOnBankTypeItemClickLister(OnBankTypeItemClickLister listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_bank_yqzl, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BankYQZLEntity entity = mDatas.get(position);
        holder.name.setText(entity.getBankType());
        // A null or empty card number shows the prompt to choose a card.
        holder.num.setText(TextUtils.isEmpty(entity.getBankNum()) ? "请选择银行卡" : entity.getBankNum());
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        holder.check.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's current position stays right after items move, unlike the bound
                // position; during a removal it can be NO_POSITION (-1).
                listener.OnClickItem(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The base class never marks a row; subclasses override this to show the check.
     */
    protected boolean isSelected(int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView num;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_bank_name);
            num = itemView.findViewById(R.id.tv_car_num_four);
            check = itemView.findViewById(R.id.check_iv);
        }
    }
}
