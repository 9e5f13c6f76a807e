/*
 * Shows a self-scrolling image carousel inside a FrameLayout. The constructor inflates the layout
 * into this view, binds the pager field through the generated binder, then configures the pager
 * once in initView; that order matters because initView dereferences the bound field. Callers pass
 * image URLs to refreshData, and the private adapter loads each URL into its page with Glide,
 * falling back to a placeholder image when loading fails. When the host context is a
 * LifecycleOwner, its lifecycle is handed to the pager.
 */
package com.torvolia.ketaiyeston.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeBannerView extends FrameLayout {

    @Bind(R.id.bannerView)
    BannerViewPager<String> bannerViewPager;

    public HomeBannerView(@NonNull Context context) {
        this(context, null);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this view as root and attach set, inflate returns this view itself, so the bind
        // call below fills this object's own fields.
        View view = inflate(context, R.layout.view_home_banner, this);
        ButterKnife.bind(view);
        initView();
    }

    private void initView() {
        // Pages advance every 3000 ms and each scroll animates over 1000 ms; looping lets the last
        // page wrap around to the first.
        bannerViewPager.setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#20CEA1"))
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(3)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtils.dip2px(getContext(), 2.0F), ScreenUtils.dip2px(getContext(), 2.0F))
                .setRoundCorner(ScreenUtils.dip2px(getContext(), 7.0F))
                .setOrientation(1)
                .setScrollDuration(1000)
                .setOnPageClickListener((view, position) -> {
                    if (bannerViewPager.getData() == null || bannerViewPager.getData().isEmpty()) {
                        return;
                    }
                })
                .setAdapter(new BannerAdapter());
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
        }
        // create is called last, once the adapter and every option above are set.
        bannerViewPager.create();
    }

    public void refreshData(@NonNull List<String> imageList) {
        // Skips the call if binding has not set the field; otherwise the list is handed straight
        // to the pager.
        if (bannerViewPager != null) {
            bannerViewPager.refreshData(imageList);
        }
    }

    private static class BannerAdapter extends BaseBannerAdapter<String> {

        @Override
        protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
            // Each page shows one URL; if Glide cannot load it, the no_pic mipmap is shown
            // instead.
            final ImageView bannerImage = holder.findViewById(R.id.bannerImage);
            Glide.with(bannerImage.getContext())
                    .load(data)
                    .error(R.mipmap.no_pic)
                    .into(bannerImage);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_home_banner_item;
        }
    }
}
