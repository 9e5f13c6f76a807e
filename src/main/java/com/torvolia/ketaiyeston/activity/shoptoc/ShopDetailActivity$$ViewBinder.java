/*
 * Connects a ShopDetailActivity instance to its inflated layout. bind looks up each view by
 * resource id in the source, casts it to the declared field type and stores it on the target.
 * Eight of those views also get a debouncing click listener that forwards to the target's single
 * onClick, which switches on the view id. Four clickable views are never stored on the target,
 * since only their listeners are needed. unbind clears the thirteen stored fields but leaves the
 * listeners attached, so bind must come first and unbind only once the views are no longer used.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * Typed to T so one instance can bind ShopDetailActivity or any subclass; the target parameter is
 * final so the anonymous listeners below can capture it.
 */
public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout, so binding stops at the first missing view; castView then converts the found
        // view to the field's declared type.
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
        target.itemHead = finder.castView(finder.findRequiredView(source, R.id.item_head, "field 'itemHead'"), R.id.item_head, "field 'itemHead'");
        target.shopName = finder.castView(finder.findRequiredView(source, R.id.shopName, "field 'shopName'"), R.id.shopName, "field 'shopName'");
        target.shopAddress = finder.castView(finder.findRequiredView(source, R.id.shopAddress, "field 'shopAddress'"), R.id.shopAddress, "field 'shopAddress'");
        target.shopdetailTvShopaddress = finder.castView(finder.findRequiredView(source, R.id.shopdetail_tv_shopaddress, "field 'shopdetailTvShopaddress'"), R.id.shopdetail_tv_shopaddress, "field 'shopdetailTvShopaddress'");
        // Looked up once and reused for both the field and the listener; the description string
        // names both uses so a missing view is reported for each.
        View view = finder.findRequiredView(source, R.id.item_contactshopman, "field 'itemContactshopman' and method 'onClick'");
        target.itemContactshopman = finder.castView(view, R.id.item_contactshopman, "field 'itemContactshopman'");
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been dispatched, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.shopdetailTvShopdis = finder.castView(finder.findRequiredView(source, R.id.shopdetail_tv_shopdis, "field 'shopdetailTvShopdis'"), R.id.shopdetail_tv_shopdis, "field 'shopdetailTvShopdis'");
        View phoneView = finder.findRequiredView(source, R.id.shopdetail_tv_phone, "field 'shopdetailTvPhone' and method 'onClick'");
        target.shopdetailTvPhone = finder.castView(phoneView, R.id.shopdetail_tv_phone, "field 'shopdetailTvPhone'");
        phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.shopdetailRbShopscore = finder.castView(finder.findRequiredView(source, R.id.shopdetail_rb_shopscore, "field 'shopdetailRbShopscore'"), R.id.shopdetail_rb_shopscore, "field 'shopdetailRbShopscore'");
        target.shopdetailTvShopscore = finder.castView(finder.findRequiredView(source, R.id.shopdetail_tv_shopscore, "field 'shopdetailTvShopscore'"), R.id.shopdetail_tv_shopscore, "field 'shopdetailTvShopscore'");
        View evaListView = finder.findRequiredView(source, R.id.shopdetail_tv_evalist, "field 'shopdetailTvEvalist' and method 'onClick'");
        target.shopdetailTvEvalist = finder.castView(evaListView, R.id.shopdetail_tv_evalist, "field 'shopdetailTvEvalist'");
        evaListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.shopdetailTvNoeva = finder.castView(finder.findRequiredView(source, R.id.shopdetail_tv_noeva, "field 'shopdetailTvNoeva'"), R.id.shopdetail_tv_noeva, "field 'shopdetailTvNoeva'");
        View reviewOrderView = finder.findRequiredView(source, R.id.item_revieworder, "field 'itemRevieworder' and method 'onClick'");
        target.itemRevieworder = finder.castView(reviewOrderView, R.id.item_revieworder, "field 'itemRevieworder'");
        reviewOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.shopdetail_tv_evaluate, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This view and the three after it are click-only: no field receives them, so
                // unbind has nothing to clear for them.
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.shopdetail_tv_promt, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.item_contactshopadmin, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.item_report, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls every stored field in the same order bind set them, dropping the target's
        // references to the view tree; the click listeners still reference the target until the
        // views themselves go away.
        target.recycleView = null;
        target.itemHead = null;
        target.shopName = null;
        target.shopAddress = null;
        target.shopdetailTvShopaddress = null;
        target.itemContactshopman = null;
        target.shopdetailTvShopdis = null;
        target.shopdetailTvPhone = null;
        target.shopdetailRbShopscore = null;
        target.shopdetailTvShopscore = null;
        target.shopdetailTvEvalist = null;
        target.shopdetailTvNoeva = null;
        target.itemRevieworder = null;
    }
}
