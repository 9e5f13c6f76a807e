/*
 * Finds me_modify_name_ed as a required EditText and stores it in ModifyNameActivity's name_ed;
 * unbind sets that field back to null.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

@SuppressWarnings("all")
public class ModifyNameActivity$$ViewBinder<T extends ModifyNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_modify_name_ed, "field 'name_ed'");
    target.name_ed = finder.castView(view, R.id.me_modify_name_ed, "field 'name_ed'");
  }

  @Override
  public void unbind(T target) {
    target.name_ed = null;
  }
}
