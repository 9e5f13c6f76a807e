/*
 * Binds the seven InputItemView fields of a BasicInfoView to the views with matching ids under the
 * given source, and clears them again on unbind. bind must run before any code reads those fields.
 * BasicInfoView's constructor does this through ButterKnife.bind before attaching its listeners.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class BasicInfoView$$ViewBinder<T extends BasicInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup passes the field name that is used in the error message when the id is
    // absent. castView then assigns the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.businessTypeItem, "field 'businessTypeItem'");
    target.businessTypeItem = finder.castView(view, R.id.businessTypeItem, "field 'businessTypeItem'");
    view = finder.findRequiredView(source, R.id.businessSegmentationItem, "field 'businessSegmentationItem'");
    target.businessSegmentationItem = finder.castView(view, R.id.businessSegmentationItem, "field 'businessSegmentationItem'");
    view = finder.findRequiredView(source, R.id.marketTypeItem, "field 'marketTypeItem'");
    target.marketTypeItem = finder.castView(view, R.id.marketTypeItem, "field 'marketTypeItem'");
    view = finder.findRequiredView(source, R.id.townCountryClassifyItem, "field 'townCountryClassifyItem'");
    target.townCountryClassifyItem = finder.castView(view, R.id.townCountryClassifyItem, "field 'townCountryClassifyItem'");
    view = finder.findRequiredView(source, R.id.cgtCustomerLevelItem, "field 'cgtCustomerLevelItem'");
    target.cgtCustomerLevelItem = finder.castView(view, R.id.cgtCustomerLevelItem, "field 'cgtCustomerLevelItem'");
    view = finder.findRequiredView(source, R.id.seasonCustomerTypeItem, "field 'seasonCustomerTypeItem'");
    target.seasonCustomerTypeItem = finder.castView(view, R.id.seasonCustomerTypeItem, "field 'seasonCustomerTypeItem'");
    view = finder.findRequiredView(source, R.id.sincerityTeamItem, "field 'sincerityTeamItem'");
    target.sincerityTeamItem = finder.castView(view, R.id.sincerityTeamItem, "field 'sincerityTeamItem'");
  }

  @Override public void unbind(T target) {
    // Nulling all seven fields drops the target's references to the bound views.
    target.businessTypeItem = null;
    target.businessSegmentationItem = null;
    target.marketTypeItem = null;
    target.townCountryClassifyItem = null;
    target.cgtCustomerLevelItem = null;
    target.seasonCustomerTypeItem = null;
    target.sincerityTeamItem = null;
  }
}
