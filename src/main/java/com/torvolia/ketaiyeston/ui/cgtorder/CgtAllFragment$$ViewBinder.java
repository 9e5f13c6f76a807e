/*
 * Copies the four views of a CgtAllFragment layout into its fields on bind, and nulls them on
 * unbind. Each lookup uses ButterKnife's findRequiredView, so a layout that lacks one of these ids
 * fails at bind time, with the field name in the error message.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class CgtAllFragment$$ViewBinder<T extends CgtAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mDialog = finder.castView(finder.findRequiredView(source, R.id.dialog, "field 'mDialog'"),
        R.id.dialog, "field 'mDialog'");
    target.mSidrbar = finder.castView(finder.findRequiredView(source, R.id.sidrbar,
        "field 'mSidrbar'"), R.id.sidrbar, "field 'mSidrbar'");
    target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout,
        "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
    target.mOrderLv = finder.castView(finder.findRequiredView(source, R.id.order_lv,
        "field 'mOrderLv'"), R.id.order_lv, "field 'mOrderLv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment's callbacks tell that the view is unbound by checking
    // for null.
    target.mDialog = null;
    target.mSidrbar = null;
    target.mRootLayout = null;
    target.mOrderLv = null;
  }
}
