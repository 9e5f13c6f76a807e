/*
 * Pager adapter backed by a list of fragments supplied by the caller.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The help screen's pages, one fragment each, in the order given.
 */
public class HelpPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HelpPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes straight into the list, so the page order is the list order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
