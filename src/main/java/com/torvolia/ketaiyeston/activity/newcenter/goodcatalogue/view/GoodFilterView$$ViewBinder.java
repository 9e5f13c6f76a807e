/*
 * Looks up each of the seven views that GoodFilterView declares by resource id, casts it to the
 * field's declared type and stores it on the target; unbind sets the same seven fields back to
 * null.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class GoodFilterView$$ViewBinder<T extends GoodFilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodNameText, "field 'goodNameText'");
    target.goodNameText = finder.castView(view, R.id.goodNameText, "field 'goodNameText'");
    view = finder.findRequiredView(source, R.id.supplierText, "field 'supplierText'");
    target.supplierText = finder.castView(view, R.id.supplierText, "field 'supplierText'");
    view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.codeText, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.resetText, "field 'resetText'");
    target.resetText = finder.castView(view, R.id.resetText, "field 'resetText'");
    view = finder.findRequiredView(source, R.id.sureText, "field 'sureText'");
    target.sureText = finder.castView(view, R.id.sureText, "field 'sureText'");
    view = finder.findRequiredView(source, R.id.stateRV, "field 'stateRV'");
    target.stateRV = finder.castView(view, R.id.stateRV, "field 'stateRV'");
    view = finder.findRequiredView(source, R.id.typeRV, "field 'typeRV'");
    target.typeRV = finder.castView(view, R.id.typeRV, "field 'typeRV'");
  }

  @Override
  public void unbind(T target) {
    target.goodNameText = null;
    target.supplierText = null;
    target.codeText = null;
    target.resetText = null;
    target.sureText = null;
    target.stateRV = null;
    target.typeRV = null;
  }
}
