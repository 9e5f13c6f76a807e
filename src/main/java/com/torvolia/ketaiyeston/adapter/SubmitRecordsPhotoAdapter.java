/*
 * Shows photos from a list of relative paths. Each path is prefixed with HttpConstants.APP_URL,
 * loaded into the imgUrl view, and replaced by no_pic if loading fails.
 */
package com.torvolia.ketaiyeston.adapter;

import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubmitRecordsPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SubmitRecordsPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // The layout id passed to the constructor must contain an imgUrl ImageView.
        ImageView view = helper.getView(R.id.imgUrl);
        ImageLoaderUtil.load(view, ImageOptions.create()
                .picPath(HttpConstants.APP_URL + url)
                .errorImage(R.mipmap.no_pic)
        );
    }
}
