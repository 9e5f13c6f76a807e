/*
 * Connects the white-list management screen's back button, title, tab bar and pager fields to
 * their views for ButterKnife. Each lookup reports the named field if its view is missing.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.google.android.material.tabs.TabLayout;

public class ManagerWhiteListActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.ManagerWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'backView'");
    // backView is declared as a plain View, so the found view is stored without a cast.
    target.backView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields bind assigned.
    target.backView = null;
    target.titleText = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
