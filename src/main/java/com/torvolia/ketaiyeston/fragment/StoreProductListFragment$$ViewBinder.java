/*
 * Copies the view with id rv_list from the bound source into the fragment's mRecyclerView field,
 * where findRequiredView fails if that view is missing; unbind sets the field back to null so it
 * no longer holds the view.
 */
package com.torvolia.ketaiyeston.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class StoreProductListFragment$$ViewBinder<T extends StoreProductListFragment> implements ButterKnife.ViewBinder<T> {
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
