/*
 * Wires the views of an EmployeeSettingActivity into its fields and routes its clicks. bind looks
 * up each required view by id, casts it to the field's type and stores it on the target. The two
 * role check boxes and the action button also get a DebouncingOnClickListener, which forwards each
 * click to the target's onClick(View) with the clicked view, so that method tells them apart by
 * id. unbind clears the same seven fields.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

// Generated code from Butter Knife. Do not modify!
public class EmployeeSettingActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.EmployeeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, using the quoted text in the message,
    // so a renamed or removed view fails at bind time.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.subject, "field 'subject'");
    target.subject = finder.castView(view, R.id.subject, "field 'subject'");
    view = finder.findRequiredView(source, R.id.cashier, "field 'cashier' and method 'onClick'");
    target.cashier = finder.castView(view, R.id.cashier, "field 'cashier'");
    // Butter Knife's debouncing listener drops repeated clicks that come in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manager, "field 'manager' and method 'onClick'");
    target.manager = finder.castView(view, R.id.manager, "field 'manager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inv_employee_btn, "field 'inv_employee_btn' and method 'onClick'");
    target.inv_employee_btn = finder.castView(view, R.id.inv_employee_btn, "field 'inv_employee_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.mobile = null;
    target.subject = null;
    target.cashier = null;
    target.manager = null;
    target.inv_employee_btn = null;
  }
}
