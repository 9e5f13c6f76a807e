/*
 * Binds the two views of MyQrcodeActivity: my_qrcode_layout as the MyQrCodeLayout that shows the
 * code and profile, and scan_add_friend as the scan button's TextView. Each lookup is required, so
 * a missing id fails at bind time; unbind nulls both fields.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.MyQrCodeLayout;

@SuppressWarnings("all")
public class MyQrcodeActivity$$ViewBinder<T extends MyQrcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_qrcode_layout, "field 'mMyQrcodeLayout'");
    target.mMyQrcodeLayout = finder.castView(view, R.id.my_qrcode_layout, "field 'mMyQrcodeLayout'");
    view = finder.findRequiredView(source, R.id.scan_add_friend, "field 'mScanAddFriend'");
    target.mScanAddFriend = finder.castView(view, R.id.scan_add_friend, "field 'mScanAddFriend'");
  }

  @Override
  public void unbind(T target) {
    target.mMyQrcodeLayout = null;
    target.mScanAddFriend = null;
  }
}
