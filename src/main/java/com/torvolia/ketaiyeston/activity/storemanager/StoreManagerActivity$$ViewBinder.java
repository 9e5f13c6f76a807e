/*
 * Wires StoreManagerActivity to its layout. bind looks up each required view by id in source,
 * casts it into the matching target field, and attaches click listeners that forward to
 * target.onClick; unbind clears the fields again. Clicks on storemana_tv_summarydata, sales_list,
 * inventory_list and staff_manager all go to that one onClick, which picks its action by view id.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class StoreManagerActivity$$ViewBinder<T extends StoreManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
        // This id gets both a field and a click listener, so the found view is kept in the local
        // and used for both steps; the description string names both bindings.
        view = finder.findRequiredView(source, R.id.storemana_tv_summarydata, "field 'storemanaTvSummarydata' and method 'onClick'");
        target.storemanaTvSummarydata = finder.castView(view, R.id.storemana_tv_summarydata, "field 'storemanaTvSummarydata'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
        target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        // Sales_list, inventory_list and staff_manager get only a listener and no field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.sales_list, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.inventory_list, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.staff_manager, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven fields are reset; the click listeners set in bind stay on the views.
        target.tabs = null;
        target.pager = null;
        target.storemanaTvSummarydata = null;
        target.tvBack = null;
        target.llLeft = null;
        target.ivLeft = null;
        target.tvRight = null;
    }
}
