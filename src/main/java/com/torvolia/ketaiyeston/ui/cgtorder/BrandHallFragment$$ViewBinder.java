/*
 * Binds the fragment's recyclerView field to the view with id recyclerView in bind, and sets it
 * back to null in unbind.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class BrandHallFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.cgtorder.BrandHallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
