/*
 * Binds the activity's views by id into its fields in bind, and sets them back to null in unbind.
 * For each id, findRequiredView looks the view up in the source, with a description string that
 * names the field. castView then converts it to the field's declared type before it is assigned.
 * unbind clears all fourteen fields that bind assigned.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * The binder writes the target's fields directly, so each bound field of OrderCgtNewActivity needs
 * at least package access, and this class must stay in the same package.
 */
public class OrderCgtNewActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.ui.cgtorder.OrderCgtNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout that lacks any of these ids fails during
    // bind rather than leaving a field null.
    view = finder.findRequiredView(source, R.id.cgt_vp, "field 'mCgtVp'");
    target.mCgtVp = finder.castView(view, R.id.cgt_vp, "field 'mCgtVp'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv'");
    // mSubmitTv is declared as a plain View, so the found view is assigned without castView;
    // mBackIv below is handled the same way.
    target.mSubmitTv = view;
    view = finder.findRequiredView(source, R.id.cgt_cata_tv, "field 'mCgtCataTv'");
    target.mCgtCataTv = finder.castView(view, R.id.cgt_cata_tv, "field 'mCgtCataTv'");
    view = finder.findRequiredView(source, R.id.sum_price_tv, "field 'mSumPriceTv'");
    target.mSumPriceTv = finder.castView(view, R.id.sum_price_tv, "field 'mSumPriceTv'");
    view = finder.findRequiredView(source, R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'");
    target.mUnCgtSumTv = finder.castView(view, R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'");
    view = finder.findRequiredView(source, R.id.cgt_sum_tv, "field 'mCgtSumTv'");
    target.mCgtSumTv = finder.castView(view, R.id.cgt_sum_tv, "field 'mCgtSumTv'");
    view = finder.findRequiredView(source, R.id.hand_ctv, "field 'mHandCtv'");
    target.mHandCtv = finder.castView(view, R.id.hand_ctv, "field 'mHandCtv'");
    view = finder.findRequiredView(source, R.id.all_ctv, "field 'mAllCtv'");
    target.mAllCtv = finder.castView(view, R.id.all_ctv, "field 'mAllCtv'");
    view = finder.findRequiredView(source, R.id.recommend_ctv, "field 'mRecommendCtv'");
    target.mRecommendCtv = finder.castView(view, R.id.recommend_ctv, "field 'mRecommendCtv'");
    view = finder.findRequiredView(source, R.id.net_recommend_ctv, "field 'mNetRecommendCtv'");
    target.mNetRecommendCtv = finder.castView(view, R.id.net_recommend_ctv, "field 'mNetRecommendCtv'");
    // The id tv_back is bound to the field mBackIv; the id and field names differ.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mBackIv'");
    target.mBackIv = view;
    view = finder.findRequiredView(source, R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'");
    target.tvCoQtyLmt = finder.castView(view, R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'");
    view = finder.findRequiredView(source, R.id.clearTv, "field 'mClearTv'");
    target.mClearTv = finder.castView(view, R.id.clearTv, "field 'mClearTv'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields bind set, so the activity keeps no view references after unbinding.
    target.mCgtVp = null;
    target.mSubmitTv = null;
    target.mCgtCataTv = null;
    target.mSumPriceTv = null;
    target.mUnCgtSumTv = null;
    target.mCgtSumTv = null;
    target.mHandCtv = null;
    target.mAllCtv = null;
    target.mRecommendCtv = null;
    target.mNetRecommendCtv = null;
    target.mBackIv = null;
    target.tvCoQtyLmt = null;
    target.mClearTv = null;
    target.tvMax = null;
  }
}
