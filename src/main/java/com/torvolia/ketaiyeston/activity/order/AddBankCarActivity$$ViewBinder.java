/*
 * Wires the views of AddBankCarActivity's layout into the activity's fields and routes their
 * clicks to its onClick. bind looks up each view by id in source and casts it into the matching
 * field of target. For clickable views it also attaches a DebouncingOnClickListener whose doClick
 * passes the clicked view to target.onClick, so the activity tells the buttons apart by view id.
 * unbind only nulls the fields and leaves the listeners in place.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class AddBankCarActivity$$ViewBinder<T extends AddBankCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a listener, so the listener goes on
    // the same instance that was just stored in the field.
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted description names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The debouncing listener filters rapid repeated clicks before calling doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_face_agreement, "field 'tvFaceAgreement' and method 'onClick'");
    target.tvFaceAgreement = finder.castView(view, R.id.tv_face_agreement, "field 'tvFaceAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etIdcar = finder.castView(finder.findRequiredView(source, R.id.et_idcar, "field 'etIdcar'"), R.id.et_idcar, "field 'etIdcar'");
    target.etBankCar = finder.castView(finder.findRequiredView(source, R.id.et_bank_car, "field 'etBankCar'"), R.id.et_bank_car, "field 'etBankCar'");
    target.tvBankCarOpenString = finder.castView(finder.findRequiredView(source, R.id.tv_bank_car_open_string, "field 'tvBankCarOpenString'"), R.id.tv_bank_car_open_string, "field 'tvBankCarOpenString'");
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMessage = finder.castView(finder.findRequiredView(source, R.id.et_message, "field 'etMessage'"), R.id.et_message, "field 'etMessage'");
    target.cbTips = finder.castView(finder.findRequiredView(source, R.id.cb_tips, "field 'cbTips'"), R.id.cb_tips, "field 'cbTips'");
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    // iv_delete, btn_affirm and tv_agreement have no field in the activity, so they are looked up
    // only to receive a click listener.
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_affirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields set by bind are cleared; the three listener-only views have nothing to null, and
    // no listener is removed.
    target.tvTitle = null;
    target.tvFaceAgreement = null;
    target.etName = null;
    target.etIdcar = null;
    target.etBankCar = null;
    target.tvBankCarOpenString = null;
    target.etMobile = null;
    target.btnCode = null;
    target.etMessage = null;
    target.cbTips = null;
    target.group = null;
  }
}
