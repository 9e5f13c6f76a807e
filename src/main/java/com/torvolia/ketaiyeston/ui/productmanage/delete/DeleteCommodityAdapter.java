/*
 * Binds each product of the given list to a row showing image, name, price, stock, sales and spec,
 * plus a delete button and a tick box. Both the product list and the flag list are held by
 * reference, so the activity's edits appear after notifyDataSetChanged, setType or setSelect. Type
 * 0 hides the tick boxes and type 1 shows them. A tick toggles the flag at that position in place
 * and reports through OnCheckedChangeListener whether every flag is now 1.
 */
package com.torvolia.ketaiyeston.ui.productmanage.delete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemDeleteCommodityBinding;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class DeleteCommodityAdapter extends RecyclerView.Adapter<DeleteCommodityAdapter.DeleteCommodityViewHolder> {
    private Context context;
    /**
     * Held by reference; the activity edits this list directly and then asks for a redraw.
     */
    private List<ProductInfo> mData;
    private OnItemClickLister onItemClickLister;
    private int type = 0;//0是普通状态，1是删除状态
    /**
     * Replaced by setSelect with the activity's list. While type is 1 it must hold a flag for each
     * position of mData, because onBindViewHolder reads one per row.
     */
    private ArrayList<Integer> mList = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;


    public DeleteCommodityAdapter(Context context, List<ProductInfo> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @NonNull
    @Override
    public DeleteCommodityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemDeleteCommodityBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_delete_commodity, viewGroup, false);
        return new DeleteCommodityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeleteCommodityViewHolder deleteCommodityViewHolder, @SuppressLint("RecyclerView") final int Position) {
        ProductInfo data = mData.get(Position);
        ImageOptions options = ImageOptions.create()
                .picPath(HttpConstants.APP_URL + data.getImageUrl()).errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(deleteCommodityViewHolder.binding.ivPic, options);
        // Missing name, price, stock or spec fall back to a dash or 0 instead of showing null.
        deleteCommodityViewHolder.binding.tvName.setText(data.getProdName() == null ? "--" : data.getProdName());
        deleteCommodityViewHolder.binding.tvMoney.setText("¥" + (data.getPrice() == null ? "0" : data.getPrice()));
        deleteCommodityViewHolder.binding.tvRepertory.setText(data.getStock() == null ? "库存：0" : "库存：" + data.getStock());
        deleteCommodityViewHolder.binding.tvSalesVolume.setText(data.getSales() == 0 ? "销量：0" : "销量：" + data.getSales());
        deleteCommodityViewHolder.binding.tvSpecification.setText("规格：" + (data.getSpec() == null ? "--" : data.getSpec()));
        //添加监听
        deleteCommodityViewHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    // Position is the value captured at bind time; the activity indexes
                    // adapterDataList with it.
                    onItemClickLister.onItemClick(v, Position);
                }
            }
        });
        if (type == 1) {
            deleteCommodityViewHolder.binding.ivChoice.setVisibility(View.VISIBLE);
            // Flags are read only while the tick boxes are visible; in type 0 the box is hidden
            // and cannot be tapped.
            if (mList.get(Position) == 1) {
                deleteCommodityViewHolder.binding.ivChoice.setBackgroundResource(R.mipmap.xuanz);
            } else {
                deleteCommodityViewHolder.binding.ivChoice.setBackgroundResource(R.mipmap.weixz);
            }
        } else {
            deleteCommodityViewHolder.binding.ivChoice.setVisibility(View.GONE);
        }

        deleteCommodityViewHolder.binding.ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle writes straight into the shared list, so the activity's deleteData
                // sees it. When ticking on, checkAll is true only if every flag is 1: flags 1,1,0
                // become 1,1,1 after ticking the third row and report true. Ticking off always
                // reports false.
                if (mList.get(Position) == 0) {
                    mList.set(Position, 1);
                    deleteCommodityViewHolder.binding.ivChoice.setBackgroundResource(R.mipmap.xuanz);

                    if (onCheckedChangeListener != null) {
                        boolean checkAll = true;
                        for (Integer integer : mList) {
                            if (integer != 1) {
                                checkAll = false;
                                break;
                            }
                        }
                        onCheckedChangeListener.checkAll(checkAll);
                    }
                } else {
                    mList.set(Position, 0);
                    deleteCommodityViewHolder.binding.ivChoice.setBackgroundResource(R.mipmap.weixz);
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.checkAll(false);
                    }
                }
                // Redraws every row after each toggle, even though this row's icon is already set.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int Position);
    }

    class DeleteCommodityViewHolder extends RecyclerView.ViewHolder {
        public ItemDeleteCommodityBinding binding;

        public DeleteCommodityViewHolder(@NonNull ItemDeleteCommodityBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setType(int type) {
        this.type = type;
        // Redraws all rows to show or hide the tick boxes.
        notifyDataSetChanged();

    }

    public void setSelect(ArrayList<Integer> mList) {
        // Stores the caller's list itself, so later edits by either side are shared.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    interface OnCheckedChangeListener {
        void checkAll(boolean checkAll);
    }
}
