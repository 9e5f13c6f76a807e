package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * Binds each annotated field by view ID and routes clicks to UnipayWxRegister.onClick.
 * DebouncingOnClickListener ignores further clicks until the current one has been handled, so a
 * double tap does not fire onClick twice.
 */
public class UnipayWxRegister$$ViewBinder<T extends UnipayWxRegister> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this ID. The description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle' and method 'onClick'");
    target.mToolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    // Every bound view sends clicks to the same onClick method, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_merchantcode, "field 'mUnipaywxEtMerchantcode' and method 'onClick'");
    target.mUnipaywxEtMerchantcode = (EditText) finder.castView(view, R.id.unipaywx_et_merchantcode, "field 'mUnipaywxEtMerchantcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_iv_scancode, "field 'mUnipaywxIvScancode' and method 'onClick'");
    target.mUnipaywxIvScancode = (ImageView) finder.castView(view, R.id.unipaywx_iv_scancode, "field 'mUnipaywxIvScancode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_shopname, "field 'mUnipaywxEtShopname' and method 'onClick'");
    target.mUnipaywxEtShopname = (EditText) finder.castView(view, R.id.unipaywx_et_shopname, "field 'mUnipaywxEtShopname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_username, "field 'mUnipaywxEtUsername' and method 'onClick'");
    target.mUnipaywxEtUsername = (EditText) finder.castView(view, R.id.unipaywx_et_username, "field 'mUnipaywxEtUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_idcard, "field 'mUnipaywxEtIdcard' and method 'onClick'");
    target.mUnipaywxEtIdcard = (EditText) finder.castView(view, R.id.unipaywx_et_idcard, "field 'mUnipaywxEtIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_cardnum, "field 'mUnipaywxEtCardnum' and method 'onClick'");
    target.mUnipaywxEtCardnum = (EditText) finder.castView(view, R.id.unipaywx_et_cardnum, "field 'mUnipaywxEtCardnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_phonenum, "field 'mUnipaywxEtPhonenum' and method 'onClick'");
    target.mUnipaywxEtPhonenum = (EditText) finder.castView(view, R.id.unipaywx_et_phonenum, "field 'mUnipaywxEtPhonenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_bigtype, "field 'mUnipaywxTvBigtype' and method 'onClick'");
    target.mUnipaywxTvBigtype = (TextView) finder.castView(view, R.id.unipaywx_tv_bigtype, "field 'mUnipaywxTvBigtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_smalltype, "field 'mUnipaywxTvSmalltype' and method 'onClick'");
    target.mUnipaywxTvSmalltype = (TextView) finder.castView(view, R.id.unipaywx_tv_smalltype, "field 'mUnipaywxTvSmalltype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_et_smsnum, "field 'mUnipaywxEtSmsnum' and method 'onClick'");
    target.mUnipaywxEtSmsnum = (EditText) finder.castView(view, R.id.unipaywx_et_smsnum, "field 'mUnipaywxEtSmsnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_btn_getsms, "field 'mUnipaywxBtnGetsms' and method 'onClick'");
    target.mUnipaywxBtnGetsms = (Button) finder.castView(view, R.id.unipaywx_btn_getsms, "field 'mUnipaywxBtnGetsms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unipaywx_tv_nextstep, "field 'mUnipaywxTvNextstep' and method 'onClick'");
    target.mUnipaywxTvNextstep = (TextView) finder.castView(view, R.id.unipaywx_tv_nextstep, "field 'mUnipaywxTvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_actionbar gets only a click listener and no field, because the activity declares no
    // field for it.
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the field references only. Click listeners stay attached to the views, and any callback
   * that runs after this sees null fields.
   */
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
