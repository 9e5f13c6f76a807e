/*
 * Store management screen for the user's current shop. It reads the stored shop id and the local
 * shop info, and if either is missing it opens ExchangeShopsActivity before building anything
 * else. Otherwise it builds four ChartLineFragment pages, one per period index, into a ViewPager2
 * whose tabs are titled from titles. Picking a shop returns with request code 1, after which the
 * shop id is read again and the header, fragments and pager are rebuilt. Header buttons go back,
 * open shop editing or switch shop, and four grid buttons open related screens, most of them with
 * the shop id.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.fragment.storeshops.ChartLineFragment;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;

public class StoreManagerActivity extends BaseActivity {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager2 pager;
    @Bind(R.id.storemana_tv_summarydata)
    TextView storemanaTvSummarydata;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    private TabLayoutMediator mediator;
    /**
     * Holds the pager pages. Position i here matches titles[i], and ChartLineFragment receives the
     * same i, so the list must stay at four entries in the same order as titles.
     */
    private List<Fragment> framents = new ArrayList<>();

    private final String[] titles = {"日", "周", "月", "年"};
    private String shopId;
    private ShopsInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manager);
        ButterKnife.bind(this);
        initTitle();
        shopId = PreferenceManager.getInstance().getUserShopId();
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // With no shop id or no local shop info, the pager gets no adapter and mediator stays null
        // until onActivityResult rebuilds them after a shop is picked.
        if (TextUtils.isEmpty(shopId)||shopsInfo==null) {
            gotoShopManager();
            return;
        }
        initFragments();
        initPager();
    }

    private void initTitle() {
        tvBack.setText("店铺管理");
        ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                info = AccountManager.getInstance().getLocalUserShopInfo();
                // Shop info is read again on each click rather than taken from the field, so it
                // reflects a shop switched since creation. The edit screen opens only when the emp
                // type is "003"; otherwise a toast is shown.
                if (info != null && "003".equals(info.getEmpType())) {
                    startActivity(new Intent(mActivity, FillShopsInformationActivity.class).putExtra("shopinfo", info));
                } else {
                    ToastUtil.TextToast(mActivity, "非店主不能修改店铺信息");
                }
            }
        });
        tvRight.setText("切换店铺");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gotoShopManager();
            }
        });
    }


    private void gotoShopManager() {
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(new Intent(mActivity, ExchangeShopsActivity.class), 1);
    }

    private void initView() {
        info = AccountManager.getInstance().getLocalUserShopInfo();
        if (info != null) {
            tvBack.setText(info.getShopName());
        }
    }

    private void initFragments() {
        // Clearing first means repeated calls from onActivityResult leave four pages instead of
        // appending more.
        framents.clear();
        ChartLineFragment chartLineFragment;
        for (int i = 0; i < 4; i++) {
            chartLineFragment = ChartLineFragment.newInstance(i, shopId);
            framents.add(chartLineFragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the id and the header text are refreshed here. The existing fragments keep the shop
        // id they were created with.
        shopId = PreferenceManager.getInstance().getUserShopId();
        initView();
    }

    @OnClick({R.id.staff_manager, R.id.storemana_tv_summarydata, R.id.sales_list, R.id.inventory_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.staff_manager:
                IntentUtils.gotoEmployeeManagerActivity(mActivity, shopId);
                break;
            case R.id.storemana_tv_summarydata:
                //汇总数据
                IntentUtils.gotoActivity(mActivity, SummaryDataActivity.class);
                break;
            case R.id.sales_list:
                //销售清单
                IntentUtils.gotoSalesListActivity(mActivity, "");
                break;
            case R.id.inventory_list:
                //库存清单
                IntentUtils.gotoActivity(mActivity, SummaryListActivity.class, shopId);
                break;
        }
    }

    private void initPager() {
        pager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position instead of creating a new one.
                return framents.get(position);
            }

            @Override
            public int getItemCount() {
                return framents.size();
            }
        });
        pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        pager.setCurrentItem(0);
        mediator = new TabLayoutMediator(tabs, pager,
                (tab, position) -> tab.setText(titles[position]));
        mediator.attach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. If the shop id is still empty after a pick, the old
        // pages remain.
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 1) {
                shopId =  PreferenceManager.getInstance().getUserShopId();
                if (TextUtils.isEmpty(shopId)) {
                    return;
                }
                initView();
                initFragments();
                initPager();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mediator != null) {
            mediator.detach();
        }
    }
}
