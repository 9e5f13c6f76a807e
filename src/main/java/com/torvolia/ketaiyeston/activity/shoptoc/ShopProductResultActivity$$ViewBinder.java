/*
 * Connects ShopProductResultActivity's annotated view fields to views found in the bound source,
 * and sends their clicks to its onClick. bind looks up each id with findRequiredView, casts the
 * view into the matching field, and for five of the views attaches a DebouncingOnClickListener.
 * unbind sets all eight fields back to null so the activity no longer holds its views. bind must
 * run before the activity reads any of these fields.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ShopProductResultActivity$$ViewBinder<T extends ShopProductResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg' and method 'onClick'");
    target.shopprodsearchLlBg = finder.castView(view, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg'");
    // The debouncing wrapper ignores a click that follows too closely on one already handled, then
    // forwards the tapped view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName' and method 'onClick'");
    target.shopprodsearchEtName = finder.castView(view, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel text, the list and the filter bar container only get fields and no click
    // listener; the container later serves as the anchor for the filter popup.
    view = finder.findRequiredView(source, R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'");
    target.shopprodsearchTvCancel = finder.castView(view, R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'");
    view = finder.findRequiredView(source, R.id.shopresult_clv_item, "field 'shopresultClvItem'");
    target.shopresultClvItem = finder.castView(view, R.id.shopresult_clv_item, "field 'shopresultClvItem'");
    view = finder.findRequiredView(source, R.id.shopresult_tv_type, "field 'shopresultTvType' and method 'onClick'");
    target.shopresultTvType = finder.castView(view, R.id.shopresult_tv_type, "field 'shopresultTvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopresult_tv_sort, "field 'shopresultTvSort' and method 'onClick'");
    target.shopresultTvSort = finder.castView(view, R.id.shopresult_tv_sort, "field 'shopresultTvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopresult_tv_stocknum, "field 'shopresultTvStocknum' and method 'onClick'");
    target.shopresultTvStocknum = finder.castView(view, R.id.shopresult_tv_stocknum, "field 'shopresultTvStocknum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopresult_ll_bg, "field 'shopresultLlBg'");
    target.shopresultLlBg = finder.castView(view, R.id.shopresult_ll_bg, "field 'shopresultLlBg'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared here, so a new field must be added to both methods.
    target.shopprodsearchLlBg = null;
    target.shopprodsearchEtName = null;
    target.shopprodsearchTvCancel = null;
    target.shopresultClvItem = null;
    target.shopresultTvType = null;
    target.shopresultTvSort = null;
    target.shopresultTvStocknum = null;
    target.shopresultLlBg = null;
  }
}
