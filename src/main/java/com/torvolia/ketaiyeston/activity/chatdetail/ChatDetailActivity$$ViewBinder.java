/*
 * Binds ChatDetailActivity's seven views for ButterKnife. bind finds each required view by id and
 * casts it into the matching target field, with no click listeners. unbind sets the same seven
 * fields back to null.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDetailActivity$$ViewBinder<T extends ChatDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * castView takes its target type from the field; detailinfoImg, for example, must be a
   * CircleImageView in the layout. A missing id or a view of another type stops the bind with an
   * error that names the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detailinfo_img, "field 'detailinfoImg'");
    target.detailinfoImg = finder.castView(view, R.id.detailinfo_img, "field 'detailinfoImg'");
    view = finder.findRequiredView(source, R.id.detailinfo_username_tv, "field 'detailinfoUsernameTv'");
    target.detailinfoUsernameTv = finder.castView(view, R.id.detailinfo_username_tv, "field 'detailinfoUsernameTv'");
    view = finder.findRequiredView(source, R.id.detailinfo_usermobile_tv, "field 'detailinfoUsermobileTv'");
    target.detailinfoUsermobileTv = finder.castView(view, R.id.detailinfo_usermobile_tv, "field 'detailinfoUsermobileTv'");
    view = finder.findRequiredView(source, R.id.detailinfo_desc_img, "field 'detailinfoDescImg'");
    target.detailinfoDescImg = finder.castView(view, R.id.detailinfo_desc_img, "field 'detailinfoDescImg'");
    view = finder.findRequiredView(source, R.id.detailinfo_descname_tv, "field 'detailinfoDescnameTv'");
    target.detailinfoDescnameTv = finder.castView(view, R.id.detailinfo_descname_tv, "field 'detailinfoDescnameTv'");
    view = finder.findRequiredView(source, R.id.detailinfo_address_tv, "field 'detailinfoAddressTv'");
    target.detailinfoAddressTv = finder.castView(view, R.id.detailinfo_address_tv, "field 'detailinfoAddressTv'");
    view = finder.findRequiredView(source, R.id.detailinfo_sendmsg_tv, "field 'detailinfoSendmsgTv'");
    target.detailinfoSendmsgTv = finder.castView(view, R.id.detailinfo_sendmsg_tv, "field 'detailinfoSendmsgTv'");
  }

  /**
   * After this call every bound field is null, so the activity must not read them.
   */
  @Override public void unbind(T target) {
    target.detailinfoImg = null;
    target.detailinfoUsernameTv = null;
    target.detailinfoUsermobileTv = null;
    target.detailinfoDescImg = null;
    target.detailinfoDescnameTv = null;
    target.detailinfoAddressTv = null;
    target.detailinfoSendmsgTv = null;
  }
}
