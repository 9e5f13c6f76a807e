/*
 * Supplies one banner page per GroupActivityInfo: getView inflates a fresh page, fills it through
 * data binding, colours its background and arrow from the item and reports taps to the listener
 * given at construction.
 */
package com.torvolia.ketaiyeston.ui.message;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.allure.lbanners.adapter.LBaseAdapter;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.BannerGroupActivityBinding;
import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

/**
 * 活动 banner adapter
 */
public class GroupActivityBannerAdapter implements LBaseAdapter<GroupActivityInfo> {

    private Context mContext;
    private OnBannerItemClickListener mListener;

    public GroupActivityBannerAdapter(Context context, OnBannerItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public View getView(FrameLayout parent, Context context, int position, final GroupActivityInfo data) {
        // Inflated with the constructor's context and no parent; the context and parent passed to
        // getView are not used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_group_activity, null);
        BannerGroupActivityBinding binding = DataBindingUtil.bind(view);
        // Without a binding the bare inflated layout is returned, with no data, styling or click
        // handling.
        if (binding != null) {
            binding.setInfo(data);
            binding.cons.setBackgroundResource(data.getBackgroundBg());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_right);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with empty bounds the arrow would not appear.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            DrawableCompat.setTintList(drawable,ColorStateList.valueOf(data.getBackgroundColor()));
            binding.tvJoin.setCompoundDrawables(null,null,drawable,null);
            binding.cons.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // With a null listener taps do nothing; otherwise the tapped page's item is
                    // passed back.
                    if (mListener != null) {
                        mListener.onPagerItemClick(data);
                    }
                }
            });
        }
        return view;
    }
}
