/*
 * Wires the shop-information form to its layout. bind looks up each view by resource id, casts it
 * into the matching field of the activity and attaches click handling to two of them. Every lookup
 * uses findRequiredView, so a layout without one of these ids fails with the quoted field
 * description. unbind clears the same nine fields.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class FillShopsInformationActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.FillShopsInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched inside source, so this must run after the activity has set its content
   * view; the order of lookups has no effect on the result.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_name, "field 'input_name'");
    target.input_name = finder.castView(view, R.id.input_name, "field 'input_name'");
    view = finder.findRequiredView(source, R.id.input_phone, "field 'input_phone'");
    target.input_phone = finder.castView(view, R.id.input_phone, "field 'input_phone'");
    view = finder.findRequiredView(source, R.id.input_shopname, "field 'input_shopname'");
    target.input_shopname = finder.castView(view, R.id.input_shopname, "field 'input_shopname'");
    // This view both fills a field and receives the click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.input_address, "field 'input_address' and method 'onClick'");
    target.input_address = finder.castView(view, R.id.input_address, "field 'input_address'");
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap cannot open two location screens or two photo sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_detealaddress, "field 'input_detealaddress'");
    target.input_detealaddress = finder.castView(view, R.id.input_detealaddress, "field 'input_detealaddress'");
    view = finder.findRequiredView(source, R.id.add_shops_photo, "field 'add_shops_photo' and method 'onClick'");
    target.add_shops_photo = finder.castView(view, R.id.add_shops_photo, "field 'add_shops_photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn'");
    target.applyBtn = finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.input_name = null;
    target.input_phone = null;
    target.input_shopname = null;
    target.input_address = null;
    target.input_detealaddress = null;
    target.add_shops_photo = null;
    target.applyBtn = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
