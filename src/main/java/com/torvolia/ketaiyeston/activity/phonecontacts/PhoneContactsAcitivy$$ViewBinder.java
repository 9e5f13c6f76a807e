/*
 * Connects the six view fields of the contacts screen to their layout views by resource id when
 * bind runs, and clears those same fields again when unbind runs.
 */
package com.torvolia.ketaiyeston.activity.phonecontacts;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class PhoneContactsAcitivy$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.phonecontacts.PhoneContactsAcitivy> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which throws with the quoted field description if
   * source has no view with that id. castView then converts it to the field's declared type. All
   * six fields are set before the activity touches any of them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contacts_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.contacts_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.contacts_side, "field 'mSidrbar'");
    target.mSidrbar = finder.castView(view, R.id.contacts_side, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.tv_contact_load, "field 'load_tv'");
    target.load_tv = finder.castView(view, R.id.tv_contact_load, "field 'load_tv'");
    view = finder.findRequiredView(source, R.id.tv_contact_dialog, "field 'dialog_tv'");
    target.dialog_tv = finder.castView(view, R.id.tv_contact_dialog, "field 'dialog_tv'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  /**
   * Sets the same six fields to null so the target stops holding its views. bind must run again
   * before any of these fields are used.
   */
  @Override public void unbind(T target) {
    target.mList = null;
    target.mSidrbar = null;
    target.load_tv = null;
    target.dialog_tv = null;
    target.ivLeft = null;
    target.tvBack = null;
  }
}
