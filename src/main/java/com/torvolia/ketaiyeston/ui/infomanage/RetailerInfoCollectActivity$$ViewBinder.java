/*
 * Connects the activity's layout views to its fields and sends clicks on four views to the
 * activity's one onClick handler. bind looks up each view by resource id in source, casts it to
 * the field's type and assigns it. unbind sets the same fields back to null. findRequiredView
 * fails when an id is absent from the layout, so every id listed here must exist in the inflated
 * layout.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class RetailerInfoCollectActivity$$ViewBinder<T extends RetailerInfoCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is paired with a cast. The description string only names the field or method in
    // the error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.identifyInfoView, "field 'identifyInfoView'");
    target.identifyInfoView = finder.castView(view, R.id.identifyInfoView, "field 'identifyInfoView'");
    view = finder.findRequiredView(source, R.id.basicInfoView, "field 'basicInfoView'");
    target.basicInfoView = finder.castView(view, R.id.basicInfoView, "field 'basicInfoView'");
    view = finder.findRequiredView(source, R.id.manageModeView, "field 'manageModeView'");
    target.manageModeView = finder.castView(view, R.id.manageModeView, "field 'manageModeView'");
    view = finder.findRequiredView(source, R.id.manageLevelView, "field 'manageLevelView'");
    target.manageLevelView = finder.castView(view, R.id.manageLevelView, "field 'manageLevelView'");
    view = finder.findRequiredView(source, R.id.terminalResourceView, "field 'terminalResourceView'");
    target.terminalResourceView = finder.castView(view, R.id.terminalResourceView, "field 'terminalResourceView'");
    view = finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.textView46, "field 'titleText'");
    // DebouncingOnClickListener drops a click that arrives right after another one. Every listener
    // here forwards to the same target.onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    target.rejectReasonLayout = finder.castView(view, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    view = finder.findRequiredView(source, R.id.reasonText, "field 'reasonText'");
    target.reasonText = finder.castView(view, R.id.reasonText, "field 'reasonText'");
    view = finder.findRequiredView(source, R.id.optionsLayout, "field 'optionsLayout'");
    target.optionsLayout = finder.castView(view, R.id.optionsLayout, "field 'optionsLayout'");
    // imageView4 has no field on the activity; only its click listener is attached, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the eleven fields assigned in bind. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.identifyInfoView = null;
    target.basicInfoView = null;
    target.manageModeView = null;
    target.manageLevelView = null;
    target.terminalResourceView = null;
    target.titleText = null;
    target.saveBtn = null;
    target.submitBtn = null;
    target.rejectReasonLayout = null;
    target.reasonText = null;
    target.optionsLayout = null;
  }
}
