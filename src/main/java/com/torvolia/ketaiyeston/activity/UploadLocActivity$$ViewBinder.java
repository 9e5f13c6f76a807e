/*
 * Binds the activity's thirteen view fields to views looked up by id in the given source, and
 * nulls the same thirteen fields again on unbind.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

// Generated code from Butter Knife. Do not modify!
public class UploadLocActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.UploadLocActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast to the field's declared type, so the
   * layout must contain every one of these ids; the quoted field name is only used to describe the
   * field in the failure message if a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'");
    target.mOrderNumTv = finder.castView(view, R.id.order_num_tv, "field 'mOrderNumTv'");
    view = finder.findRequiredView(source, R.id.ord_qty_tv, "field 'mOrderQtyTv'");
    target.mOrderQtyTv = finder.castView(view, R.id.ord_qty_tv, "field 'mOrderQtyTv'");
    view = finder.findRequiredView(source, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
    target.mOrdAmtSumTv = finder.castView(view, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
    view = finder.findRequiredView(source, R.id.pay_type_lv, "field 'mPayTypeLv'");
    target.mPayTypeLv = finder.castView(view, R.id.pay_type_lv, "field 'mPayTypeLv'");
    view = finder.findRequiredView(source, R.id.pay_amt_tv, "field 'mPayAmtTv'");
    target.mPayAmtTv = finder.castView(view, R.id.pay_amt_tv, "field 'mPayAmtTv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv'");
    target.mSubmitTv = finder.castView(view, R.id.submit_tv, "field 'mSubmitTv'");
    view = finder.findRequiredView(source, R.id.icbc_bank, "field 'mIcbcBank'");
    target.mIcbcBank = finder.castView(view, R.id.icbc_bank, "field 'mIcbcBank'");
    view = finder.findRequiredView(source, R.id.abc_back, "field 'mAbcBack'");
    target.mAbcBack = finder.castView(view, R.id.abc_back, "field 'mAbcBack'");
    view = finder.findRequiredView(source, R.id.yz_back, "field 'mYzBack'");
    target.mYzBack = finder.castView(view, R.id.yz_back, "field 'mYzBack'");
    view = finder.findRequiredView(source, R.id.radioGroupID, "field 'mRadioGroupID'");
    target.mRadioGroupID = finder.castView(view, R.id.radioGroupID, "field 'mRadioGroupID'");
    view = finder.findRequiredView(source, R.id.img_iv, "field 'mImgIv'");
    target.mImgIv = finder.castView(view, R.id.img_iv, "field 'mImgIv'");
    view = finder.findRequiredView(source, R.id.goto_detail_rl, "field 'mGotoDetailRl'");
    target.mGotoDetailRl = finder.castView(view, R.id.goto_detail_rl, "field 'mGotoDetailRl'");
    view = finder.findRequiredView(source, R.id.return_tv, "field 'mReturnTv'");
    target.mReturnTv = finder.castView(view, R.id.return_tv, "field 'mReturnTv'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views after unbinding;
   * UploadLocActivity.onDestroy triggers this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.mOrderNumTv = null;
    target.mOrderQtyTv = null;
    target.mOrdAmtSumTv = null;
    target.mPayTypeLv = null;
    target.mPayAmtTv = null;
    target.mSubmitTv = null;
    target.mIcbcBank = null;
    target.mAbcBack = null;
    target.mYzBack = null;
    target.mRadioGroupID = null;
    target.mImgIv = null;
    target.mGotoDetailRl = null;
    target.mReturnTv = null;
  }
}
