/*
 * Binds the merchant registration screen's views into the fields of a UnipayWxRegister and routes
 * their clicks to its single onClick(View) method. bind looks up each view by resource id, casts
 * it into the matching target field, then attaches a click listener that forwards to
 * target.onClick. The toolbar action bar gets only a listener, with no field. unbind clears the
 * thirteen stored fields, so the target's views must not be touched after it runs.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * ButterKnife uses this binder when the activity binds itself. Adding a bound field or a click id
 * to the activity means adding a matching find, cast and listener block here.
 */
public class UnipayWxRegister$$ViewBinder<T extends UnipayWxRegister> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each block has to finish attaching its listener
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted description names
    // the field and method in that error, so a renamed layout id shows up as a crash while the
    // screen is created.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle' and method 'onClick'");
    // castView converts the found view to the field's declared type, for example TextView here. It
    // fails with the given description if the layout widget is of an incompatible type.
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // dispatching. A double tap on the same frame therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_merchantcode, "field 'mUnipaywxEtMerchantcode' and method 'onClick'");
    target.mUnipaywxEtMerchantcode = finder.castView(view, R.id.unipaywx_et_merchantcode, "field 'mUnipaywxEtMerchantcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_iv_scancode, "field 'mUnipaywxIvScancode' and method 'onClick'");
    target.mUnipaywxIvScancode = finder.castView(view, R.id.unipaywx_iv_scancode, "field 'mUnipaywxIvScancode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_shopname, "field 'mUnipaywxEtShopname' and method 'onClick'");
    target.mUnipaywxEtShopname = finder.castView(view, R.id.unipaywx_et_shopname, "field 'mUnipaywxEtShopname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_username, "field 'mUnipaywxEtUsername' and method 'onClick'");
    target.mUnipaywxEtUsername = finder.castView(view, R.id.unipaywx_et_username, "field 'mUnipaywxEtUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_idcard, "field 'mUnipaywxEtIdcard' and method 'onClick'");
    target.mUnipaywxEtIdcard = finder.castView(view, R.id.unipaywx_et_idcard, "field 'mUnipaywxEtIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_cardnum, "field 'mUnipaywxEtCardnum' and method 'onClick'");
    target.mUnipaywxEtCardnum = finder.castView(view, R.id.unipaywx_et_cardnum, "field 'mUnipaywxEtCardnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_phonenum, "field 'mUnipaywxEtPhonenum' and method 'onClick'");
    target.mUnipaywxEtPhonenum = finder.castView(view, R.id.unipaywx_et_phonenum, "field 'mUnipaywxEtPhonenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_bigtype, "field 'mUnipaywxTvBigtype' and method 'onClick'");
    target.mUnipaywxTvBigtype = finder.castView(view, R.id.unipaywx_tv_bigtype, "field 'mUnipaywxTvBigtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_smalltype, "field 'mUnipaywxTvSmalltype' and method 'onClick'");
    target.mUnipaywxTvSmalltype = finder.castView(view, R.id.unipaywx_tv_smalltype, "field 'mUnipaywxTvSmalltype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_smsnum, "field 'mUnipaywxEtSmsnum' and method 'onClick'");
    target.mUnipaywxEtSmsnum = finder.castView(view, R.id.unipaywx_et_smsnum, "field 'mUnipaywxEtSmsnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_btn_getsms, "field 'mUnipaywxBtnGetsms' and method 'onClick'");
    target.mUnipaywxBtnGetsms = finder.castView(view, R.id.unipaywx_btn_getsms, "field 'mUnipaywxBtnGetsms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_nextstep, "field 'mUnipaywxTvNextstep' and method 'onClick'");
    target.mUnipaywxTvNextstep = finder.castView(view, R.id.unipaywx_tv_nextstep, "field 'mUnipaywxTvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar is bound for clicks only. No field is stored for it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mUnipaywxEtMerchantcode = null;
    target.mUnipaywxIvScancode = null;
    target.mUnipaywxEtShopname = null;
    target.mUnipaywxEtUsername = null;
    target.mUnipaywxEtIdcard = null;
    target.mUnipaywxEtCardnum = null;
    target.mUnipaywxEtPhonenum = null;
    target.mUnipaywxTvBigtype = null;
    target.mUnipaywxTvSmalltype = null;
    target.mUnipaywxEtSmsnum = null;
    target.mUnipaywxBtnGetsms = null;
    target.mUnipaywxTvNextstep = null;
  }
}
