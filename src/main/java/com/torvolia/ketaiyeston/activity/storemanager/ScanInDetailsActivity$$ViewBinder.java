/*
 * Connects the stock-in detail screen's fourteen view fields to views looked up by resource id,
 * and clears those same fields on unbind. bind must run after the layout is set, because every id
 * is looked up in it. unbind nulls each field so the activity no longer references its views.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * Typed on ScanInDetailsActivity so the binder can write straight into that activity's
 * package-visible fields, and into those of any subclass.
 */
public class ScanInDetailsActivity$$ViewBinder<T extends ScanInDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks up a required view in source and then casts it to the field's
   * type. The string names the field in the error raised when an id is absent or the view has the
   * wrong type, so a layout without one of these ids fails here rather than later through a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num, "field 'order_num'");
    target.order_num = finder.castView(view, R.id.order_num, "field 'order_num'");
    view = finder.findRequiredView(source, R.id.order_numTv, "field 'order_numTv'");
    target.order_numTv = finder.castView(view, R.id.order_numTv, "field 'order_numTv'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'order_date'");
    target.order_date = finder.castView(view, R.id.order_date, "field 'order_date'");
    view = finder.findRequiredView(source, R.id.person, "field 'person'");
    target.person = finder.castView(view, R.id.person, "field 'person'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'person_name'");
    target.person_name = finder.castView(view, R.id.person_name, "field 'person_name'");
    view = finder.findRequiredView(source, R.id.sale_goods, "field 'sale_goods'");
    target.sale_goods = finder.castView(view, R.id.sale_goods, "field 'sale_goods'");
    view = finder.findRequiredView(source, R.id.sale_num, "field 'sale_num'");
    target.sale_num = finder.castView(view, R.id.sale_num, "field 'sale_num'");
    // The id here is recycleView but the field is mRecyclerView, so the description string uses
    // the field name and not the id.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'");
    target.pay_money = finder.castView(view, R.id.pay_money, "field 'pay_money'");
    view = finder.findRequiredView(source, R.id.total_layout, "field 'total_layout'");
    target.total_layout = finder.castView(view, R.id.total_layout, "field 'total_layout'");
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
    target.pay_layout = finder.castView(view, R.id.pay_layout, "field 'pay_layout'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. Reading any of these fields after
   * unbind gives null.
   */
  @Override public void unbind(T target) {
    target.order_num = null;
    target.order_numTv = null;
    target.order_date = null;
    target.person = null;
    target.person_name = null;
    target.sale_goods = null;
    target.sale_num = null;
    target.mRecyclerView = null;
    target.total_money = null;
    target.pay_money = null;
    target.total_layout = null;
    target.pay_layout = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
