/*
 * A two-tab bottom bar that inflates its own layout, keeps a left and a right tab styled to match
 * the selection, and reports the choice as a position. Tab clicks and outside calls to switchTab
 * take the same path: both tabs are restyled, then the registered listener gets 0 for left or 1
 * for right.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

public class BottomTabBar extends FrameLayout {


    private ImageView leftTabIcon;
    private TextView leftTabText;
    private ImageView rightTabIcon;
    private TextView rightTabText;

    private OnTabSelectedListener listener;


    interface OnTabSelectedListener {
        void onSelected(int position);
    }


    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added as this view's child, so the
        // findViewById lookups below search that tree and must come after this call.
        addView(inflate(getContext(), R.layout.widget_express_delivery_bottom_tabbar, null));

        leftTabIcon = (ImageView) findViewById(R.id.imageView);
        leftTabText = (TextView) findViewById(R.id.textView1);
        rightTabIcon = (ImageView) findViewById(R.id.imageView2);
        rightTabText = (TextView) findViewById(R.id.textView2);
        findViewById(R.id.left_tab).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(true);
            }
        });
        findViewById(R.id.right_tab).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(false);
            }
        });
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Restyles and notifies even when the requested tab is already selected, so a repeated click
     * or call reports the same position again. With no listener set, only the styling changes.
     * Example: switchTab(false) gives the right text 0xFF017457 and the checked out-bound icon,
     * gives the left text 0xFFACAEBF and the normal in-bound icon, then calls onSelected(1).
     */
    public void switchTab(boolean leftIsChecked) {
        if (leftIsChecked) {
            leftTabText.setTextColor(0xFF017457);
            rightTabText.setTextColor(0xFFACAEBF);
            leftTabIcon.setImageResource(R.mipmap.package_in_bound_checked);
            rightTabIcon.setImageResource(R.mipmap.package_out_bound_normal);
        } else {
            rightTabText.setTextColor(0xFF017457);
            leftTabText.setTextColor(0xFFACAEBF);
            rightTabIcon.setImageResource(R.mipmap.package_out_bound_checked);
            leftTabIcon.setImageResource(R.mipmap.package_in_bound_normal);
        }

        if (listener != null) {
            listener.onSelected(leftIsChecked ? 0 : 1);
        }
    }


}
