/*
 * Connects one white-list tab's refresh layout, refresh header and list fields to their views for
 * ButterKnife. bind reports the named field if a view is missing, and unbind clears all three
 * fields.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerWhiteListFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.ManagerWhiteListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
