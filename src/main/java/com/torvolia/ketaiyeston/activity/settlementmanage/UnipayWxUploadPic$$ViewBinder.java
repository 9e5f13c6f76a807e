/*
 * Wires the upload activity's five views from a view source. For each id it looks up the required
 * view, casts it into the matching target field, and attaches a click listener that forwards to
 * target.onClick, so one method handles every click and tells them apart by view id. unbind clears
 * the same five fields.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class UnipayWxUploadPic$$ViewBinder<T extends UnipayWxUploadPic> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that need this id, so a missing view can
    // be reported against them.
    view = finder.findRequiredView(source, R.id.unipay_btn_shoplogo, "field 'unipayIvShoplogo' and method 'onClick'");
    target.unipayIvShoplogo = finder.castView(view, R.id.unipay_btn_shoplogo, "field 'unipayIvShoplogo'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot open
    // two dialogs or send two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above for each of the remaining views. Only the id and the field change.
    view = finder.findRequiredView(source, R.id.unipay_btn_shoperpositive, "field 'unipayTvShoperpositive' and method 'onClick'");
    target.unipayTvShoperpositive = finder.castView(view, R.id.unipay_btn_shoperpositive, "field 'unipayTvShoperpositive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipay_btn_shopernegative, "field 'unipayTvShopernegative' and method 'onClick'");
    target.unipayTvShopernegative = finder.castView(view, R.id.unipay_btn_shopernegative, "field 'unipayTvShopernegative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipay_btn_shoperidpic, "field 'unipayTvShoperidpic' and method 'onClick'");
    target.unipayTvShoperidpic = finder.castView(view, R.id.unipay_btn_shoperidpic, "field 'unipayTvShoperidpic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipay_tv_submitpic, "field 'unipayTvSubmitpic' and method 'onClick'");
    // This view is cast to a TextView, while the four image slots above are Buttons.
    target.unipayTvSubmitpic = finder.castView(view, R.id.unipay_tv_submitpic, "field 'unipayTvSubmitpic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references after the activity calls ButterKnife.unbind in onDestroy, so the
   * activity no longer points at a torn-down layout.
   */
  @Override
  public void unbind(T target) {
    target.unipayIvShoplogo = null;
    target.unipayTvShoperpositive = null;
    target.unipayTvShopernegative = null;
    target.unipayTvShoperidpic = null;
    target.unipayTvSubmitpic = null;
  }
}
