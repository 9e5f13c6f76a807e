/*
 * Binds the six view fields of Receive_Step3_Activity to their layout views by id and clears them
 * again on unbind; ButterKnife.bind and ButterKnife.unbind in the activity drive the two methods.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class Receive_Step3_Activity$$ViewBinder<T extends Receive_Step3_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout missing any of these ids fails at
     * bind time; castView then checks the view against the field's type and names the field in its
     * error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.receive_step3_toolbar_actionbar, "field 'toolbar'"), R.id.receive_step3_toolbar_actionbar, "field 'toolbar'");
        target.qrcode_img = finder.castView(finder.findRequiredView(source, R.id.receive_step3_qrcode_img, "field 'qrcode_img'"), R.id.receive_step3_qrcode_img, "field 'qrcode_img'");
        target.money_tv = finder.castView(finder.findRequiredView(source, R.id.receive_step3_tv_money, "field 'money_tv'"), R.id.receive_step3_tv_money, "field 'money_tv'");
        target.tips_tv = finder.castView(finder.findRequiredView(source, R.id.receive_step3_tv_tips, "field 'tips_tv'"), R.id.receive_step3_tv_tips, "field 'tips_tv'");
        target.tvPay = finder.castView(finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'"), R.id.tv_pay, "field 'tvPay'");
        target.background_rl = finder.castView(finder.findRequiredView(source, R.id.receive3_bg, "field 'background_rl'"), R.id.receive3_bg, "field 'background_rl'");
    }

    /**
     * Nulls every bound field so the activity holds no view references after unbind.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.qrcode_img = null;
        target.money_tv = null;
        target.tips_tv = null;
        target.tvPay = null;
        target.background_rl = null;
    }
}
