/*
 * Binds the thirteen views of IdentifyInfoView to its fields by resource id and releases them
 * again. bind runs once the layout exists; unbind clears the same fields so the target stops
 * holding view references.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class IdentifyInfoView$$ViewBinder<T extends IdentifyInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required. If the id is missing from the inflated layout, or the view there
    // cannot be cast to the field's type, ButterKnife throws, and the quoted field description
    // names the culprit in the message. Binding therefore fails as a whole rather than leaving
    // some fields null.
    target.socialCreditCodeItem = finder.castView(finder.findRequiredView(source, R.id.socialCreditCodeItem, "field 'socialCreditCodeItem'"), R.id.socialCreditCodeItem, "field 'socialCreditCodeItem'");
    target.licenseNumberItem = finder.castView(finder.findRequiredView(source, R.id.licenseNumberItem, "field 'licenseNumberItem'"), R.id.licenseNumberItem, "field 'licenseNumberItem'");
    target.ownerNameItem = finder.castView(finder.findRequiredView(source, R.id.ownerNameItem, "field 'ownerNameItem'"), R.id.ownerNameItem, "field 'ownerNameItem'");
    target.managerPhoneItem = finder.castView(finder.findRequiredView(source, R.id.managerPhoneItem, "field 'managerPhoneItem'"), R.id.managerPhoneItem, "field 'managerPhoneItem'");
    target.shopNameItem = finder.castView(finder.findRequiredView(source, R.id.shopNameItem, "field 'shopNameItem'"), R.id.shopNameItem, "field 'shopNameItem'");
    target.shopAddressItem = finder.castView(finder.findRequiredView(source, R.id.shopAddressItem, "field 'shopAddressItem'"), R.id.shopAddressItem, "field 'shopAddressItem'");
    target.shopDetailedAddressItem = finder.castView(finder.findRequiredView(source, R.id.shopDetailedAddressItem, "field 'shopDetailedAddressItem'"), R.id.shopDetailedAddressItem, "field 'shopDetailedAddressItem'");
    target.orderPhoneItem = finder.castView(finder.findRequiredView(source, R.id.orderPhoneItem, "field 'orderPhoneItem'"), R.id.orderPhoneItem, "field 'orderPhoneItem'");
    target.shopHeadImage = finder.castView(finder.findRequiredView(source, R.id.shopHeadImage, "field 'shopHeadImage'"), R.id.shopHeadImage, "field 'shopHeadImage'");
    target.sellBusinessImage = finder.castView(finder.findRequiredView(source, R.id.sellBusinessImage, "field 'sellBusinessImage'"), R.id.sellBusinessImage, "field 'sellBusinessImage'");
    target.cgtBusinessImage = finder.castView(finder.findRequiredView(source, R.id.cgtBusinessImage, "field 'cgtBusinessImage'"), R.id.cgtBusinessImage, "field 'cgtBusinessImage'");
    target.environmentImage = finder.castView(finder.findRequiredView(source, R.id.environmentImage, "field 'environmentImage'"), R.id.environmentImage, "field 'environmentImage'");
    target.surroundEnvironmentImage = finder.castView(finder.findRequiredView(source, R.id.surroundEnvironmentImage, "field 'surroundEnvironmentImage'"), R.id.surroundEnvironmentImage, "field 'surroundEnvironmentImage'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order. After this the target's click listeners
    // and data methods would hit nulls, so nothing may touch these fields after unbinding.
    target.socialCreditCodeItem = null;
    target.licenseNumberItem = null;
    target.ownerNameItem = null;
    target.managerPhoneItem = null;
    target.shopNameItem = null;
    target.shopAddressItem = null;
    target.shopDetailedAddressItem = null;
    target.orderPhoneItem = null;
    target.shopHeadImage = null;
    target.sellBusinessImage = null;
    target.cgtBusinessImage = null;
    target.environmentImage = null;
    target.surroundEnvironmentImage = null;
  }
}
