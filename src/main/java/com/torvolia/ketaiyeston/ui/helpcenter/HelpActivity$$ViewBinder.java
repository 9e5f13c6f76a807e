/*
 * Finds the help screen's pager, title text and tab bar and stores them in the activity's fields.
 * It also sends clicks on the title text and on imageView4 to the activity's onClick. imageView4
 * gets a click listener but no field. unbind sets the three fields to null and leaves the click
 * listeners in place.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.google.android.material.tabs.TabLayout;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.textView46, "field 'textView46' and method 'onClick'");
    target.textView46 = finder.castView(view, R.id.textView46, "field 'textView46'");
    // The debouncing listener drops rapid repeat clicks before it calls doClick, so finish is not
    // triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.textView46 = null;
    target.tabLayout = null;
  }
}
