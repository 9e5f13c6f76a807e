/*
 * RecyclerView adapter that shows a list of CgtProduct rows, each with a picture, a name and a
 * price line. Rows use the item_remind_pop layout, and RemindViewHolder looks up the three views
 * once so that binding only sets their content.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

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
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.util.TextColorUtils;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.List;

public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.RemindViewHolder> {

    private List<CgtProduct> mData;
    private Context context;

    public RemindAdapter(Context context, List<CgtProduct> productList){
        this.context = context;
        // Keeps the caller's list reference; a null list shows zero rows because getItemCount
        // checks for it.
        this.mData = productList;
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemindViewHolder(LayoutInflater.from(context).inflate(R.layout.item_remind_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {
        CgtProduct cgtProduct = mData.get(position);
        // The picture is loaded only for a non-empty URL, which is resolved against APP_URL and
        // shown with a placeholder image and rounded corners.
        if(cgtProduct.getImageUrl()!=null && !TextUtils.isEmpty(cgtProduct.getImageUrl())){
            ImageLoaderUtil.load(holder.ivPic, ImageOptions.create().picPath(HttpConstants.APP_URL+cgtProduct.getImageUrl()).placeImage(R.mipmap.no_pic).radius(10));
        }
        holder.tvTitle.setText(cgtProduct.getProductName());
        // Example: price 25.5 and unit "条" give "¥  25.5 / 条", which markNumber receives with the
        // color "#FF3E24".
        holder.tvPrice.setText(TextColorUtils.getInstance().markNumber("¥  "+cgtProduct.getRtlPrice()+ " / "+cgtProduct.getUnit(),"#FF3E24"));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0:mData.size();
    }

    /**
     * Inner class, so it keeps a reference to its adapter; the view lookups run once per created
     * row.
     */
    class  RemindViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivPic;
        private TextView tvPrice;
        private TextView tvTitle;

        public RemindViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
