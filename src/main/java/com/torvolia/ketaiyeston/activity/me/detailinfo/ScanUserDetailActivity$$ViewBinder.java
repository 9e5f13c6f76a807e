/*
 * Looks up the four views of the scanned-user detail screen in the given source and stores them in
 * the activity's fields, then sets those fields back to null on unbind. ButterKnife runs bind from
 * ButterKnife.bind(this) and unbind from ButterKnife.unbind(this).
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanUserDetailActivity$$ViewBinder<T extends ScanUserDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so every bound id must exist there.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mHeadIv'");
    target.mHeadIv = finder.castView(view, R.id.head_iv, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.mobile_tv, "field 'mMobileTv'");
    target.mMobileTv = finder.castView(view, R.id.mobile_tv, "field 'mMobileTv'");
    view = finder.findRequiredView(source, R.id.action_tv, "field 'mActionTv'");
    target.mActionTv = finder.castView(view, R.id.action_tv, "field 'mActionTv'");
  }

  @Override public void unbind(T target) {
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mMobileTv = null;
    target.mActionTv = null;
  }
}
