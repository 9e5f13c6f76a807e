/*
 * Copies the rv_list and webView views from the inflated layout into StoreDynamicsFragment's
 * mRecyclerView and webview fields on bind. On unbind it sets both back to null, and
 * StoreDynamicsFragment.onDetach triggers that unbind.
 */
package com.torvolia.ketaiyeston.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class StoreDynamicsFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.fragment.StoreDynamicsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    // Each lookup requires its view; a layout without the webView id fails here, before webview is
    // assigned.
    view = finder.findRequiredView(source, R.id.webView, "field 'webview'");
    target.webview = finder.castView(view, R.id.webView, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.webview = null;
  }
}
