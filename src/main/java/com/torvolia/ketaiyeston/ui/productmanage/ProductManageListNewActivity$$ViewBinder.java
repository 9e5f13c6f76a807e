/*
 * Binds the product-list activity's fields to the views of its layout, and frees them again. bind
 * looks up each view by its id in source, casts it where the field has a narrower type, and stores
 * it on the target. It also connects the imageView16 view to target.onClick. unbind clears the
 * same thirteen fields so the activity holds no views after it is torn down.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * T is bounded by ProductManageListNewActivity, so bind and unbind can reach its package-private
 * fields without any reflection.
 */
public class ProductManageListNewActivity$$ViewBinder<T extends ProductManageListNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the content view has been set, because every lookup below is required and
     * fails when the id is not found in source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument only describes the field or method, for the error that
        // findRequiredView raises when a view is missing.
        view = finder.findRequiredView(source, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
        target.prodmanageLvItem = finder.castView(view, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
        // imageView19 is stored as a plain View with no cast, so only the View type is required of
        // that layout element.
        view = finder.findRequiredView(source, R.id.imageView19, "field 'prodmanaLlProdsearch'");
        target.prodmanaLlProdsearch = view;
        view = finder.findRequiredView(source, R.id.prodmana_hsv_datacount, "field 'prodmanaHsvDatacount'");
        target.prodmanaHsvDatacount = view;
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
        target.prodmanaTvProdsales = finder.castView(view, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
        target.prodmanaTvProdsalesprice = finder.castView(view, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
        target.prodmanaTvProdstock = finder.castView(view, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
        view = finder.findRequiredView(source, R.id.rv_sort_list, "field 'rvSortList'");
        target.rvSortList = finder.castView(view, R.id.rv_sort_list, "field 'rvSortList'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_search_by_time, "field 'tvSearchByTime'");
        target.tvSearchByTime = finder.castView(view, R.id.tv_search_by_time, "field 'tvSearchByTime'");
        view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
        target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
        view = finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'");
        target.vNoData = finder.castView(view, R.id.v_no_data, "field 'vNoData'");
        view = finder.findRequiredView(source, R.id.textView112, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.textView112, "field 'titleTextView'");
        // Nothing is stored for this view; it is looked up only so its click can be forwarded to
        // the activity.
        view = finder.findRequiredView(source, R.id.imageView16, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls each bound field. The click listener set in bind stays on the imageView16 view itself.
     */
    @Override
    public void unbind(T target) {
        target.prodmanageLvItem = null;
        target.prodmanaLlProdsearch = null;
        target.prodmanaHsvDatacount = null;
        target.prodmanaTvProdsales = null;
        target.prodmanaTvProdsalesprice = null;
        target.prodmanaTvProdstock = null;
        target.rvSortList = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSearchByTime = null;
        target.tvNotice = null;
        target.vNoData = null;
        target.titleTextView = null;
    }
}
