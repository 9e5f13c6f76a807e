/*
 * Attaches the activity's ten view fields to views in its layout and later detaches them. bind
 * looks up each view by id, fails if a required one is missing, and casts it to the field's type.
 * unbind nulls the same fields again.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.slideview.SwipeMenuListView;

/**
 * Typed to the activity so bind and unbind can write its package-visible fields directly, without
 * reflection at run time.
 */
public class MakeProdStockActivity$$ViewBinder<T extends MakeProdStockActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The finder hides whether source is an activity or a view. Each field takes two calls:
    // findRequiredView throws when the id is absent, naming the field in the message, and castView
    // converts the result to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    target.prodstorageLvItem = finder.castView(view, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    target.prodstorageRlBg = finder.castView(view, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_time, "field 'prodstorageTvTime'");
    target.prodstorageTvTime = finder.castView(view, R.id.prodstorage_tv_time, "field 'prodstorageTvTime'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_stock, "field 'prodstorageTvStock'");
    target.prodstorageTvStock = finder.castView(view, R.id.prodstorage_tv_stock, "field 'prodstorageTvStock'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_prodnumtip, "field 'prodstorageTvProdnumtip'");
    target.prodstorageTvProdnumtip = finder.castView(view, R.id.prodstorage_tv_prodnumtip, "field 'prodstorageTvProdnumtip'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_prodnum, "field 'prodstorageTvProdnum'");
    target.prodstorageTvProdnum = finder.castView(view, R.id.prodstorage_tv_prodnum, "field 'prodstorageTvProdnum'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_makestock, "field 'prodstorageTvMakestock'");
    target.prodstorageTvMakestock = finder.castView(view, R.id.prodstorage_tv_makestock, "field 'prodstorageTvMakestock'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    target.prodstorageTvSave = finder.castView(view, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    view = finder.findRequiredView(source, R.id.ll_stock_search, "field 'llStockSearch'");
    target.llStockSearch = finder.castView(view, R.id.ll_stock_search, "field 'llStockSearch'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views after
   * ButterKnife.unbind runs in onDestroy.
   */
  @Override
  public void unbind(T target) {
    target.prodstorageLvItem = null;
    target.prodstorageRlBg = null;
    target.prodstorageTvTime = null;
    target.prodstorageTvStock = null;
    target.prodstorageTvProdnumtip = null;
    target.prodstorageTvProdnum = null;
    target.prodstorageTvMakestock = null;
    target.prodstorageTvSave = null;
    target.llStockSearch = null;
    target.toolbarTitle = null;
  }
}
