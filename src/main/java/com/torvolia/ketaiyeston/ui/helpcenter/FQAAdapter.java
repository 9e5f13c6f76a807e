/*
 * A RecyclerView adapter for FAQ entries that can expand and collapse. Each FQAEntity stores its
 * expanded state as a position. When the stored value equals the entry's own index, the content
 * and an up arrow are shown. Any other value, such as -1, means the entry is collapsed. setView
 * flips that state for one index and rebinds every row. Item clicks are passed to
 * OnItemClickListener with the row index.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

import java.util.ArrayList;

public class FQAAdapter extends RecyclerView.Adapter<FQAAdapter.FQAViewHolder> {
    private Context context;
    /**
     * The list is kept by reference, so changes made outside the adapter need a notify call to
     * show.
     */
    private ArrayList<FQAEntity> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public FQAAdapter(Context context, ArrayList<FQAEntity> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public FQAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FQAViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help, parent, false));
    }

    @Override
    public void onBindViewHolder(FQAViewHolder holder, int position) {
        FQAEntity helpEntity = mData.get(position);
        holder.tvName.setText(helpEntity.getName());
        holder.tvContent.setText(helpEntity.getContent());
        // Example: the entry at index 3 with stored position 3 is expanded. With -1 it shows the
        // down arrow and hides its content.
        if (position != helpEntity.getPosition()) {
            holder.iv.setBackgroundResource(R.mipmap.down_bottom);
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.iv.setBackgroundResource(R.mipmap.up_top);
            holder.tvContent.setVisibility(View.VISIBLE);
        }
        // The listener is attached only if it was set before the row was bound. The position it
        // reports is the one captured when the row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClickLister(view, position);
                }
            });
        }
    }

    public void setView(int position) {

        // Example: for setView(2), a stored 2 becomes -1 and the entry collapses; any other value
        // becomes 2 and it expands. Other entries are left alone, so several can be open at once.
        if (mData.get(position).getPosition() == position) {
            mData.get(position).setPosition(-1);
        } else {
            mData.get(position).setPosition(position);
        }
        // Every row is rebound, not just the one that changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class FQAViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        ImageView iv;

        public FQAViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            iv = itemView.findViewById(R.id.iv_right);

        }
    }

    /**
     * The interface is package-private, so only classes in this package can implement it.
     */
    interface OnItemClickListener {
        void onClickLister(View view, int position);
    }
}
