/*
 * Connects the three view fields of the sales management screen to their layout views: bind finds
 * each view by id with findRequiredView and casts it to the field's type, and unbind sets the same
 * three fields back to null.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class SalerManagerActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.SalerManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.salermanaLvItem = finder.castView(finder.<View>findRequiredView(source, R.id.salermana_lv_item, "field 'salermanaLvItem'"), R.id.salermana_lv_item, "field 'salermanaLvItem'");
    target.tvBack = finder.castView(finder.<View>findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.llLeft = finder.castView(finder.<View>findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
  }

  /**
   * Called from ButterKnife.unbind in the activity's onDestroy, so the activity no longer holds
   * its views after it is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.salermanaLvItem = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
