/*
 * A screen with two tabs, in-bound and out-bound, each shown as an ExpressDeliveryFragment in the
 * content container, with a shared filter picker. Selecting a tab swaps the visible fragment and
 * passes a status type to the picker. Committing the picker or pressing scan is forwarded to the
 * first fragment that is not hidden, used as a DeliveryPage. As DeliveryPackageFilterHost, the
 * activity also lets callers toggle the picker's visibility and fill its company list.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.DeliveryCompany;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.common.collect.Iterables;

import java.util.List;

public class ExpressDeliveryActivity extends BaseActivity implements DeliveryPackageFilterHost {

    private static final int TAB_LEFT = 0;
    private static final int TAB_RIGHT = 1;

    @Bind(R.id.picker)
    ExpressDeliveryPicker filterPicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_delivery);
        ButterKnife.bind(this);

        BottomTabBar bar = (BottomTabBar)findViewById(R.id.bottom_tab_bar);
        // Position 0 shows the in_bound fragment and sets status type "1", position 1 shows
        // out_bound with "2", and any other value is ignored. This listener must be registered
        // before the final switchTab(true), because that call is what adds the first fragment.
        bar.setOnTabSelectedListener(position -> {
            switch (position) {
                case TAB_LEFT:
                    switchFragment(TAB_LEFT);
                    filterPicker.setStatusType("1");
                    break;
                case TAB_RIGHT:
                    switchFragment(TAB_RIGHT);
                    filterPicker.setStatusType("2");
                    break;
                default:
                    break;
            }
        });

        // The checked company is reduced to its code, or to null when none is checked, before the
        // visible page is filtered. When no page is visible, the commit is dropped.
        filterPicker.setOnCommitListener(
            (deliveryNo, from, to, deliveryCompaniesChecked, sendPopupStatus) ->
                getSwitchedPage().ifPresent(page ->
                    page.filter(deliveryNo, from, to, Optional.ofNullable(deliveryCompaniesChecked)
                        .map(DeliveryCompany::getCode)
                        .orElse(null), sendPopupStatus)));

        // 默认选择收件页面
        bar.switchTab(true);
    }


    /**
     * Iterables.find returns the first fragment that is not hidden, or null when every fragment is
     * hidden or none exist, which yields an empty Optional.
     */
    private Optional<DeliveryPage> getSwitchedPage() {
        return Optional.ofNullable((DeliveryPage) Iterables.find(getSupportFragmentManager().getFragments(),
            (fragment) -> !fragment.isHidden(), null));
    }

    /**
     * On the first visit to a tab, the fragment is created and added under its tag while every
     * existing fragment is hidden. Later visits show the tagged fragment and hide the rest, so
     * each tab has one fragment instance. Example: choosing left and then right first adds
     * in_bound, then hides in_bound and adds out_bound.
     */
    private void switchFragment(int position) {
        String tag = position == TAB_LEFT ? "in_bound" : "out_bound";
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment receiveFragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (receiveFragment == null) {
            if (!fragments.isEmpty()) {
                for (Fragment fragment : fragments) {
                    fragmentTransaction.hide(fragment);
                }
            }
            fragmentTransaction.add(R.id.content, new ExpressDeliveryFragment(), tag);
        } else {
            for (Fragment fragment : fragments) {
                if (tag.equals(fragment.getTag())) {
                    fragmentTransaction.show(receiveFragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // When hideConditionPanel returns true, the press is consumed and the screen stays open;
        // only when it returns false does back proceed normally.
        if (!filterPicker.hideConditionPanel()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.imageView4)
    public void close() {
        finish();
    }

    @OnClick(R.id.scan)
    public void scan() {
        // Does nothing when no fragment is visible.
        getSwitchedPage().ifPresent(DeliveryPage::startScanCode);
    }

    @Override
    public void setVisible(boolean visible) {
        filterPicker.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeliveryCompanyList(List<DeliveryCompany> deliveryCompanyList) {
        filterPicker.setLogisticCompanies(deliveryCompanyList);
    }
}
