/*
 * Binds the six views of the password-setting screen into the activity's fields and sends clicks
 * on the submit view to onViewClicked. The submit view is looked up only to attach its listener
 * and is never stored. For that reason unbind clears just the six fields and leaves the click
 * listener in place.
 */
package com.torvolia.ketaiyeston.activity.me.systemsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class PwdSetActivity$$ViewBinder<T extends PwdSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.iv_fir_cansee, "field 'ivFirCansee'");
    target.ivFirCansee = finder.castView(view, R.id.iv_fir_cansee, "field 'ivFirCansee'");
    view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
    target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
    view = finder.findRequiredView(source, R.id.iv_sec_cansee, "field 'ivSecCansee'");
    target.ivSecCansee = finder.castView(view, R.id.iv_sec_cansee, "field 'ivSecCansee'");
    // findRequiredView throws an exception naming the quoted method if tv_submit is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener filters rapid repeated clicks before passing them on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivLeft = null;
    target.tvBack = null;
    target.etName = null;
    target.ivFirCansee = null;
    target.etYzm = null;
    target.ivSecCansee = null;
  }
}
