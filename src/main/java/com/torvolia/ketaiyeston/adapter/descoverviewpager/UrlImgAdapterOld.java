/*
 * Builds each banner page as a full-size ImageView that shows the data's drawable resource
 * stretched to fill. Taps are wired only when the adapter was made clickable and has a listener. A
 * tap reports the page position with no text.
 */
package com.torvolia.ketaiyeston.adapter.descoverviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.allure.lbanners.adapter.LBaseAdapter;
import com.torvolia.ketaiyeston.model.bean.ShufflingData;

/**
 * Guide pages that show local pictures; a tap reports the page when the pages are clickable.
 */
public class UrlImgAdapterOld implements LBaseAdapter<ShufflingData> {
    private final Context context;
    private final OnPagerItemClickListener listener;
    private final boolean clickable;

    public UrlImgAdapterOld(Context context, OnPagerItemClickListener listener, boolean clickable) {
        this.context = context;
        this.listener = listener;
        this.clickable = clickable;
    }

    @Override
    public View getView(FrameLayout parent, Context context, int position, ShufflingData data) {
        // Uses the constructor's context, not the one passed in.
        ImageView imageView = new ImageView(this.context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(data.getImgRes());
        if (clickable && listener != null) {
            // The text is null because local pages carry none.
            imageView.setOnClickListener(v -> listener.OnPagerItemClick(position, null));
        }
        return imageView;
    }
}
