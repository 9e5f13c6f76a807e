/*
 * Binds the seven InputItemView fields of a ManageModelView to the views with matching ids in the
 * given source, and clears them again on unbind. For each id, bind first looks the view up as
 * required and then casts it to the field's type. It passes a field description that ButterKnife
 * uses in its error when the view is missing or cannot be cast. unbind nulls the same seven
 * fields, so the target no longer holds references to those views.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ManageModelView$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.infomanage.view.ManageModelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.businessTimeItem, "field 'businessTimeItem'");
    target.businessTimeItem = finder.castView(view, R.id.businessTimeItem, "field 'businessTimeItem'");
    view = finder.findRequiredView(source, R.id.isChainItem, "field 'isChainItem'");
    target.isChainItem = finder.castView(view, R.id.isChainItem, "field 'isChainItem'");
    view = finder.findRequiredView(source, R.id.chainPropertyITem, "field 'chainPropertyITem'");
    target.chainPropertyITem = finder.castView(view, R.id.chainPropertyITem, "field 'chainPropertyITem'");
    view = finder.findRequiredView(source, R.id.chainScopeItem, "field 'chainScopeItem'");
    target.chainScopeItem = finder.castView(view, R.id.chainScopeItem, "field 'chainScopeItem'");
    view = finder.findRequiredView(source, R.id.chainBrandNameItem, "field 'chainBrandNameItem'");
    target.chainBrandNameItem = finder.castView(view, R.id.chainBrandNameItem, "field 'chainBrandNameItem'");
    view = finder.findRequiredView(source, R.id.orderMethodItem, "field 'orderMethodItem'");
    target.orderMethodItem = finder.castView(view, R.id.orderMethodItem, "field 'orderMethodItem'");
    view = finder.findRequiredView(source, R.id.payWayItem, "field 'payWayItem'");
    target.payWayItem = finder.castView(view, R.id.payWayItem, "field 'payWayItem'");
  }

  @Override
  public void unbind(T target) {
    target.businessTimeItem = null;
    target.isChainItem = null;
    target.chainPropertyITem = null;
    target.chainScopeItem = null;
    target.chainBrandNameItem = null;
    target.orderMethodItem = null;
    target.payWayItem = null;
  }
}
