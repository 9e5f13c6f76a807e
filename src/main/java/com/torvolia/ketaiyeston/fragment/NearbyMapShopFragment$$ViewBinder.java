/*
 * Wires the shop map fragment's views to its fields. bind looks up each required view by id under
 * source, casts it to the field's type and stores it on target, and gives the shop card and the
 * contact view a debounced click listener that forwards to target.onClick. unbind clears each of
 * the thirteen fields set in bind, so bind must run before the fields are used and unbind only
 * once the views are finished with.
 */
package com.torvolia.ketaiyeston.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.TextureMapView;
import com.torvolia.ketaiyeston.R;

public class NearbyMapShopFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.fragment.NearbyMapShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the layout under source
    // has no view with this id. castView then fits the view to the field's declared type, here a
    // TextureMapView.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.alone_item, "field 'alone_item' and method 'onClick'");
    target.alone_item = finder.castView(view, R.id.alone_item, "field 'alone_item'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled after the
    // previous one. Both listeners in bind forward to the same onClick, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopName, "field 'mProName'");
    target.mProName = finder.castView(view, R.id.shopName, "field 'mProName'");
    view = finder.findRequiredView(source, R.id.shopAddress, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.shopAddress, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.item_head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.item_head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.isCard, "field 'mCard'");
    target.mCard = finder.castView(view, R.id.isCard, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.shop_iv_nagative, "field 'shopIvNagative'");
    target.shopIvNagative = finder.castView(view, R.id.shop_iv_nagative, "field 'shopIvNagative'");
    view = finder.findRequiredView(source, R.id.isPreferential, "field 'mPreferential'");
    target.mPreferential = finder.castView(view, R.id.isPreferential, "field 'mPreferential'");
    view = finder.findRequiredView(source, R.id.advice_rb, "field 'mAdvice_rb'");
    target.mAdvice_rb = finder.castView(view, R.id.advice_rb, "field 'mAdvice_rb'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.shopSubject, "field 'mShopSubject'");
    target.mShopSubject = finder.castView(view, R.id.shopSubject, "field 'mShopSubject'");
    view = finder.findRequiredView(source, R.id.advice, "field 'mAdvice'");
    target.mAdvice = finder.castView(view, R.id.advice, "field 'mAdvice'");
    view = finder.findRequiredView(source, R.id.item_contactshopman, "field 'itemContactshopman' and method 'onClick'");
    target.itemContactshopman = finder.castView(view, R.id.item_contactshopman, "field 'itemContactshopman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listeners set in bind stay on the views.
    target.mMapView = null;
    target.alone_item = null;
    target.mProName = null;
    target.mAddress = null;
    target.mHead = null;
    target.mCard = null;
    target.shopIvNagative = null;
    target.mPreferential = null;
    target.mAdvice_rb = null;
    target.mDistance = null;
    target.mShopSubject = null;
    target.mAdvice = null;
    target.itemContactshopman = null;
  }
}
