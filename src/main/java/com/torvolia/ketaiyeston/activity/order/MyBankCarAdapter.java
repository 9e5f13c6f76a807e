/*
 * Binds the shared card list to RecyclerView rows, treating the last entry as an add-card tile
 * rather than a card. Each row inflates item_bank_car, which holds both a card view and an add
 * view, and binding shows one and hides the other. Taps, add-tile taps and long presses go back to
 * the owning screen through three listener interfaces, each given the bound position. A card's
 * isType flag decides whether a tap selects it and whether its choice button is shown.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;

import java.util.ArrayList;

public class MyBankCarAdapter extends RecyclerView.Adapter<MyBankCarAdapter.BankViewHolder> {
    private ArrayList<BankCard> mDatas;
    private int selectPosition = -1;
    private Context context;

    public MyBankCarAdapter(ArrayList<BankCard> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    /**
     * Must be set before cards are bound, because the long-press handler calls it without a null
     * check.
     */
    public OnLongClickLister onLongClickLister;

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    public OnBankAddClickLister OnBankAddClickLister;

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnLongClickLister {
        void onLongClick(View view, int position);
    }

    public interface OnBankAddClickLister {
        void Onclick(View view, int psition);
    }

    public void setOnBankAddClickLister(OnBankAddClickLister OnBankAddClickLister) {
        this.OnBankAddClickLister = OnBankAddClickLister;
    }

    public interface OnBankItemClickLister{
        void Onclick(View view, int psition);
    }
    public OnBankItemClickLister onBankItemClickLister;

    public void setOnBankItemClickLister(OnBankItemClickLister onBankItemClickLister){
        this.onBankItemClickLister = onBankItemClickLister;
    }
    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_car, parent, false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Set on every row because rows are recycled, though only the last row shows the add view.
        // OnBankAddClickLister must be set before a tap, or the tap throws.
        holder.cardViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBankAddClickLister.Onclick(v,position);
            }
        });
        BankCard bankCard = mDatas.get(position);
        // The last index is always the placeholder, which shows as the add tile.
        if (position == mDatas.size() - 1) {
            holder.cardView.setVisibility(View.GONE);
            holder.cardViewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.cardViewAdd.setVisibility(View.GONE);
        }
        // Returns early so the placeholder's empty fields are never read.
        if (position == mDatas.size() - 1) {
            return;
        }
        holder.name.setText(bankCard.getBankName());
        String cardNo = bankCard.getCardNo();
        if(!TextUtils.isEmpty(cardNo)){
            // Shows the first and last four characters of the decoded number. For example,
            // "6222021234567890" gives "6222" and "7890". The decoded value needs at least four
            // characters.
            String decode = OrgEncode.decodeDes(cardNo).trim();
            holder.carNumOne.setText(decode.substring(0,4));
            String substring = decode.substring(decode.length() - 4, decode.length());
            holder.carNumFour.setText(substring);
        }
        // The tap listener is only set when the card is in selection mode, and then
        // onBankItemClickLister must be set.
        if(!bankCard.isType()){
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBankItemClickLister.Onclick(v, position);
                }
            });
        }
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no tap fires after it.
                onLongClickLister.onLongClick(v, position);
                return true;
            }
        });

        if(bankCard.isType()){
            holder.rb_choice_name.setVisibility(View.GONE);
        }else{
            holder.rb_choice_name.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView carType;
        TextView carNumOne;
        TextView carNumFour;
        CardView cardView;
        CardView cardViewAdd;
        RadioButton rb_choice_name;
        public BankViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_bank_name);
            carType = (TextView) itemView.findViewById(R.id.tv_car_type);
            carNumOne = (TextView) itemView.findViewById(R.id.tv_car_num_one);
            carNumFour = (TextView) itemView.findViewById(R.id.tv_car_num_four);
            cardView = (CardView) itemView.findViewById(R.id.cardview);
            cardViewAdd = (CardView) itemView.findViewById(R.id.cardview_add);
            rb_choice_name = (RadioButton)itemView.findViewById(R.id.rb_choice_name);
        }
    }
}
