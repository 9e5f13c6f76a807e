package com.torvolia.ketaiyeston.adapter.descoverviewpager;

import com.torvolia.ketaiyeston.model.data.Banner;

/**
 * A tap on a banner page: its position and text, and, for the app's banners, the banner itself.
 */
public interface OnPagerItemClickListener {
    void OnPagerItemClick(int position, String text);

    default void onPagerItemClick(Banner bean) {
    }
}
