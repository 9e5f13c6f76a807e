/*
 * Connects SaveCashActivity's annotated view fields to the views in its inflated layout, and
 * releases them again. bind looks up each of the 22 ids in source through the ButterKnife Finder,
 * casts each view to the type of the field it fills, and stores it on the target. It then routes
 * clicks on the submit view to target.onViewClicked. unbind sets the same 22 fields back to null.
 * The activity reaches this class by calling ButterKnife.bind(this) after setContentView in
 * onCreate and ButterKnife.unbind(this) in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * T is bounded by SaveCashActivity so the binder can write the activity's package-private fields
 * directly, which only compiles while both classes share this package.
 */
public class SaveCashActivity$$ViewBinder<T extends SaveCashActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the layout, and the quoted description goes
     * into the error message. A layout change that drops any of these ids therefore fails here at
     * bind time rather than later as a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_cash, "field 'etCash'");
        target.etCash = finder.castView(view, R.id.et_cash, "field 'etCash'");
        view = finder.findRequiredView(source, R.id.et_wx, "field 'etWx'");
        target.etWx = finder.castView(view, R.id.et_wx, "field 'etWx'");
        view = finder.findRequiredView(source, R.id.et_alipay, "field 'etAlipay'");
        target.etAlipay = finder.castView(view, R.id.et_alipay, "field 'etAlipay'");
        view = finder.findRequiredView(source, R.id.et_unipay, "field 'etUnipay'");
        target.etUnipay = finder.castView(view, R.id.et_unipay, "field 'etUnipay'");
        // castView takes its target type from the field being assigned, so tv_totalamt is cast to
        // EditText because the activity declares tvTotalamt as one.
        view = finder.findRequiredView(source, R.id.tv_totalamt, "field 'tvTotalamt'");
        target.tvTotalamt = finder.castView(view, R.id.tv_totalamt, "field 'tvTotalamt'");
        view = finder.findRequiredView(source, R.id.tv_pos, "field 'tvPos'");
        target.tvPos = finder.castView(view, R.id.tv_pos, "field 'tvPos'");
        view = finder.findRequiredView(source, R.id.et_pos, "field 'etPos'");
        target.etPos = finder.castView(view, R.id.et_pos, "field 'etPos'");
        view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx'");
        target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
        view = finder.findRequiredView(source, R.id.tv_ali, "field 'tvAli'");
        target.tvAli = finder.castView(view, R.id.tv_ali, "field 'tvAli'");
        view = finder.findRequiredView(source, R.id.tv_unipay, "field 'tvUnipay'");
        target.tvUnipay = finder.castView(view, R.id.tv_unipay, "field 'tvUnipay'");
        view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
        target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
        view = finder.findRequiredView(source, R.id.tv_jiecun, "field 'tvJiecun'");
        target.tvJiecun = finder.castView(view, R.id.tv_jiecun, "field 'tvJiecun'");
        view = finder.findRequiredView(source, R.id.tv_yesterdayjiecun, "field 'tvYesterdayjiecun'");
        target.tvYesterdayjiecun = finder.castView(view, R.id.tv_yesterdayjiecun, "field 'tvYesterdayjiecun'");
        view = finder.findRequiredView(source, R.id.tv_todayamt, "field 'tvTodayamt'");
        target.tvTodayamt = finder.castView(view, R.id.tv_todayamt, "field 'tvTodayamt'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
        view = finder.findRequiredView(source, R.id.tv_sys, "field 'tvSys'");
        target.tvSys = finder.castView(view, R.id.tv_sys, "field 'tvSys'");
        view = finder.findRequiredView(source, R.id.tv_total_in, "field 'tvTotalIn'");
        target.tvTotalIn = finder.castView(view, R.id.tv_total_in, "field 'tvTotalIn'");
        view = finder.findRequiredView(source, R.id.et_month_eposit, "field 'etMonthEposit'");
        target.etMonthEposit = finder.castView(view, R.id.et_month_eposit, "field 'etMonthEposit'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'");
        target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
        view = finder.findRequiredView(source, R.id.tv_lb_wx, "field 'tvLbWx'");
        target.tvLbWx = finder.castView(view, R.id.tv_lb_wx, "field 'tvLbWx'");
        view = finder.findRequiredView(source, R.id.tv_lb_ali, "field 'tvLbAli'");
        target.tvLbAli = finder.castView(view, R.id.tv_lb_ali, "field 'tvLbAli'");
        // The submit view is looked up but not stored in a field; its description names the
        // handler method instead of a field.
        view = finder.findRequiredView(source, R.id.tv_sub_register, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap on submit produces
        // one onViewClicked call and one save request instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears every field that bind wrote, so the activity no longer holds its views after destroy.
     * The click listener set in bind stays attached to its view.
     */
    @Override public void unbind(T target) {
        target.etCash = null;
        target.etWx = null;
        target.etAlipay = null;
        target.etUnipay = null;
        target.tvTotalamt = null;
        target.tvPos = null;
        target.etPos = null;
        target.tvWx = null;
        target.tvAli = null;
        target.tvUnipay = null;
        target.tvCash = null;
        target.tvJiecun = null;
        target.tvYesterdayjiecun = null;
        target.tvTodayamt = null;
        target.etRemark = null;
        target.tvSys = null;
        target.tvTotalIn = null;
        target.etMonthEposit = null;
        target.tvTime = null;
        target.llMonth = null;
        target.tvLbWx = null;
        target.tvLbAli = null;
    }
}
