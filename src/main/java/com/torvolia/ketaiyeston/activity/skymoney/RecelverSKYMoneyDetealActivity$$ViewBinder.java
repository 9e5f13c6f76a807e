/*
 * Butter Knife binder for the receive-coin detail screen. bind looks up four required views by id
 * and casts each into the activity's matching field. It also connects the close button to the
 * activity's onClick through a debouncing listener, and unbind clears the four fields.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class RecelverSKYMoneyDetealActivity$$ViewBinder<T extends RecelverSKYMoneyDetealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gold_num, "field 'gold_num'");
    target.gold_num = finder.castView(view, R.id.gold_num, "field 'gold_num'");
    view = finder.findRequiredView(source, R.id.sky_type, "field 'sky_type'");
    target.sky_type = finder.castView(view, R.id.sky_type, "field 'sky_type'");
    view = finder.findRequiredView(source, R.id.look_recever, "field 'look_recever'");
    target.look_recever = finder.castView(view, R.id.look_recever, "field 'look_recever'");
    view = finder.findRequiredView(source, R.id.receive_btn, "field 'receive_btn'");
    target.receive_btn = finder.castView(view, R.id.receive_btn, "field 'receive_btn'");
    // The close button is not kept in a field; it only gets a click listener.
    view = finder.findRequiredView(source, R.id.nagative_btn, "method 'onClick'");
    // The debouncing wrapper ignores rapid repeated clicks before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four bound fields are cleared; the click listener stays on the close button.
    target.gold_num = null;
    target.sky_type = null;
    target.look_recever = null;
    target.receive_btn = null;
  }
}
