/*
 * Wires four views of a bank-list fragment layout into the fragment's fields: bind looks up each
 * id in the source as a required view and casts it into the matching field, and unbind sets the
 * same four fields back to null.
 */
package com.torvolia.ketaiyeston.activity.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class BankEntFragment$$ViewBinder<T extends BankEntFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, each time just before the cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.rv_bank_car, "field 'rvBankCar'");
    target.rvBankCar = finder.castView(view, R.id.rv_bank_car, "field 'rvBankCar'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    target.rvBankCar = null;
    target.tvBack = null;
    target.tvNoData = null;
    target.llLeft = null;
  }
}
