/*
 * Binds BluetoothListActivity's back icon, title, empty-text label, device list and no-data panel
 * to its fields by resource id, and clears those fields on unbind. Each lookup uses
 * findRequiredView, so a missing id stops binding with an error that names the field. The no-data
 * panel also forwards taps to onViewClicked, which is how tapping it reloads the device list.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class BluetoothListActivity$$ViewBinder<T extends BluetoothListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'emptyTxt'");
    target.emptyTxt = finder.castView(view, R.id.empty_txt, "field 'emptyTxt'");
    view = finder.findRequiredView(source, R.id.rv_bluetooth, "field 'rvBluetooth'");
    target.rvBluetooth = finder.castView(view, R.id.rv_bluetooth, "field 'rvBluetooth'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivLeft = null;
    target.tvBack = null;
    target.emptyTxt = null;
    target.rvBluetooth = null;
    target.llNoData = null;
  }
}
