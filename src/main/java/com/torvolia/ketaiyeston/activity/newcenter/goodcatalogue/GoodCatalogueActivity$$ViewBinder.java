/*
 * Binds the six views of GoodCatalogueActivity's layout into its annotated fields. bind finds each
 * required view by id in source and casts it to the field's type, and unbind nulls the same six
 * fields. No click handlers are set here; the activity attaches its own listeners after binding.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.GoodFilterView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodCatalogueActivity$$ViewBinder<T extends GoodCatalogueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.filterText, "field 'filterText'");
    target.filterText = finder.castView(view, R.id.filterText, "field 'filterText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The id header feeds a field named materialHeader, so the id and the field name differ and
    // must be changed together.
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // filterView is cast to the custom GoodFilterView; a view of another class under this id fails
    // at castView rather than later.
    view = finder.findRequiredView(source, R.id.filterView, "field 'filterView'");
    target.filterView = finder.castView(view, R.id.filterView, "field 'filterView'");
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.filterText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
    target.filterView = null;
  }
}
