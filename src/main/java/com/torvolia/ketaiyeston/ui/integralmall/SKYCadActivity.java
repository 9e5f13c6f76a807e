/*
 * Shows the user's coupons in three swipeable pages, unused, used and expried, each a RecyclerView
 * built in code and handed to a CouponPagerAdapter, with the TabLayout bound to the ViewPager.
 * initRecycleViews attaches a CouponAdapter over each activity-owned list and asks
 * UserCouponViewModel to load that kind of coupon. observeData copies each arriving list into its
 * field, sets that page's title from the count and refreshes the adapter. After every arrival or
 * page change, updateCurrentView toggles an empty-state group for the selected tab, and
 * setTabWidth resizes the tabs to their text.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.coupon.CouponAdapter;
import com.torvolia.ketaiyeston.adapter.coupon.CouponPagerAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityUserCouponBinding;
import com.torvolia.ketaiyeston.databinding.AppBindingAdapter;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡券
 */

public class SKYCadActivity extends StateActivity<UserCouponViewModel, ActivityUserCouponBinding> {

   

    /**
     * The three pages are created in onCreate rather than inflated, and their adapters and backing
     * lists below are paired with them by name.
     */
    private RecyclerView usedRv;
    private RecyclerView unusedRv;
    private RecyclerView expriedRv;
    private CouponAdapter usedAdapter;
    private CouponAdapter unusedAdapter;
    private CouponAdapter expriedAdapter;
    private CouponPagerAdapter pagerAdapter;
    /**
     * These lists are created once and passed to the adapters in initRecycleViews; the observers
     * clear and refill them in place, so each adapter keeps the same list object it was given.
     */
    private List<CouponInfo> usedCouponInfoList = new ArrayList<>();
    private List<CouponInfo> expriedCouponInfoList = new ArrayList<>();
    private List<CouponInfo> unusedCouponInfoList = new ArrayList<>();
    /**
     * Tab side margin in dp, converted with ScreenUtils.dip2px each time setTabWidth is called.
     */
    private int tabPadding = 18;

