/*
 * Binds the single emptyView TextView of RVEmptyView from the layout, failing if the id is
 * missing, and clears it again on unbind.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class RVEmptyView$$ViewBinder<T extends RVEmptyView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
  }
}
