/*
 * Shows standard layout examples for one display category as swipeable pages, with one tab per
 * page. The category code arrives as the "data" intent extra, and initTabLayout uses it to set the
 * title, build the page fragments, pick the matching label array and attach a TabLayoutMediator
 * that links the tab strip to the ViewPager2. Codes "1" and "2" and any unrecognised code each
 * give a single page, "3" gives three pages and "4" gives ten. The mediator is detached in
 * onDestroy.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.standard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewFragment;
import com.torvolia.ketaiyeston.databinding.ActivityStandardViewBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class StandardViewActivity extends DataBindingActivity<ActivityStandardViewBinding> {

    private String type;

    /**
     * Labels for code "4"; its ten entries stay in step with the ten fragments built for that
     * code, because each label is looked up by page position.
     */
    private String[] tabs4 = {"直排法", "双排法", "单排法", "突出重点法", "比附陈列法", "集中陈列法", "厂家陈列法", "品牌系列法", "烟型陈列法", "价格陈列法"};
    /**
     * Labels for code "3": three entries for three pages.
     */
    private String[] tabs3 = {"斜排法", "八字法", "品字陈列法"};
    /**
     * A single label shared by codes "1" and "2" and the default case, each of which builds
     * exactly one page.
     */
    private String[] tabs = {"斜排法"};
    private TabLayoutMediator mediator;
    /**
     * Page fragments, created once in initTabLayout and returned by position from the adapter.
     */
    private List<Fragment> mViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_standard_view);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        // Read before initTabLayout, which switches on this value.
        type = getIntent().getStringExtra("data");
        initTabLayout();
    }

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

    private void initTabLayout() {
        switch (type) {
            case "1":
                binding.consTitle.setTitle("门头");
                // Each fragment gets the category code and a 1-based page number as strings, so
                // page position 0 pairs with number "1".
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
            case "2":
                binding.consTitle.setTitle("店内");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
            case "3":
                binding.consTitle.setTitle("背柜");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                mViews.add(StandardViewFragment.newInstance(type, "2"));
                mViews.add(StandardViewFragment.newInstance(type, "3"));
                break;
            case "4":
                binding.consTitle.setTitle("地柜");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                mViews.add(StandardViewFragment.newInstance(type, "2"));
                mViews.add(StandardViewFragment.newInstance(type, "3"));
                mViews.add(StandardViewFragment.newInstance(type, "4"));
                mViews.add(StandardViewFragment.newInstance(type, "5"));
                mViews.add(StandardViewFragment.newInstance(type, "6"));
                mViews.add(StandardViewFragment.newInstance(type, "7"));
                mViews.add(StandardViewFragment.newInstance(type, "8"));
                mViews.add(StandardViewFragment.newInstance(type, "9"));
                mViews.add(StandardViewFragment.newInstance(type, "10"));
                break;
            default:
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
        }
        // Passing null removes the selected-tab indicator drawable.
        binding.tabLayout.setSelectedTabIndicator(null);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for this position instead of creating a new
                // fragment.
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }
        });
        // -1 is ViewPager2's default value, which leaves keeping offscreen pages to the
        // RecyclerView's own caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setCurrentItem(0);

        // Uses the same codes as the first switch, so each label array has as many entries as
        // there are pages; if they differed, labelling a tab would throw
        // ArrayIndexOutOfBoundsException.
        switch (type) {
            case "1":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabs[position]));
                break;

            case "2":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabs[position]));
                break;
            case "3":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabs3[position]));
                break;
            case "4":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabs4[position]));
                break;
            default:
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabs[position]));
                break;
        }
        // attach() creates one tab per adapter item, so getTabAt in the loop below returns tabs
        // only after this call.
        mediator.attach();

        // Gives each tab the tab_standard_view layout, with its text taken from the same array the
        // mediator used.
        for (int i = 0; i < mViews.size(); i++) {    //设置Tab自定义样式
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Inflated without a parent; setCustomView then places the view inside the tab.
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_standard_view, null);
                TextView tab_title = tabView.findViewById(R.id.tv_tab);
                switch (type) {
                    case "1":
                        tab_title.setText(tabs[i]);
                        break;
                    case "2":
                        tab_title.setText(tabs[i]);
                        break;
                    case "3":
                        tab_title.setText(tabs3[i]);
                        break;
                    case "4":
                        tab_title.setText(tabs4[i]);
                        break;
                    default:
                        tab_title.setText(tabs[i]);
                        break;
                }
                tabAt.setCustomView(tabView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the mediator from listening to the pager and its adapter.
        if (mediator != null) mediator.detach();
    }
}
