/*
 * Binds and releases the three search-screen views that ButterKnife injects. bind looks up each id
 * in the source as a required view and casts it to the field's type; the quoted field names only
 * label the error raised when a view is missing. unbind nulls the same three fields.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ProductManageSearchActivity$$ViewBinder<T extends ProductManageSearchActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.prodsearchEtName = finder.castView(finder.findRequiredView(source, R.id.prodsearch_et_name, "field 'prodsearchEtName'"), R.id.prodsearch_et_name, "field 'prodsearchEtName'");
    target.prodsearchTvCancel = finder.castView(finder.findRequiredView(source, R.id.prodsearch_tv_cancel, "field 'prodsearchTvCancel'"), R.id.prodsearch_tv_cancel, "field 'prodsearchTvCancel'");
    target.prodsearchFlHisitem = finder.castView(finder.findRequiredView(source, R.id.prodsearch_fl_hisitem, "field 'prodsearchFlHisitem'"), R.id.prodsearch_fl_hisitem, "field 'prodsearchFlHisitem'");
  }

  @Override public void unbind(T target) {
    target.prodsearchEtName = null;
    target.prodsearchTvCancel = null;
    target.prodsearchFlHisitem = null;
  }
}
