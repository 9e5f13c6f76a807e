/*
 * Builds each banner page as a centre-cropped ImageView, loaded from a URL with rounded corners
 * and a no_pic placeholder. One constructor takes a corner radius and a click listener; the other
 * fixes the radius at 8 and takes an OnPageBind callback. Each adapter therefore either reports
 * taps or lets the caller finish each page, never both. The data may be a Banner or a String URL;
 * any other type shows the placeholder.
 */
package com.torvolia.ketaiyeston.adapter.descoverviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.allure.lbanners.adapter.LBaseAdapter;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

/**
 * Banner pages that show each banner's picture with rounded corners; a tap reports the page.
 */
public class UrlImgRadiusAdapter implements LBaseAdapter<Object> {

    /** Called with each page's view and data once it is made. */
    public interface OnPageBind {
        void onBind(View view, Object data);
    }

    private final Context context;
    private final int radius;
    private final OnPagerItemClickListener listener;
    private final OnPageBind onBind;

    public UrlImgRadiusAdapter(Context context, int radius, OnPagerItemClickListener listener) {
        this.context = context;
        this.radius = radius;
        this.listener = listener;
        this.onBind = null;
    }

    public UrlImgRadiusAdapter(Context context, OnPageBind onBind) {
        this.context = context;
        this.radius = 8;
        this.listener = null;
        this.onBind = onBind;
    }

    @Override
    public View getView(FrameLayout parent, Context context, int position, Object data) {
        ImageView imageView = new ImageView(this.context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A Banner gives its image URL, a String is the URL itself, and any other type gives null.
        String url = data instanceof Banner ? ((Banner) data).getImageUrl() : data instanceof String ? (String) data : null;
        // A URL without "http" is taken as relative to the app's server: "/img/a.png" becomes
        // HttpConstants.APP_URL followed by "/img/a.png".
        if (url != null && !url.contains("http")) {
            url = HttpConstants.APP_URL + url;
        }
        if (url != null) {
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(url).placeImage(R.mipmap.no_pic).radius(radius));
        } else {
            imageView.setImageResource(R.mipmap.no_pic);
        }
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                // A Banner's title goes with the position. For a String the text is null and only
                // this first callback runs.
                listener.OnPagerItemClick(position, data instanceof Banner ? ((Banner) data).getTitle() : null);
                if (data instanceof Banner) {
                    listener.onPagerItemClick((Banner) data);
                }
            }
        });
        // Runs last, after the image and click handler are set, so the callback can change either
        // of them.
        if (onBind != null) {
            onBind.onBind(imageView, data);
        }
        return imageView;
    }
}
