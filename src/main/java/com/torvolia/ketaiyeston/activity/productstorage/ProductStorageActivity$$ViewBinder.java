/*
 * Connects the views of the product storage screen to the activity's fields, and releases them
 * again. bind looks up each of the eight views by id in the given source with findRequiredView,
 * casts it to the type of the matching field and assigns it. unbind sets the same eight fields
 * back to null. The activity calls bind in onCreate after setContentView and unbind in onDestroy,
 * so the fields are usable only between those two calls.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ProductStorageActivity$$ViewBinder<T extends ProductStorageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the layout has no view
    // with this id, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.productstorage_iv_icon, "field 'productstorageIvIcon'");
    target.productstorageIvIcon = finder.castView(view, R.id.productstorage_iv_icon, "field 'productstorageIvIcon'");
    view = finder.findRequiredView(source, R.id.productstorage_tv_content, "field 'productstorageTvContent'");
    target.productstorageTvContent = finder.castView(view, R.id.productstorage_tv_content, "field 'productstorageTvContent'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    target.prodstorageRlBg = finder.castView(view, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    target.prodstorageTvSave = finder.castView(view, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_date, "field 'prodstorageRlDate'");
    target.prodstorageRlDate = finder.castView(view, R.id.prodstorage_rl_date, "field 'prodstorageRlDate'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_storagenum, "field 'prodstorageRlStoragenum'");
    target.prodstorageRlStoragenum = finder.castView(view, R.id.prodstorage_rl_storagenum, "field 'prodstorageRlStoragenum'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_ctsSumPrice, "field 'prodstorageRlCtsSumPrice'");
    target.prodstorageRlCtsSumPrice = finder.castView(view, R.id.prodstorage_rl_ctsSumPrice, "field 'prodstorageRlCtsSumPrice'");
    view = finder.findRequiredView(source, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    target.prodstorageLvItem = finder.castView(view, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
  }

  /**
   * Only clears the references the target holds; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.productstorageIvIcon = null;
    target.productstorageTvContent = null;
    target.prodstorageRlBg = null;
    target.prodstorageTvSave = null;
    target.prodstorageRlDate = null;
    target.prodstorageRlStoragenum = null;
    target.prodstorageRlCtsSumPrice = null;
    target.prodstorageLvItem = null;
  }
}
