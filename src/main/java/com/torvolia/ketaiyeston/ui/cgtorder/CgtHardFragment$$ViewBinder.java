/*
 * Copies the four views the fragment needs out of the inflated layout into its fields, and clears
 * them again on unbind. findRequiredView fails with the quoted field name when an id is missing
 * from the layout. castView converts each view to the declared type of its field.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBar;

public class CgtHardFragment$$ViewBinder<T extends CgtHardFragment> implements ButterKnife.ViewBinder<T> {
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
  }

  /**
   * Nulls every bound field, so the fragment keeps no view references once its view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.mDialog = null;
    target.mSidrbar = null;
    target.mRootLayout = null;
    target.mOrderLv = null;
  }
}
