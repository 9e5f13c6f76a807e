/*
 * Binds a shop's ratings through BaseQuickAdapter, writing the reviewer's name, comment, time,
 * star score and avatar into each row of the caller's layout.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RatingBar;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A shop's ratings: who rated, the stars, the words and when.
 */
public class StoreRatingAdapter extends BaseQuickAdapter<ShopEvaInfo, BaseViewHolder> {

    private final Context context;

    public StoreRatingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEvaInfo item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());
        RatingBar ratingBar = helper.getView(R.id.rb_score);
        // A null or empty score shows zero stars. Any other text must parse as a float, so "3"
        // gives three stars and non-numeric text throws NumberFormatException.
        ratingBar.setRating(TextUtils.isEmpty(item.getEvaluationScore()) ? 0 : Float.parseFloat(item.getEvaluationScore()));
        // Avatar loading is left to ImageLoadOldUtil, which gets the row's iv_head view.
        ImageLoadOldUtil.setUserIcon(context, item.getHeadUrl(), helper.getView(R.id.iv_head));
    }
}
