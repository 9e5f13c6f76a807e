/*
 * Binds the selection screen's list, letter sidebar and title-bar views to the activity's fields:
 * bind looks each view up by its id and casts it to the field's type, and unbind clears the same
 * six fields, so bind must run before those fields are used.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;

public class SelectperGroupActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.chatgroup.SelectperGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists, and castView throws if the view has
    // a different type; the quoted field name appears in those error messages.
    view = finder.findRequiredView(source, R.id.selectper_lv, "field 'mContactLv'");
    target.mContactLv = finder.<PinnedSectionListView>castView(view, R.id.selectper_lv, "field 'mContactLv'");
    view = finder.findRequiredView(source, R.id.selectper_sidrbar, "field 'mSidrbar'");
    target.mSidrbar = finder.<SideBarNewer>castView(view, R.id.selectper_sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.<ImageView>castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.<TextView>castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.<TextView>castView(view, R.id.tv_sure, "field 'tvSure'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field after the layout is gone leaves the activity holding no view
    // references.
    target.mContactLv = null;
    target.mSidrbar = null;
    target.ivLeft = null;
    target.tvBack = null;
    target.tvRight = null;
    target.tvSure = null;
  }
}
