/*
 * Copies the view with id rv_list from the inflated layout into NearbyShopFragment.mRecyclerView
 * when bound, and sets that field back to null when unbound, so the fragment keeps no reference to
 * the list view afterwards.
 */
package com.torvolia.ketaiyeston.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class NearbyShopFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.fragment.NearbyShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
