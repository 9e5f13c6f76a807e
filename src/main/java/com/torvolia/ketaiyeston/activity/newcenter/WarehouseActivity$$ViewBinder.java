/*
 * Binds the views of WarehouseActivity's layout into its annotated fields and wires its back
 * control. For each of eleven TextView ids, bind finds the required view in source and casts it
 * into the matching field on target. A description string such as "field 'tvBack'" only appears in
 * the error raised when an id is missing or has the wrong type. unbind clears the same eleven
 * fields so the activity no longer holds view references.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class WarehouseActivity$$ViewBinder<T extends WarehouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_rkdh, "field 'tvRkdh'");
    target.tvRkdh = finder.castView(view, R.id.tv_rkdh, "field 'tvRkdh'");
    view = finder.findRequiredView(source, R.id.tv_ckh, "field 'tvCkh'");
    target.tvCkh = finder.castView(view, R.id.tv_ckh, "field 'tvCkh'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_create_user, "field 'tvCreateUser'");
    target.tvCreateUser = finder.castView(view, R.id.tv_create_user, "field 'tvCreateUser'");
    view = finder.findRequiredView(source, R.id.tv_pacge_code, "field 'tvPacgeCode'");
    target.tvPacgeCode = finder.castView(view, R.id.tv_pacge_code, "field 'tvPacgeCode'");
    view = finder.findRequiredView(source, R.id.tv_wlm, "field 'tvWlm'");
    target.tvWlm = finder.castView(view, R.id.tv_wlm, "field 'tvWlm'");
    view = finder.findRequiredView(source, R.id.tv_fwm, "field 'tvFwm'");
    target.tvFwm = finder.castView(view, R.id.tv_fwm, "field 'tvFwm'");
    view = finder.findRequiredView(source, R.id.tv_kw, "field 'tvKw'");
    target.tvKw = finder.castView(view, R.id.tv_kw, "field 'tvKw'");
    view = finder.findRequiredView(source, R.id.tv_time_ck, "field 'tvTimeCk'");
    target.tvTimeCk = finder.castView(view, R.id.tv_time_ck, "field 'tvTimeCk'");
    view = finder.findRequiredView(source, R.id.tv_create_user_ck, "field 'tvCreateUserCk'");
    target.tvCreateUserCk = finder.castView(view, R.id.tv_create_user_ck, "field 'tvCreateUserCk'");
    // ll_left has no field; it is looked up only to attach the click handler, so a layout without
    // it fails here just as a missing field view would.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // dispatched, so rapid repeat taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listener attached in bind stays on the ll_left
    // view.
    target.tvBack = null;
    target.tvRkdh = null;
    target.tvCkh = null;
    target.tvTime = null;
    target.tvCreateUser = null;
    target.tvPacgeCode = null;
    target.tvWlm = null;
    target.tvFwm = null;
    target.tvKw = null;
    target.tvTimeCk = null;
    target.tvCreateUserCk = null;
  }
}
