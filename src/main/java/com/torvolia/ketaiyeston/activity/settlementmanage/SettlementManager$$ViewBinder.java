/*
 * Binds SettlementManager's views and clicks. Six views are found by id and stored in the
 * activity's fields. Six views get a DebouncingOnClickListener that forwards each click to
 * target.onClick, where the view id picks the action. unbind nulls the six fields and leaves the
 * listeners on the views.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class SettlementManager$$ViewBinder<T extends SettlementManager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
    View view;
    // One findRequiredView call serves both the field and the click listener. Its description
    // names both, so the error for a missing view says what needed it.
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_unipaywx, "field 'mStmanageLlUnipaywx' and method 'onClick'");
    target.mStmanageLlUnipaywx = finder.castView(view, R.id.stmanage_ll_unipaywx, "field 'mStmanageLlUnipaywx'");
    // DebouncingOnClickListener drops a click that comes right after an earlier one, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_setalipaycode, "field 'stmanageLlSetalipaycode' and method 'onClick'");
    target.stmanageLlSetalipaycode = finder.castView(view, R.id.stmanage_ll_setalipaycode, "field 'stmanageLlSetalipaycode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_setweichatcode, "field 'stmanageLlSetweichatcode' and method 'onClick'");
    target.stmanageLlSetweichatcode = finder.castView(view, R.id.stmanage_ll_setweichatcode, "field 'stmanageLlSetweichatcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_savecash, "field 'stmanageLlSavecash' and method 'onClick'");
    target.stmanageLlSavecash = finder.castView(view, R.id.stmanage_ll_savecash, "field 'stmanageLlSavecash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_savecashhis, "field 'stmanageLlSavecashhis' and method 'onClick'");
    target.stmanageLlSavecashhis = finder.castView(view, R.id.stmanage_ll_savecashhis, "field 'stmanageLlSavecashhis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // stmanage_ll_recetype is looked up only to attach its click listener. The activity keeps no
    // field for it, so unbind has nothing to clear for it.
    view = finder.<View>findRequiredView(source, R.id.stmanage_ll_recetype, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the six fields so the activity holds no references to the views after unbinding.
    target.mToolbarTitle = null;
    target.mStmanageLlUnipaywx = null;
    target.stmanageLlSetalipaycode = null;
    target.stmanageLlSetweichatcode = null;
    target.stmanageLlSavecash = null;
    target.stmanageLlSavecashhis = null;
  }
}
