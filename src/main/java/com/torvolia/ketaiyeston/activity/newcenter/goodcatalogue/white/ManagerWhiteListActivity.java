/*
 * Shows the bank card white-list management screen as four tabs in a ViewPager2: not applied,
 * under review, applied and not approved. Each tab is a ManagerWhiteListFragment built with types
 * 1 to 4 in tab order. TabLayoutMediator keeps the tab bar and pager in step and names each tab
 * from the titles list by position.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.StatusBarUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 白名单管理
 */
public class ManagerWhiteListActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    View backView;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager2 viewPager;

    public static void startActivity(@NonNull Context context) {
        Intent intent = new Intent(context, ManagerWhiteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_white_list);
        // Must run before initView, which uses the bound title and back view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        // Sets a green status bar colour after the transparent and light-mode settings.
        StatusBarUtil.setColor(this, Color.parseColor("#0EB88D"), 0);
        titleText.setText("银行卡白名单");
        backView.setOnClickListener(v -> finish());
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles are matched to fragments by index, so both lists must keep the same order and
        // length; position i holds the fragment of type i + 1.
        List<String> titles = Arrays.asList("未申请", "审核中", "已申请", "未通过");

        fragments.add(ManagerWhiteListFragment.newInstance(1));
        fragments.add(ManagerWhiteListFragment.newInstance(2));
        fragments.add(ManagerWhiteListFragment.newInstance(3));
        fragments.add(ManagerWhiteListFragment.newInstance(4));

        // Returns the instances already built in the list instead of creating new ones, and
        // reports four pages.
        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(stateAdapter);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(titles.get(position));
        });
        // Tabs only appear once attach is called, after the pager has its adapter.
        tabLayoutMediator.attach();

        viewPager.setCurrentItem(0);
    }

    private void initData() {

    }
}
