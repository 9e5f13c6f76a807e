/*
 * Connects VisitManagerActivity to its layout. The two sign areas are stored in the target's
 * fields, and both forward clicks to the target's single onClick; the map view is only stored.
 * unbind clears all three fields, so the activity must not use them afterwards.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.torvolia.ketaiyeston.R;

public class VisitManagerActivity$$ViewBinder<T extends VisitManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so the description names field and method
    // together.
    view = finder.findRequiredView(source, R.id.visitmana_ll_qiantui, "field 'visitmanaLlQiantui' and method 'onClick'");
    target.visitmanaLlQiantui = finder.castView(view, R.id.visitmana_ll_qiantui, "field 'visitmanaLlQiantui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.visitmana_ll_qiandao, "field 'visitmanaLlQiandao' and method 'onClick'");
    target.visitmanaLlQiandao = finder.castView(view, R.id.visitmana_ll_qiandao, "field 'visitmanaLlQiandao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
  }

  @Override public void unbind(T target) {
    target.visitmanaLlQiantui = null;
    target.visitmanaLlQiandao = null;
    target.mMapView = null;
  }
}
