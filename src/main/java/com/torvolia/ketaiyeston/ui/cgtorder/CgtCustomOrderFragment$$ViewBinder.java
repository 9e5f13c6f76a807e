/*
 * Binds the fragment's five annotated view fields to their layout views by id, and clears them
 * again on unbind. findRequiredView fails with the quoted field description when an id is missing
 * from the layout, and castView converts the view to the field's declared type. The search row
 * also gets a click listener that forwards to the fragment's OnClick.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CgtCustomOrderFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.cgtorder.CgtCustomOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
    target.mDialog = finder.castView(view, R.id.dialog, "field 'mDialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'");
    target.mOrderLv = finder.castView(view, R.id.order_lv, "field 'mOrderLv'");
    view = finder.findRequiredView(source, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch' and method 'OnClick'");
    target.prodmanaLlProdsearch = finder.castView(view, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch'");
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one tap opens the search
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulling every bound field lets the fragment let go of the destroyed view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.mDialog = null;
    target.mSidrbar = null;
    target.mRootLayout = null;
    target.mOrderLv = null;
    target.prodmanaLlProdsearch = null;
  }
}
