package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.ScrollListView;

// Generated code from Butter Knife. Do not modify!
public class UploadLocActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.UploadLocActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'");
    target.mOrderNumTv = (TextView) finder.castView(view, R.id.order_num_tv, "field 'mOrderNumTv'");
    view = finder.findRequiredView(source, R.id.ord_qty_tv, "field 'mOrderQtyTv'");
    target.mOrderQtyTv = (TextView) finder.castView(view, R.id.ord_qty_tv, "field 'mOrderQtyTv'");
    view = finder.findRequiredView(source, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
    target.mOrdAmtSumTv = (TextView) finder.castView(view, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
    view = finder.findRequiredView(source, R.id.pay_type_lv, "field 'mPayTypeLv'");
    target.mPayTypeLv = (ScrollListView) finder.castView(view, R.id.pay_type_lv, "field 'mPayTypeLv'");
    view = finder.findRequiredView(source, R.id.pay_amt_tv, "field 'mPayAmtTv'");
    target.mPayAmtTv = (TextView) finder.castView(view, R.id.pay_amt_tv, "field 'mPayAmtTv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv'");
    target.mSubmitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'mSubmitTv'");
    view = finder.findRequiredView(source, R.id.icbc_bank, "field 'mIcbcBank'");
    target.mIcbcBank = (RadioButton) finder.castView(view, R.id.icbc_bank, "field 'mIcbcBank'");
    view = finder.findRequiredView(source, R.id.abc_back, "field 'mAbcBack'");
    target.mAbcBack = (RadioButton) finder.castView(view, R.id.abc_back, "field 'mAbcBack'");
    view = finder.findRequiredView(source, R.id.yz_back, "field 'mYzBack'");
    target.mYzBack = (RadioButton) finder.castView(view, R.id.yz_back, "field 'mYzBack'");
    view = finder.findRequiredView(source, R.id.radioGroupID, "field 'mRadioGroupID'");
    target.mRadioGroupID = (RadioGroup) finder.castView(view, R.id.radioGroupID, "field 'mRadioGroupID'");
    view = finder.findRequiredView(source, R.id.img_iv, "field 'mImgIv'");
    target.mImgIv = (ImageView) finder.castView(view, R.id.img_iv, "field 'mImgIv'");
    view = finder.findRequiredView(source, R.id.goto_detail_rl, "field 'mGotoDetailRl'");
    target.mGotoDetailRl = (RelativeLayout) finder.castView(view, R.id.goto_detail_rl, "field 'mGotoDetailRl'");
    view = finder.findRequiredView(source, R.id.return_tv, "field 'mReturnTv'");
    target.mReturnTv = (TextView) finder.castView(view, R.id.return_tv, "field 'mReturnTv'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroy. Afterwards every view field is null, so
   * nothing that runs later may touch these views.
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
