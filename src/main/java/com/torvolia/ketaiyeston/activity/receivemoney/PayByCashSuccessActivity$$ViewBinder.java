/*
 * Copies eight views from the layout into the matching fields of a PayByCashSuccessActivity, and
 * clears those fields again on unbind. bind looks up each view by id through ButterKnife's Finder
 * and casts it to the field's declared type. The lookup fails with the quoted field description if
 * the id is not in the source. unbind nulls the same fields, so the activity no longer holds the
 * views.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * The bound T lets one binder serve the activity and any subclass, because only the fields this
 * class declares are touched.
 */
public class PayByCashSuccessActivity$$ViewBinder<T extends PayByCashSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.paysuc_img_bg, "field 'paysucImgBg'");
    target.paysucImgBg = finder.castView(view, R.id.paysuc_img_bg, "field 'paysucImgBg'");
    view = finder.findRequiredView(source, R.id.paysuc_img_suc, "field 'paysucImgSuc'");
    target.paysucImgSuc = finder.castView(view, R.id.paysuc_img_suc, "field 'paysucImgSuc'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_tips, "field 'paysucTvTips'");
    target.paysucTvTips = finder.castView(view, R.id.paysuc_tv_tips, "field 'paysucTvTips'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_money, "field 'paysucTvMoney'");
    target.paysucTvMoney = finder.castView(view, R.id.paysuc_tv_money, "field 'paysucTvMoney'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_money_tips, "field 'paysucTvMoneyTips'");
    target.paysucTvMoneyTips = finder.castView(view, R.id.paysuc_tv_money_tips, "field 'paysucTvMoneyTips'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_remoney, "field 'paysucTvRemoney'");
    target.paysucTvRemoney = finder.castView(view, R.id.paysuc_tv_remoney, "field 'paysucTvRemoney'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_remoney_tips, "field 'paysucTvRemoneyTips'");
    target.paysucTvRemoneyTips = finder.castView(view, R.id.paysuc_tv_remoney_tips, "field 'paysucTvRemoneyTips'");
    view = finder.findRequiredView(source, R.id.paysuc_tv_okmoney, "field 'paysucTvOkmoney'");
    target.paysucTvOkmoney = finder.castView(view, R.id.paysuc_tv_okmoney, "field 'paysucTvOkmoney'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here are exactly those assigned in bind, so after this call each of them
    // reads null through the activity.
    target.paysucImgBg = null;
    target.paysucImgSuc = null;
    target.paysucTvTips = null;
    target.paysucTvMoney = null;
    target.paysucTvMoneyTips = null;
    target.paysucTvRemoney = null;
    target.paysucTvRemoneyTips = null;
    target.paysucTvOkmoney = null;
  }
}
