/*
 * Looks up the RecyclerView rv_fqa in the layout and assigns it to the fragment's rvFqa field, and
 * unbind sets that field back to null.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class FQAFragment$$ViewBinder<T extends FQAFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this quoted description if the layout has no rv_fqa view.
    view = finder.findRequiredView(source, R.id.rv_fqa, "field 'rvFqa'");
    target.rvFqa = finder.castView(view, R.id.rv_fqa, "field 'rvFqa'");
  }

  @Override
  public void unbind(T target) {
    target.rvFqa = null;
  }
}
