/*
 * Butter Knife binder for WhiteListDetailActivity: bind looks up each of the activity's sixteen
 * bound views in the source and stores it in the matching field, and unbind clears the same
 * sixteen fields. ButterKnife.bind(this) in the activity's onCreate is what calls bind, so the
 * fields are usable only after that call and until unbind runs.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.ItemView;

// Generated code from Butter Knife. Do not modify!
public class WhiteListDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.WhiteListDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view by id, and the string names the
   * field for the error Butter Knife raises when the id is absent. castView then converts it to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Order does not matter here, because every lookup is independent. A layout missing any one of
    // these ids stops the binding at that field.
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    target.rejectReasonLayout = finder.castView(view, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    view = finder.findRequiredView(source, R.id.rejectReasonText, "field 'rejectReasonText'");
    target.rejectReasonText = finder.castView(view, R.id.rejectReasonText, "field 'rejectReasonText'");
    view = finder.findRequiredView(source, R.id.timeItem, "field 'timeItem'");
    target.timeItem = finder.castView(view, R.id.timeItem, "field 'timeItem'");
    view = finder.findRequiredView(source, R.id.custCodeItem, "field 'custCodeItem'");
    target.custCodeItem = finder.castView(view, R.id.custCodeItem, "field 'custCodeItem'");
    view = finder.findRequiredView(source, R.id.cardItem, "field 'cardItem'");
    target.cardItem = finder.castView(view, R.id.cardItem, "field 'cardItem'");
    view = finder.findRequiredView(source, R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
    target.bankCardHolderItem = finder.castView(view, R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
    view = finder.findRequiredView(source, R.id.nameItem, "field 'nameItem'");
    target.nameItem = finder.castView(view, R.id.nameItem, "field 'nameItem'");
    view = finder.findRequiredView(source, R.id.phoneItem, "field 'phoneItem'");
    target.phoneItem = finder.castView(view, R.id.phoneItem, "field 'phoneItem'");
    view = finder.findRequiredView(source, R.id.imageRV, "field 'imageRV'");
    target.imageRV = finder.castView(view, R.id.imageRV, "field 'imageRV'");
    view = finder.findRequiredView(source, R.id.reasonText, "field 'reasonText'");
    target.reasonText = finder.castView(view, R.id.reasonText, "field 'reasonText'");
    view = finder.findRequiredView(source, R.id.modifyText, "field 'modifyText'");
    target.modifyText = finder.castView(view, R.id.modifyText, "field 'modifyText'");
    // auditLayout is declared as a plain View, so the found view is assigned directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.auditLayout, "field 'auditLayout'");
    target.auditLayout = view;
    view = finder.findRequiredView(source, R.id.rejectText, "field 'rejectText'");
    target.rejectText = finder.castView(view, R.id.rejectText, "field 'rejectText'");
    view = finder.findRequiredView(source, R.id.passText, "field 'passText'");
    target.passText = finder.castView(view, R.id.passText, "field 'passText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Sets every field filled by bind back to null so the activity no longer holds its views. Code
   * that touches these fields after unbind would see null.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.rejectReasonLayout = null;
    target.rejectReasonText = null;
    target.timeItem = null;
    target.custCodeItem = null;
    target.cardItem = null;
    target.bankCardHolderItem = null;
    target.nameItem = null;
    target.phoneItem = null;
    target.imageRV = null;
    target.reasonText = null;
    target.modifyText = null;
    target.auditLayout = null;
    target.rejectText = null;
    target.passText = null;
    target.recyclerView = null;
  }
}
