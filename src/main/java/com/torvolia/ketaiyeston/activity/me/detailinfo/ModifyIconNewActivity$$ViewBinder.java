/*
 * Fills the three view fields of ModifyIconNewActivity from the layout. bind looks up each id with
 * findRequiredView and casts it to the field's type; the description string names the field in the
 * error raised when a view is missing or has the wrong type.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

@SuppressWarnings("all")
public class ModifyIconNewActivity$$ViewBinder<T extends ModifyIconNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_img_iv, "field 'mShowImgIv'");
    target.mShowImgIv = finder.castView(view, R.id.show_img_iv, "field 'mShowImgIv'");
    view = finder.findRequiredView(source, R.id.camare_tv, "field 'mCamareTv'");
    target.mCamareTv = finder.castView(view, R.id.camare_tv, "field 'mCamareTv'");
    view = finder.findRequiredView(source, R.id.pic_tv, "field 'mPicTv'");
    target.mPicTv = finder.castView(view, R.id.pic_tv, "field 'mPicTv'");
  }

  /**
   * Nulls the same three fields, so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mShowImgIv = null;
    target.mCamareTv = null;
    target.mPicTv = null;
  }
}
