/*
 * Connects a StrangersChatGroupActivity to its layout. bind looks up each view by id in source
 * through the Finder, casts it into the matching target field, and attaches click handlers. Clicks
 * on head, tv_addfrends, tv_session and make_phone all funnel into the single target.onClick,
 * which tells them apart by view id. unbind then clears the eight view fields.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class StrangersChatGroupActivity$$ViewBinder<T extends StrangersChatGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method so the error message says which binding failed.
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shop_head = finder.castView(finder.findRequiredView(source, R.id.shop_head, "field 'shop_head'"), R.id.shop_head, "field 'shop_head'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.mobile = finder.castView(finder.findRequiredView(source, R.id.mobile, "field 'mobile'"), R.id.mobile, "field 'mobile'");
    target.shop_name = finder.castView(finder.findRequiredView(source, R.id.shop_name, "field 'shop_name'"), R.id.shop_name, "field 'shop_name'");
    target.shop_address = finder.castView(finder.findRequiredView(source, R.id.shop_address, "field 'shop_address'"), R.id.shop_address, "field 'shop_address'");
    view = finder.findRequiredView(source, R.id.tv_addfrends, "field 'tv_addfrends' and method 'onClick'");
    target.tv_addfrends = finder.castView(view, R.id.tv_addfrends, "field 'tv_addfrends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_session, "field 'tv_session' and method 'onClick'");
    target.tv_session = finder.castView(view, R.id.tv_session, "field 'tv_session'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // make_phone has no field on the target; it only gets a listener, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.make_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; listeners attached in bind stay on the views.
    target.head = null;
    target.shop_head = null;
    target.name = null;
    target.mobile = null;
    target.shop_name = null;
    target.shop_address = null;
    target.tv_addfrends = null;
    target.tv_session = null;
  }
}