    /**
     * Order matters here: the binding layout is set before binding is used, the pager adapter is
     * set before setupWithViewPager so the tabs are created from its pages, and observeData comes
     * after initRecycleViews so the adapters its observers notify already exist.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_user_coupon);
        binding.setView(this);
        binding.setViewModel(viewModel);

        List<RecyclerView> pagerRv = new ArrayList<>();
        usedRv = new RecyclerView(this);
        unusedRv = new RecyclerView(this);
        expriedRv = new RecyclerView(this);

        // Gives every page 10 dp of vertical space between items.
        Stream.of(usedRv,unusedRv,expriedRv).forEach(it ->
                AppBindingAdapter.setItemVerticalSpacing(it, ScreenUtils.dip2px(this,10)));

        // Page order is unused, used, expried (indices 0, 1, 2), not the order the views were
        // created; the setPageTitle calls and the switch in updateCurrentView rely on these same
        // indices.
        pagerRv.add(unusedRv);
        pagerRv.add(usedRv);
        pagerRv.add(expriedRv);
        pagerAdapter = new CouponPagerAdapter(pagerRv);
        binding.viewPager.setAdapter(pagerAdapter);
        initRecycleViews();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Only page selection is acted on: switching tabs re-evaluates whether the newly selected
        // list is empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateCurrentView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        observeData();
    }

    private void observeData() {
        // Each observer handles one coupon kind; a null value is ignored and the previous contents
        // stay on screen.
        viewModel.getUnusedCouponInfoList().observe(this, couponInfos -> {
            if (couponInfos != null){
                unusedCouponInfoList.clear();
                unusedCouponInfoList.addAll(couponInfos);
                // Page 0 is the unused tab, and its title is set from the list size, so a list of
                // 3 coupons passes 3.
                pagerAdapter.setPageTitle(0,couponInfos.size());
                updateCurrentView();
                // Titles change with the counts, so the tab widths are recomputed after each list
                // arrives.
                setTabWidth(binding.tabLayout,ScreenUtils.dip2px(this,tabPadding));
                unusedAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getUsedCouponInfoList().observe(this, couponInfos -> {
            if (couponInfos != null){
                usedCouponInfoList.clear();
                usedCouponInfoList.addAll(couponInfos);
                pagerAdapter.setPageTitle(1,couponInfos.size());
                updateCurrentView();
                setTabWidth(binding.tabLayout,ScreenUtils.dip2px(this,tabPadding));
                usedAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getExpriedCouponInfoList().observe(this, couponInfos -> {
           if (couponInfos != null){
                expriedCouponInfoList.clear();
                expriedCouponInfoList.addAll(couponInfos);
               pagerAdapter.setPageTitle(2,couponInfos.size());
                updateCurrentView();
                setTabWidth(binding.tabLayout,ScreenUtils.dip2px(this,tabPadding));
                expriedAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Decides the empty state from the currently selected tab only; if no tab is selected, the
     * position matches no case and the list view stays shown.
     */
    private void updateCurrentView(){
        boolean empty = false;
        switch (binding.tabLayout.getSelectedTabPosition()){
            case 0:
                if (unusedCouponInfoList == null || unusedCouponInfoList.size() == 0)
                    empty = true;
                break;
            case 1:
                if (usedCouponInfoList == null || usedCouponInfoList.size() == 0)
                    empty = true;
                break;
            case 2:
                if (expriedCouponInfoList == null || expriedCouponInfoList.size() == 0)
                    empty = true;
                break;
        }
        // When the list is empty, textView is hidden and the empty-state group is shown; otherwise
        // it is the reverse.
        binding.textView.setVisibility(empty ? View.GONE :View.VISIBLE);
        binding.group.setVisibility(empty ? View.VISIBLE :View.GONE);
        // The click handler on textView146 asks the view model for the coupon center URL; a result
        // opens it in an H5 page titled 领券中心, and an error shows a toast.
        binding.textView146.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                viewModel.fetchCouponCenterUrl().observe(SKYCadActivity.this, s ->
                        IntentUtils.gotoH5Activity(SKYCadActivity.this,s,"领券中心")
                                , throwable ->
                        ToastUtil.TextToast(SKYCadActivity.this,"跳转失败"));
            }
        });
    }

    /**
     * Pairs each page with an adapter over its list and starts that page's load; the type codes 1,
     * 2 and 3 given to both the adapter and fetchUserCoupons mean unused, used and expried,
     * matching the switch in UserCouponViewModel.
     */
    private void initRecycleViews() {
        unusedAdapter = new CouponAdapter(this,unusedCouponInfoList,"1");
        unusedRv.setLayoutManager(new LinearLayoutManager(this));
        unusedRv.setAdapter(unusedAdapter);
        viewModel.fetchUserCoupons("1");
        usedAdapter = new CouponAdapter(this,usedCouponInfoList,"2");
        usedRv.setLayoutManager(new LinearLayoutManager(this));
        usedRv.setAdapter(usedAdapter);
        viewModel.fetchUserCoupons("2");
        expriedAdapter = new CouponAdapter(this,expriedCouponInfoList,"3");
        expriedRv.setLayoutManager(new LinearLayoutManager(this));
        expriedRv.setAdapter(expriedAdapter);
        viewModel.fetchUserCoupons("3");

    }

    // Shrinks each tab to the width of its text (read via reflection) and spaces tabs by the given margin
    public void setTabWidth(TabLayout tabLayout, int padding) {
        // Posted so it runs after the current layout pass, when the tab views and their text
        // exist; the strip holding the tab views is taken as the TabLayout's first child.
        tabLayout.post(() -> {
            try {
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    // Reads each tab's text view through its private field mTextView; if the field
                    // is missing, the exception is printed and the remaining tabs are left
                    // unchanged.
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    tabView.setPadding(0, 0, 0, 0);
                    int width = 0;
                    width = mTextView.getWidth();
                    // Before the text has been laid out its width is 0, so it is measured with
                    // unspecified specs to get its natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // Each tab becomes exactly its text width plus the margin on both sides: a 120
                    // px label with 36 px padding takes 120 + 2 × 36 = 192 px.
                    params.width = width;
                    params.leftMargin = padding;
                    params.rightMargin = padding;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

}
