/*
 * Shows a group's score page. It reads the group id from the "data" extra, fills the group and
 * user totals from the locally stored Group record, and hosts two pages in a ViewPager: one for
 * the whole group and one for the current user. Both fragments read the public groupId field
 * through getActivity, and it is assigned in onCreate before the pager adapter is set. The tabs
 * are bound to the pager, then resized by setTabWidth once the posted layout work runs.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityGroupIntegralBinding;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;

import java.lang.reflect.Field;

/**
 * 群积分单独页面
 *
 * @package: com.torvolia.ketaiyeston.activity.chatgroup.integral
 */

public class GroupIntegralActivity extends BaseActivity {

    private ActivityGroupIntegralBinding binding;
    private IntegralAllFragment integralAllFragment;
    private IntegralSingleFragment integralSingleFragment;
    /**
     * Public because both fragments read it from the hosting activity; null when the extra is
     * missing.
     */
    public String groupId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_integral);
        binding.setLifecycleOwner(this);
        // The title view works as the back button and simply finishes the page.
        binding.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View noDoubleClickView) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(groupId)) {
                // The lookup runs only for a non-empty id; otherwise both score views keep their
                // layout defaults.
                Group groupByGroupId = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
                binding.tvIntegral.setText(groupByGroupId.getGroupScore());
                binding.tvUserIntegral.setText(groupByGroupId.getUserScore());
            }
        }
        // Each fragment is created once, and getItem hands back that same instance for its
        // position on every call.
        integralAllFragment = new IntegralAllFragment();
        integralSingleFragment = new IntegralSingleFragment();
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    return integralAllFragment;
                } else {
                    return integralSingleFragment;
                }
            }

            @Override
            public int getCount() {
                // Two pages. getItem and getPageTitle treat any position other than 0 as the
                // personal page.
                return 2;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "总积分明细";
                } else {
                    return "个人积分明细";
                }
            }
        });
        // Called before setupWithViewPager, but the work is posted, so it runs after the tabs
        // built from the page titles exist.
        setTabWidth(binding.tabLayout, ScreenUtils.dip2px(mActivity, 53));
        binding.tabLayout.setupWithViewPager(binding.vp);
    }
    /**
     * Shrinks each tab to its text width and gives it the same left and right margin, in pixels.
     * It reads each tab view's private "mTextView" field by reflection to get that width.
     */
    public void setTabWidth(final TabLayout tabs, final int margin) {
        tabs.post(() -> {
            try {
                // The first child of the TabLayout is the strip that holds one view per tab.
                LinearLayout mTabStrip = (LinearLayout) tabs.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    tabView.setPadding(0, 0, 0, 0);
                    int width = mTextView.getWidth();
                    // A zero width means the text is not laid out yet; measure(0, 0) asks for its
                    // unconstrained natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            } catch (NoSuchFieldException e) {
                // If the field is missing or cannot be read, the loop stops, so tabs not yet
                // reached keep their default size.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }
}
