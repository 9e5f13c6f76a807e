/*
 * Connects each view field of ChartLineFragment to its view in the inflated layout, then clears
 * those fields again. bind looks up every id in source and casts the view to the field's type.
 * unbind sets the same fields back to null. ChartLineFragment calls ButterKnife.bind and
 * ButterKnife.unbind, which find this class by its name. The fragment checks the chart and
 * salesNum fields for null so that it ignores network callbacks that arrive after unbind.
 */
package com.torvolia.ketaiyeston.fragment.storeshops;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type bound lets subclasses of ChartLineFragment use the same binder. The fields are assigned
 * directly, so they must stay non-private and this class must stay in the same package.
 */
public class ChartLineFragment$$ViewBinder<T extends com.torvolia.ketaiyeston.fragment.storeshops.ChartLineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids makes binding fail
   * with a message that names the field, rather than leaving it null. The cast then checks the
   * view against the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sales_title, "field 'salesTitle'");
    target.salesTitle = finder.<TextView>castView(view, R.id.sales_title, "field 'salesTitle'");
    view = finder.findRequiredView(source, R.id.sales_num, "field 'salesNum'");
    target.salesNum = finder.<TextView>castView(view, R.id.sales_num, "field 'salesNum'");
    view = finder.findRequiredView(source, R.id.rb_sale_num, "field 'rbSaleNum'");
    target.rbSaleNum = finder.<CheckBox>castView(view, R.id.rb_sale_num, "field 'rbSaleNum'");
    view = finder.findRequiredView(source, R.id.rb_profit, "field 'rbProfit'");
    target.rbProfit = finder.<CheckBox>castView(view, R.id.rb_profit, "field 'rbProfit'");
    view = finder.findRequiredView(source, R.id.rb_sale_money, "field 'rbSaleMoney'");
    target.rbSaleMoney = finder.<CheckBox>castView(view, R.id.rb_sale_money, "field 'rbSaleMoney'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
    target.rb4 = finder.<CheckBox>castView(view, R.id.rb_4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.verD, "field 'verD'");
    target.verD = finder.<TextView>castView(view, R.id.verD, "field 'verD'");
    view = finder.findRequiredView(source, R.id.sales_ll_bg, "field 'salesLlBg'");
    target.salesLlBg = finder.<LinearLayout>castView(view, R.id.sales_ll_bg, "field 'salesLlBg'");
    view = finder.findRequiredView(source, R.id.shopmana_iv_right, "field 'shopmanaIvRight'");
    target.shopmanaIvRight = finder.<ImageView>castView(view, R.id.shopmana_iv_right, "field 'shopmanaIvRight'");
    view = finder.findRequiredView(source, R.id.ll_des, "field 'llDes'");
    target.llDes = finder.<LinearLayout>castView(view, R.id.ll_des, "field 'llDes'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = finder.<LineChart>castView(view, R.id.chart, "field 'chart'");
    view = finder.findRequiredView(source, R.id.rv_top_list, "field 'rvTopList'");
    target.rvTopList = finder.<RecyclerView>castView(view, R.id.rv_top_list, "field 'rvTopList'");
  }

  /**
   * Nulls all twelve fields that bind set, so the fragment holds no views after its view is
   * destroyed. Any later code in the fragment must check these fields for null.
   */
  @Override
  public void unbind(T target) {
    target.salesTitle = null;
    target.salesNum = null;
    target.rbSaleNum = null;
    target.rbProfit = null;
    target.rbSaleMoney = null;
    target.rb4 = null;
    target.verD = null;
    target.salesLlBg = null;
    target.shopmanaIvRight = null;
    target.llDes = null;
    target.chart = null;
    target.rvTopList = null;
  }
}
