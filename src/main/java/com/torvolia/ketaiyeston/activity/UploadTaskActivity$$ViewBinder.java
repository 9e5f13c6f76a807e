/*
 * Connects UploadTaskActivity's ten annotated view fields to the inflated layout and clears them
 * again. ButterKnife.bind in onCreate runs bind after setContentView, and ButterKnife.unbind in
 * onDestroy runs unbind.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class UploadTaskActivity$$ViewBinder<T extends UploadTaskActivity> implements ButterKnife.ViewBinder<T> {
    public UploadTaskActivity$$ViewBinder() {
    }

    /**
     * Each field is looked up by its id in source (the activity) with findRequiredView, which
     * throws if the id is absent. castView then checks the view's type, and the quoted field names
     * appear only in those error messages. A layout that lacks any of the ten ids, or holds a view
     * of another type under one of them, fails at bind time.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mOrderNumTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'"), R.id.order_num_tv, "field 'mOrderNumTv'");
        target.mOrderQtyTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ord_qty_tv, "field 'mOrderQtyTv'"), R.id.ord_qty_tv, "field 'mOrderQtyTv'");
        target.mOrdAmtSumTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'"), R.id.ord_amt_sum_tv, "field 'mOrdAmtSumTv'");
        target.mGotoDetailRl = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.goto_detail_rl, "field 'mGotoDetailRl'"), R.id.goto_detail_rl, "field 'mGotoDetailRl'");
        target.mImgIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_iv, "field 'mImgIv'"), R.id.img_iv, "field 'mImgIv'");
        target.mDescEt = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.desc_et, "field 'mDescEt'"), R.id.desc_et, "field 'mDescEt'");
        target.mSendTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.send_tv, "field 'mSendTv'"), R.id.send_tv, "field 'mSendTv'");
        target.mRevTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.rev_tv, "field 'mRevTv'"), R.id.rev_tv, "field 'mRevTv'");
        // The status label is found under the id stutas_tv, so the layout must use that exact
        // spelling.
        target.mStatusTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.stutas_tv, "field 'mStatusTv'"), R.id.stutas_tv, "field 'mStatusTv'");
        target.mDoneLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.done_LL, "field 'mDoneLL'"), R.id.done_LL, "field 'mDoneLL'");
    }

    /**
     * Nulls every bound field so the activity keeps no references to its views after unbinding;
     * any later use of these fields throws NullPointerException.
     */
    public void unbind(T target) {
        target.mOrderNumTv = null;
        target.mOrderQtyTv = null;
        target.mOrdAmtSumTv = null;
        target.mGotoDetailRl = null;
        target.mImgIv = null;
        target.mDescEt = null;
        target.mSendTv = null;
        target.mRevTv = null;
        target.mStatusTv = null;
        target.mDoneLL = null;
    }
}
