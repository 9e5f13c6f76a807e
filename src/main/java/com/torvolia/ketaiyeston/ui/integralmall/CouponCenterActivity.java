/*
 * Shows a coupon-centre screen whose list holds one placeholder CouponInfo, so the adapter only
 * ever renders its header row at position 0. Tapping that header asks CouponCenterViewModel for a
 * link and opens it in the H5 activity once the returned LiveData emits. startUserCoupons starts
 * SKYCadActivity.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityCouponCenterBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.ItemPointCouponBinding;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import java.util.Collections;
import java.util.List;

public class CouponCenterActivity extends StateActivity<CouponCenterViewModel, ActivityCouponCenterBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_coupon_center);

        binding.setView(this);



        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a 10dp bottom gap, converted to pixels. Rows after the header
                // (position above 0) also get 10dp left and right insets, so the header spans the
                // full width while coupon rows are inset.
                int dimension = ScreenUtils.dip2px(parent.getContext(),10);
                outRect.bottom = dimension;
                if(parent.getChildAdapterPosition(view)>0){
                    outRect.left = dimension;
                    outRect.right = dimension;
                }
            }
        });

        CouponCenterActivity activity = this;
        // The adapter gets a one-element list, so getItemCount is 1 and only position 0, the
        // header layout, exists. The click handler therefore only acts on position 0.
        binding.recyclerView.setAdapter(new ListAdapter(Collections.singletonList(new CouponInfo()),
                (position, item) -> {
                if(position==0){
                    // Each tap calls fetchCouponCenterUrl, which builds a new request and LiveData
                    // that this activity then observes. The H5 page opens when a URL arrives.
                    viewModel.fetchCouponCenterUrl().observe(activity, url->{
                        IntentUtils.gotoH5Activity(activity,url,"领券中心");
                    });
                }
        }));
        viewModel.refresh();
    }


    public void startUserCoupons(){
        startActivity(SKYCadActivity.class);
    }

    /**
     * Has two row types, decided purely by position: 0 inflates the header layout, and every other
     * position inflates the point-coupon layout bound to its CouponInfo.
     */
    private static class ListAdapter extends RecyclerView.Adapter<DataBindingViewHolder>{

        private List<CouponInfo> items;
        private BiConsumer<Integer,CouponInfo> onItemClickListener;
        ListAdapter(List<CouponInfo> items,BiConsumer<Integer,CouponInfo> onItemClickListener){
            this.items = items;
            this.onItemClickListener = onItemClickListener;
        }
        @NonNull
        @Override
        public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 0?R.layout.item_coupon_center_list_header:R.layout.item_point_coupon;
            return new DataBindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {

            // Only coupon rows have an ItemPointCouponBinding to fill. The header is inflated
            // without data.
            if(getItemViewType(position)==1){
                ItemPointCouponBinding binding = (ItemPointCouponBinding) holder.getBinding();
                binding.setCouponInfo(items.get(position));
            }
            // The listener captures the position at bind time and passes it, with that item, to
            // the callback. A null callback turns taps into no-ops.
            holder.itemView.setOnClickListener(v->{
                if(this.onItemClickListener!=null){
                    this.onItemClickListener.accept(position,items.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0?0:1;
        }
    }
}
