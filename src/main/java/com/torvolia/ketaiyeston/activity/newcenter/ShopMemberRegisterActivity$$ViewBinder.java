/*
 * Connects ShopMemberRegisterActivity's layout views to its fields and its click handler. bind
 * looks up each required view under the source, casts it to the field's type and stores it on the
 * target. Three of the views also get a listener that forwards taps to the single onViewClicked
 * method, which tells them apart by view id. unbind clears the eleven fields that bind set.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ShopMemberRegisterActivity$$ViewBinder<T extends ShopMemberRegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is only the description used in the error raised when the id is absent
        // from the source, and a missing view stops the binding at that point.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm'");
        target.tvYzm = finder.castView(view, R.id.tv_yzm, "field 'tvYzm'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        // The description names both the field and the click method because this one view fills
        // the field and also triggers the handler.
        view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm' and method 'onViewClicked'");
        target.tvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'");
        // The debouncing listener filters rapid repeat taps, so one tap gives one call; the
        // handler receives the tapped view as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
        target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
        view = finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale'");
        target.rbFemale = finder.castView(view, R.id.rb_female, "field 'rbFemale'");
        view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
        target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
        view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
        target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
        view = finder.findRequiredView(source, R.id.tv_sub_register, "field 'tvSubRegister' and method 'onViewClicked'");
        target.tvSubRegister = finder.castView(view, R.id.tv_sub_register, "field 'tvSubRegister'");
        // Same forwarding as for the code button; onViewClicked uses the view id to run the submit
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
        target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
        // Third forwarder; the id of this view selects the QR scan branch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each field bind assigned; the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.etPhone = null;
        target.tvYzm = null;
        target.etYzm = null;
        target.tvGetYzm = null;
        target.etName = null;
        target.rbMan = null;
        target.rbFemale = null;
        target.rgSex = null;
        target.etIdCard = null;
        target.tvSubRegister = null;
        target.ivQrcode = null;
    }
}
