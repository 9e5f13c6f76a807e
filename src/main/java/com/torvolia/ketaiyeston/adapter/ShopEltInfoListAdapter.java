/*
 * Renders shop ratings as item_store_rating rows, each with the reviewer's avatar, name, comment
 * text, creation time and star score. The list starts empty and setDatas swaps it out whole, which
 * redraws every row. Binding reads the current list by position, so no rows appear until data
 * arrives.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest ratings on the shop page.
 */
public class ShopEltInfoListAdapter extends RecyclerView.Adapter<ShopEltInfoListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Starts empty so that getItemCount works before setDatas is first called.
     */
    private List<ShopEvaInfo> mDatas = new ArrayList<>();

    public ShopEltInfoListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself and redraws all rows; partial updates are not tracked.
     */
    public void setDatas(List<ShopEvaInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_rating, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopEvaInfo info = mDatas.get(position);
        holder.name.setText(info.getUserName());
        holder.content.setText(info.getContent());
        holder.time.setText(info.getCreateTime());
        // An empty or null score shows zero stars. Any other text must parse as a float: "4.5"
        // fills four and a half stars, while text such as "good" throws NumberFormatException.
        holder.score.setRating(TextUtils.isEmpty(info.getEvaluationScore()) ? 0 : Float.parseFloat(info.getEvaluationScore()));
        // Avatar loading is left to ImageLoadOldUtil, which gets the row's ImageView.
        ImageLoadOldUtil.setUserIcon(mContext, info.getHeadUrl(), holder.head);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name, content, time;
        final RatingBar score;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_head);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            score = itemView.findViewById(R.id.rb_score);
        }
    }
}
