/*
 * Connects the activity's annotated view fields and click handler to the inflated layout, and lets
 * go of those fields again. bind runs once, after the layout is set. It looks up each view by id,
 * casts it to its field's type, and stores it on the target. Nine views get a click listener, and
 * each listener forwards to the target's single onClick method, which tells the views apart by id.
 * unbind sets every field that bind assigned back to null.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * The type parameter limits the target to ValuableMerchandiseDetailsActivity or a subclass, so the
 * package-private fields can be assigned directly.
 */
public class ValuableMerchandiseDetailsActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.ValuableMerchandiseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses the Finder to resolve ids against source, which is the object the target passed to
   * ButterKnife.bind. Each lookup is required: a missing id stops binding, and the error message
   * names the field or method through the description string.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView returns a plain View, and castView narrows it to the field's declared type.
    // If the layout holds a different widget class under this id, binding fails here.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etShopCode = finder.castView(finder.findRequiredView(source, R.id.et_shop_code, "field 'etShopCode'"), R.id.et_shop_code, "field 'etShopCode'");
    target.etLogisticsCode = finder.castView(finder.findRequiredView(source, R.id.et_logistics_code, "field 'etLogisticsCode'"), R.id.et_logistics_code, "field 'etLogisticsCode'");
    target.tvBottleCode = finder.castView(finder.findRequiredView(source, R.id.et_bottle_code, "field 'tvBottleCode'"), R.id.et_bottle_code, "field 'tvBottleCode'");
    // The found view is kept in the shared local so that one lookup serves both the field
    // assignment and the listener registration below.
    view = finder.findRequiredView(source, R.id.tv_batch_number, "field 'tvBatchNumber' and method 'onClick'");
    target.tvBatchNumber = finder.castView(view, R.id.tv_batch_number, "field 'tvBatchNumber'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so the
    // activity's onClick sees one event for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.rlShopCode = finder.castView(finder.findRequiredView(source, R.id.rl_shop_code, "field 'rlShopCode'"), R.id.rl_shop_code, "field 'rlShopCode'");
    view = finder.findRequiredView(source, R.id.iv_logistics_code, "field 'ivLogisticsCode' and method 'onClick'");
    // The field is declared as a plain View, so no cast is needed.
    target.ivLogisticsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_specification, "field 'etSpecification' and method 'onClick'");
    target.etSpecification = finder.castView(view, R.id.et_specification, "field 'etSpecification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSpecification = finder.castView(finder.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification'"), R.id.rl_specification, "field 'rlSpecification'");
    target.etOrganicCode = finder.castView(finder.findRequiredView(source, R.id.et_organic_code, "field 'etOrganicCode'"), R.id.et_organic_code, "field 'etOrganicCode'");
    target.rlOrganicCode = finder.castView(finder.findRequiredView(source, R.id.rl_organic_code, "field 'rlOrganicCode'"), R.id.rl_organic_code, "field 'rlOrganicCode'");
    target.etInsideSecurityCode = finder.castView(finder.findRequiredView(source, R.id.et_inside_security_code, "field 'etInsideSecurityCode'"), R.id.et_inside_security_code, "field 'etInsideSecurityCode'");
    target.rlInsideSecurityCode = finder.castView(finder.findRequiredView(source, R.id.rl_inside_security_code, "field 'rlInsideSecurityCode'"), R.id.rl_inside_security_code, "field 'rlInsideSecurityCode'");
    target.tvShopCode = finder.castView(finder.findRequiredView(source, R.id.tv_shop_code, "field 'tvShopCode'"), R.id.tv_shop_code, "field 'tvShopCode'");
    // These fields are also plain Views. They are only shown or hidden, so they are stored without
    // a cast.
    target.lineWlm = finder.findRequiredView(source, R.id.line_wlm, "field 'lineWlm'");
    target.lineFwm = finder.findRequiredView(source, R.id.line_fwm, "field 'lineFwm'");
    target.lineNbfwm = finder.findRequiredView(source, R.id.line_nbfwm, "field 'lineNbfwm'");
    target.rlBottleCode = finder.findRequiredView(source, R.id.rl_bottle_code, "field 'rlBottleCode'");
    target.vSplitBottleCode = finder.findRequiredView(source, R.id.v_bottle_code, "field 'vSplitBottleCode'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.llAuto = finder.castView(finder.findRequiredView(source, R.id.ll_auto, "field 'llAuto'"), R.id.ll_auto, "field 'llAuto'");
    target.tvAlreadyIn = finder.castView(finder.findRequiredView(source, R.id.tv_already_in, "field 'tvAlreadyIn'"), R.id.tv_already_in, "field 'tvAlreadyIn'");
    target.tvUnIn = finder.castView(finder.findRequiredView(source, R.id.tv_un_in, "field 'tvUnIn'"), R.id.tv_un_in, "field 'tvUnIn'");
    target.btnAuto = finder.castView(finder.findRequiredView(source, R.id.btn_auto, "field 'btnAuto'"), R.id.btn_auto, "field 'btnAuto'");
    // This id and the five after it are bound for clicks only, so no field keeps a reference to
    // them. Their taps still go to the same onClick.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bottle_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_inside_security_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the scan trigger for this id is bound here. The activity looks up its row and input by
    // hand in onCreate.
    view = finder.findRequiredView(source, R.id.iv_packe_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null the same 26 fields that bind assigned, so the views can be released along with
   * the activity. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etName = null;
    target.etShopCode = null;
    target.etLogisticsCode = null;
    target.tvBottleCode = null;
    target.tvBatchNumber = null;
    target.tvBack = null;
    target.rlShopCode = null;
    target.ivLogisticsCode = null;
    target.etSpecification = null;
    target.rlSpecification = null;
    target.etOrganicCode = null;
    target.rlOrganicCode = null;
    target.etInsideSecurityCode = null;
    target.rlInsideSecurityCode = null;
    target.tvShopCode = null;
    target.lineWlm = null;
    target.lineFwm = null;
    target.lineNbfwm = null;
    target.rlBottleCode = null;
    target.vSplitBottleCode = null;
    target.etRemark = null;
    target.llAuto = null;
    target.tvAlreadyIn = null;
    target.tvUnIn = null;
    target.btnAuto = null;
  }
}
