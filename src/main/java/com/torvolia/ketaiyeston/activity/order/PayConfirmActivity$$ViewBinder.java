package com.torvolia.ketaiyeston.activity.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.ScrollListView;

public class PayConfirmActivity$$ViewBinder<T extends PayConfirmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mAccountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_tv, "field 'mAccountTv'"), R.id.account_tv, "field 'mAccountTv'");
        target.mOrdAmtSumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'"), R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
        target.mMyBankCardLl = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_bank_card_ll, "field 'mMyBankCardLl'"), R.id.my_bank_card_ll, "field 'mMyBankCardLl'");
        target.mGotoBankCard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goto_bank_card, "field 'mGotoBankCard'"), R.id.goto_bank_card, "field 'mGotoBankCard'");
        target.mPayTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_tv, "field 'mPayTv'"), R.id.pay_tv, "field 'mPayTv'");
        target.mCancelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv'"), R.id.cancel_tv, "field 'mCancelTv'");
        target.mSelectTv = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.select_ll, "field 'mSelectTv'"), R.id.select_ll, "field 'mSelectTv'");
        target.yytLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.yyt_ll, "field 'yytLl'"), R.id.yyt_ll, "field 'yytLl'");
        target.mYytCv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.check_iv, "field 'mYytCv'"), R.id.check_iv, "field 'mYytCv'");
        target.mYytItemRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.yyt_item_rl, "field 'mYytItemRl'"), R.id.yyt_item_rl, "field 'mYytItemRl'");
        target.rlXiaoQian = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_xiaoqian, "field 'rlXiaoQian'"), R.id.rl_xiaoqian, "field 'rlXiaoQian'");
        target.rlQNY = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_qny, "field 'rlQNY'"), R.id.rl_qny, "field 'rlQNY'");
        target.rbXiaoQian = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_xiaoqian, "field 'rbXiaoQian'"), R.id.rb_xiaoqian, "field 'rbXiaoQian'");
        // The WebView that shows the YYT page loaded in showYYTPay.
        target.mYytWv = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.yyt_wv, "field 'mYytWv'"), R.id.yyt_wv, "field 'mYytWv'");
        target.iconIvYanxiaoqian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_iv_yanxiaoqian, "field 'iconIvYanxiaoqian'"), R.id.icon_iv_yanxiaoqian, "field 'iconIvYanxiaoqian'");
        target.starTvYanxiaoqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.star_tv_yanxiaoqian, "field 'starTvYanxiaoqian'"), R.id.star_tv_yanxiaoqian, "field 'starTvYanxiaoqian'");
        target.rbBaiTiao = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_baitiao, "field 'rbBaiTiao'"), R.id.rb_baitiao, "field 'rbBaiTiao'");
        target.rbQNY = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qny, "field 'rbQNY'"), R.id.rb_qny, "field 'rbQNY'");
        target.rlYanxiaoqian = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_yanxiaoqian, "field 'rlYanxiaoqian'"), R.id.rl_yanxiaoqian, "field 'rlYanxiaoqian'");
        target.tvYqzlTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yqzl_title, "field 'tvYqzlTitle'"), R.id.tv_yqzl_title, "field 'tvYqzlTitle'");
        target.ivYqzl = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_yqzl, "field 'ivYqzl'"), R.id.iv_yqzl, "field 'ivYqzl'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.rvBankCar = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_bank_car, "field 'rvBankCar'"), R.id.rv_bank_car, "field 'rvBankCar'");
        target.rlYQZL = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_yqzl_title, "field 'rlYQZL'"), R.id.rl_yqzl_title, "field 'rlYQZL'");
    }

    @Override
    public void unbind(T target) {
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
