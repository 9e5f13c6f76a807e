/*
 * Connects the audit list screen's title, refresh layout, refresh header and list fields to their
 * views for ButterKnife. bind looks up each view by id in the source, reporting the named field if
 * a required view is missing, and casts it to the field's declared type.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerAuditWhiteListActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.ManagerAuditWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same four fields that bind set, so the screen keeps no view references once
    // it is released.
    target.titleText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
