/*
 * Looks up rv_list and then swipeLayout in the bound source and assigns them to the fragment's
 * mRecyclerView and mSwipeRefreshLayout; each findRequiredView call fails if its view is missing.
 * unbind sets both fields back to null, which is why the fragment's callbacks check these fields
 * before using them.
 */
package com.torvolia.ketaiyeston.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class StoreRatingFragment$$ViewBinder<T extends StoreRatingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
