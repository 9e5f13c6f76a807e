/*
 * Hosts prebuilt RecyclerViews as pager pages and titles page i with NAMES[i] plus the count last
 * set for it. The page views live in the caller's list, so a page the pager removes keeps its
 * state when it is added again.
 */
package com.torvolia.ketaiyeston.adapter.coupon;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The coupon pages (unused, used, expired), each titled with its count.
 */
public class CouponPagerAdapter extends PagerAdapter {
    private static final String[] NAMES = {"未使用", "已使用", "已过期"};
    private final List<RecyclerView> pages;
    /**
     * One count per title, all 0 until setPageTitle is called; positions must be 0 to 2.
     */
    private final int[] counts = new int[NAMES.length];

    public CouponPagerAdapter(List<RecyclerView> pages) {
        this.pages = pages;
    }

    public void setPageTitle(int position, int count) {
        counts[position] = count;
        // Notifies so that anything observing the adapter re-reads the titles; for example,
        // setPageTitle(1, 4) titles the second page 已使用(4).
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page needs a title here, so the page list may hold at most three views.
        return NAMES[position] + "(" + counts[position] + ")";
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
