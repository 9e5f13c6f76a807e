/*
 * Row of star icons whose count equals the level set on it.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ScreenUtils;

public class StarLevelView extends LinearLayout {

    public StarLevelView(Context context) {
        super(context);
    }

    public StarLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StarLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView createStarView(boolean hasMargin) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(R.drawable.ic_star);
        if (hasMargin) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(ScreenUtils.dip2px(getContext(), 4), 0, 0, 0);
            view.setLayoutParams(lp);
        }
        return view;
    }

    public void setLevel(int level) {
        // Clearing first means repeated calls replace the stars rather than add to them. A level
        // of 0 or below leaves the row empty.
        removeAllViewsInLayout();
        for(int i = 1; i <= level; i ++) {
            // Every star except the first gets a 4 dp left gap, so level 3 gives three stars with
            // two gaps.
            addView(createStarView(i != 1));
        }
    }
}
