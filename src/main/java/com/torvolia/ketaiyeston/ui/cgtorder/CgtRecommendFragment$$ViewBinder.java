package com.torvolia.ketaiyeston.ui.cgtorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBar;

public class CgtRecommendFragment$$ViewBinder<T extends CgtRecommendFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mDialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog, "field 'mDialog'"), R.id.dialog, "field 'mDialog'");
        target.mSidrbar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'"), R.id.sidrbar, "field 'mSidrbar'");
        target.mRootLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mNodataTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_data_tv, "field 'mNodataTv'"), R.id.no_data_tv, "field 'mNodataTv'");
        target.mOrderLv = (PinnedSectionListView) finder.castView((View) finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'"), R.id.order_lv, "field 'mOrderLv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the view fields when ButterKnife.unbind runs in onDestroyView, so the fragment
        // stops holding the old views.
        target.mDialog = null;
        target.mSidrbar = null;
        target.mRootLayout = null;
        target.mNodataTv = null;
        target.mOrderLv = null;
    }
}
