/*
 * Attaches and detaches the views of PayConfirmActivity that carry @Bind, following the
 * ButterKnife ViewBinder contract. bind looks up each layout id in the source through the finder,
 * which raises an error naming the field when a required view is absent, and casts the view to the
 * field's declared type. unbind sets the same fields back to null, which late network replies in
 * the activity check before touching views. The ids and field names here must stay in step with
 * the @Bind annotations in the activity.
 */
package com.torvolia.ketaiyeston.activity.order;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * Typed on the activity so bind can assign its package-private view fields directly; T may also be
 * a subclass of PayConfirmActivity.
 */
public class PayConfirmActivity$$ViewBinder<T extends PayConfirmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line pairs a layout id with the field named in the message string; findRequiredView
        // fails with that name when the id is not in the layout, and castView casts to the field
        // type.
        target.mAccountTv = finder.castView(finder.findRequiredView(source, R.id.account_tv, "field 'mAccountTv'"), R.id.account_tv, "field 'mAccountTv'");
        target.mOrdAmtSumTv = finder.castView(finder.findRequiredView(source, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'"), R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
        target.mMyBankCardLl = finder.castView(finder.findRequiredView(source, R.id.my_bank_card_ll, "field 'mMyBankCardLl'"), R.id.my_bank_card_ll, "field 'mMyBankCardLl'");
        target.mGotoBankCard = finder.castView(finder.findRequiredView(source, R.id.goto_bank_card, "field 'mGotoBankCard'"), R.id.goto_bank_card, "field 'mGotoBankCard'");
        target.mPayTv = finder.castView(finder.findRequiredView(source, R.id.pay_tv, "field 'mPayTv'"), R.id.pay_tv, "field 'mPayTv'");
        target.mCancelTv = finder.castView(finder.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv'"), R.id.cancel_tv, "field 'mCancelTv'");
        // The field named mSelectTv is bound to select_ll and is declared as a LinearLayout, so
        // the cast follows the declaration and not the name.
        target.mSelectTv = finder.castView(finder.findRequiredView(source, R.id.select_ll, "field 'mSelectTv'"), R.id.select_ll, "field 'mSelectTv'");
        target.yytLl = finder.castView(finder.findRequiredView(source, R.id.yyt_ll, "field 'yytLl'"), R.id.yyt_ll, "field 'yytLl'");
        // Bound to check_iv; the activity sets this view's background when the YYT row is chosen.
        target.mYytCv = finder.castView(finder.findRequiredView(source, R.id.check_iv, "field 'mYytCv'"), R.id.check_iv, "field 'mYytCv'");
        target.mYytItemRl = finder.castView(finder.findRequiredView(source, R.id.yyt_item_rl, "field 'mYytItemRl'"), R.id.yyt_item_rl, "field 'mYytItemRl'");
        target.rlXiaoQian = finder.castView(finder.findRequiredView(source, R.id.rl_xiaoqian, "field 'rlXiaoQian'"), R.id.rl_xiaoqian, "field 'rlXiaoQian'");
        target.rlQNY = finder.castView(finder.findRequiredView(source, R.id.rl_qny, "field 'rlQNY'"), R.id.rl_qny, "field 'rlQNY'");
        target.rbXiaoQian = finder.castView(finder.findRequiredView(source, R.id.rb_xiaoqian, "field 'rbXiaoQian'"), R.id.rb_xiaoqian, "field 'rbXiaoQian'");
        // A WebView; showYYTPay loads a page into it when the server says the YYT option should be
        // shown.
        target.mYytWv = finder.castView(finder.findRequiredView(source, R.id.yyt_wv, "field 'mYytWv'"), R.id.yyt_wv, "field 'mYytWv'");
        target.iconIvYanxiaoqian = finder.castView(finder.findRequiredView(source, R.id.icon_iv_yanxiaoqian, "field 'iconIvYanxiaoqian'"), R.id.icon_iv_yanxiaoqian, "field 'iconIvYanxiaoqian'");
        target.starTvYanxiaoqian = finder.castView(finder.findRequiredView(source, R.id.star_tv_yanxiaoqian, "field 'starTvYanxiaoqian'"), R.id.star_tv_yanxiaoqian, "field 'starTvYanxiaoqian'");
        target.rbBaiTiao = finder.castView(finder.findRequiredView(source, R.id.rb_baitiao, "field 'rbBaiTiao'"), R.id.rb_baitiao, "field 'rbBaiTiao'");
        target.rbQNY = finder.castView(finder.findRequiredView(source, R.id.rb_qny, "field 'rbQNY'"), R.id.rb_qny, "field 'rbQNY'");
        target.rlYanxiaoqian = finder.castView(finder.findRequiredView(source, R.id.rl_yanxiaoqian, "field 'rlYanxiaoqian'"), R.id.rl_yanxiaoqian, "field 'rlYanxiaoqian'");
        target.tvYqzlTitle = finder.castView(finder.findRequiredView(source, R.id.tv_yqzl_title, "field 'tvYqzlTitle'"), R.id.tv_yqzl_title, "field 'tvYqzlTitle'");
        target.ivYqzl = finder.castView(finder.findRequiredView(source, R.id.iv_yqzl, "field 'ivYqzl'"), R.id.iv_yqzl, "field 'ivYqzl'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // RecyclerView for the direct-bank entries; the activity gives it a vertical layout
        // manager and its adapter in initView.
        target.rvBankCar = finder.castView(finder.findRequiredView(source, R.id.rv_bank_car, "field 'rvBankCar'"), R.id.rv_bank_car, "field 'rvBankCar'");
        // Bound from rl_yqzl_title; getPayBankList tests it for null to tell whether the views are
        // still bound when its reply arrives.
        target.rlYQZL = finder.castView(finder.findRequiredView(source, R.id.rl_yqzl_title, "field 'rlYQZL'"), R.id.rl_yqzl_title, "field 'rlYQZL'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here; the activity calls ButterKnife.unbind in
        // onDestroy, after which the callbacks that test views for null stop early.
        target.mAccountTv = null;
        target.mOrdAmtSumTv = null;
        target.mMyBankCardLl = null;
        target.mGotoBankCard = null;
        target.mPayTv = null;
        target.mCancelTv = null;
        target.mSelectTv = null;
        target.yytLl = null;
        target.mYytCv = null;
        target.mYytItemRl = null;
        target.rlXiaoQian = null;
        target.rlQNY = null;
        target.rbXiaoQian = null;
        target.mYytWv = null;
        target.iconIvYanxiaoqian = null;
        target.starTvYanxiaoqian = null;
        target.rbBaiTiao = null;
        target.rbQNY = null;
        target.rlYanxiaoqian = null;
        target.tvYqzlTitle = null;
        target.ivYqzl = null;
        target.tvName = null;
        target.rvBankCar = null;
        target.rlYQZL = null;
    }
}
