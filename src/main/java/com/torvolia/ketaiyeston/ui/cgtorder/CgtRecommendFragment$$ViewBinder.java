/*
 * Copies five views of a CgtRecommendFragment layout into the target's fields on bind and clears
 * the same fields on unbind. Each lookup goes through findRequiredView, so binding fails if any of
 * the five ids is missing from the source.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class CgtRecommendFragment$$ViewBinder<T extends CgtRecommendFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found and cast in one step, and the quoted field name labels the failure if
        // the id is absent or the view has another type.
        target.mDialog = finder.castView(finder.findRequiredView(source, R.id.dialog, "field 'mDialog'"), R.id.dialog, "field 'mDialog'");
        target.mSidrbar = finder.castView(finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'"), R.id.sidrbar, "field 'mSidrbar'");
        target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mNodataTv = finder.castView(finder.findRequiredView(source, R.id.no_data_tv, "field 'mNodataTv'"), R.id.no_data_tv, "field 'mNodataTv'");
        target.mOrderLv = finder.castView(finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'"), R.id.order_lv, "field 'mOrderLv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these fields drops the fragment's view references once its view is gone.
        target.mDialog = null;
        target.mSidrbar = null;
        target.mRootLayout = null;
        target.mNodataTv = null;
        target.mOrderLv = null;
    }
}
