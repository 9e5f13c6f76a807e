/*
 * Hosts two tabbed pages of the user's terminal activities in a ViewPager2. Titles come from tabs
 * and pages come from mViews, and one position indexes both, so the two must stay in the same
 * order. initTabLayout fills the fragment list before it attaches the adapter and the
 * TabLayoutMediator. Swiping is turned off, so pages change only by tapping a tab. The back icon
 * and the title close the screen.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.myapply.MyAttendedFragment;
import com.torvolia.ketaiyeston.activity.terminal_application.myapply.MyRequestedFragment;
import com.torvolia.ketaiyeston.databinding.ActivityMyTerminalApplyBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyTerminalApplyActivity extends DataBindingActivity<ActivityMyTerminalApplyBinding> {

    /**
     * Entry i labels the page at mViews index i. The spaces around each label widen the tab text.
     */
    private final String[] tabs = {"  已申请活动  ", "  已参加活动  "};
    private final List<Fragment> mViews = new ArrayList<>();
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_terminal_apply);
        initTabLayout();
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
    }


    /**
     * Must run after setBindLayout because it reads binding.vp and binding.tabLayout.
     */
    private void initTabLayout() {
        mViews.add(MyRequestedFragment.newInstance());
        mViews.add(MyAttendedFragment.newInstance());

        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above rather than new ones, so each position always
                // maps to the same fragment object from mViews.
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                // Two pages, matching the two tab titles. Adding a page here without a matching
                // title would put tabs[position] out of range.
                return mViews.size();
            }
        });
        // 设置默认展示的 Fragment
        binding.vp.setCurrentItem(0);
        //与ViewPager2绑定
        new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, position) -> tab.setText(tabs[position])).attach();
        // With user input off, only the TabLayoutMediator moves between pages.
        binding.vp.setUserInputEnabled(false);
    }

}
