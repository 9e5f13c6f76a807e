/*
 * Binds the views of a ShopDetailNewActivity layout to the activity's fields and wires its click
 * handling, then clears those fields on unbind. bind looks up each id in the source through the
 * Finder, casts the view to the field's type and stores it on the target. Five ids also get a
 * DebouncingOnClickListener that forwards to the target's single onClick(View), which then picks
 * the action by view id. unbind nulls the same twenty fields that bind sets, so it belongs after
 * bind and before the views are dropped.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * The type parameter lets this binder serve any subclass of ShopDetailNewActivity, because it only
 * touches fields and the onClick method that class declares.
 */
public class ShopDetailNewActivity$$ViewBinder<T extends ShopDetailNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws instead of returning null when
    // an id is absent, so the source must hold all twenty-one ids looked up below.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    // castView converts the found view to the field's declared type, and the description string
    // names the field in the error raised if the view cannot be found or cast.
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.toolbar_right, "field 'tvRight'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap reaches onClick once. The anonymous listener captures target, which is
    // why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so the target's switch on v.getId() decides which
        // action runs.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adh_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.adh_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adv_img, "field 'adv_img'");
    target.adv_img = finder.castView(view, R.id.adv_img, "field 'adv_img'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shop_name'");
    target.shop_name = finder.castView(view, R.id.shop_name, "field 'shop_name'");
    view = finder.findRequiredView(source, R.id.isCard, "field 'isCard'");
    target.isCard = finder.castView(view, R.id.isCard, "field 'isCard'");
    view = finder.findRequiredView(source, R.id.isPreferential, "field 'isPreferential'");
    target.isPreferential = finder.castView(view, R.id.isPreferential, "field 'isPreferential'");
    view = finder.findRequiredView(source, R.id.shopdetail_rb_shopscore, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.shopdetail_rb_shopscore, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_shopscore, "field 'shopscore'");
    target.shopscore = finder.castView(view, R.id.shopdetail_tv_shopscore, "field 'shopscore'");
    view = finder.findRequiredView(source, R.id.shp_msg, "field 'shop_message' and method 'onClick'");
    target.shop_message = finder.castView(view, R.id.shp_msg, "field 'shop_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_address, "field 'shop_address'");
    target.shop_address = finder.castView(view, R.id.shop_address, "field 'shop_address'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.collapsing_tool_bar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_tool_bar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.shop_footer, "field 'shop_footer'");
    target.shop_footer = finder.castView(view, R.id.shop_footer, "field 'shop_footer'");
    view = finder.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'onClick'");
    target.fab_add = finder.castView(view, R.id.fab_add, "field 'fab_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_total, "field 'shopping_total'");
    target.shopping_total = finder.castView(view, R.id.shopping_total, "field 'shopping_total'");
    view = finder.findRequiredView(source, R.id.shop_type, "field 'shop_type'");
    target.shop_type = finder.castView(view, R.id.shop_type, "field 'shop_type'");
    view = finder.findRequiredView(source, R.id.tv_unread_num, "field 'tv_unread_num'");
    target.tv_unread_num = finder.castView(view, R.id.tv_unread_num, "field 'tv_unread_num'");
    view = finder.findRequiredView(source, R.id.pointLogo, "field 'pointLogo'");
    target.pointLogo = finder.castView(view, R.id.pointLogo, "field 'pointLogo'");
    // settlement is looked up only to attach a click listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.settlement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, which drops the activity's references to the old view
    // tree. The click listeners set in bind stay on the views themselves.
    target.toolbar_title = null;
    target.tvRight = null;
    target.ivBack = null;
    target.adv_img = null;
    target.shop_name = null;
    target.isCard = null;
    target.isPreferential = null;
    target.mRatingBar = null;
    target.shopscore = null;
    target.shop_message = null;
    target.shop_address = null;
    target.tabLayout = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.shop_footer = null;
    target.fab_add = null;
    target.shopping_total = null;
    target.shop_type = null;
    target.tv_unread_num = null;
    target.pointLogo = null;
  }
}
