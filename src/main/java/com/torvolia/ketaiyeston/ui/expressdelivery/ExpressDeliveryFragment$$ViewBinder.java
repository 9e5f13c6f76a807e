/*
 * Wires the express delivery fragment's views when it binds: it looks up the list, the empty-state
 * group and the refresh layout by id and stores them in the fragment's fields. It also makes the
 * scan button call startScanCode through a debounced click listener. unbind nulls the three view
 * fields but leaves the button's listener in place.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ExpressDeliveryFragment$$ViewBinder<T extends ExpressDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name
    // appears in its message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'deliveryList'");
    target.deliveryList = finder.castView(view, R.id.recycler_view, "field 'deliveryList'");
    view = finder.findRequiredView(source, R.id.empty_view_group, "field 'emptyLayoutGroup'");
    // The empty group is kept as a plain View, so no cast is needed.
    target.emptyLayoutGroup = view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_scan_code, "method 'startScanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startScanCode();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.deliveryList = null;
    target.emptyLayoutGroup = null;
    target.refreshLayout = null;
  }
}
