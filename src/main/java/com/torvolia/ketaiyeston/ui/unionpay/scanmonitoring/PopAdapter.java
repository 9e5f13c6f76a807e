/*
 * Lists strings in a RecyclerView and marks one index, select, fixed at construction: that row
 * shows its icon with text in c0FB88D, every other row hides the icon and uses c808080. A tap
 * passes the row view and position to the OnItemClickLitener. Nothing in the class changes select
 * later, so moving the mark needs a new adapter.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopViewHolder>{

    private List<String> mList = new ArrayList<>();
    private Context context;
    /**
     * An index outside 0 to size minus one, such as -1, marks no row.
     */
    private int select; /** 选中*/
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    private OnItemClickLitener mOnItemClickLitener;


    public PopAdapter(List<String> mList,Context context,int select) {
        this.mList=mList;
        this.context=context;
        this.select = select;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position));
        // With select 2 and five items, row 2 shows the icon in c0FB88D and rows 0, 1, 3 and 4
        // hide it in c808080; both branches set both properties, so a recycled row never keeps an
        // old mark.
        if (select == position) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c0FB88D));
        } else {
            holder.ivImage.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c808080));
        }
        // The click handler is attached only when a listener exists at bind time; a listener set
        // later reaches a row only after it is bound again.
        if (mOnItemClickLitener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PopViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        public PopViewHolder(View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_name);
            ivImage = itemView.findViewById(R.id.iv_md_gg);
        }
    }
}
