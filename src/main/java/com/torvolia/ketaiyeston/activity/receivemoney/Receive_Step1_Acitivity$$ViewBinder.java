/*
 * Binds the single grid view of Receive_Step1_Acitivity by id through ButterKnife's Finder,
 * failing with the quoted field description if it is missing. unbind nulls the field again.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.ScrollGridView;

public class Receive_Step1_Acitivity$$ViewBinder<T extends Receive_Step1_Acitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receive_step_gvitem, "field 'receiveStepGvitem'");
    target.receiveStepGvitem = finder.castView(view, R.id.receive_step_gvitem, "field 'receiveStepGvitem'");
  }

  @Override
  public void unbind(T target) {
    target.receiveStepGvitem = null;
  }
}
