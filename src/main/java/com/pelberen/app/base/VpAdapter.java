/*
 * Serves a fixed list of fragments to a pager, with titles in a parallel array.
 */
package com.pelberen.app.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pager adapter over a fixed list of fragments, titles[i] labelling fragments[i]. */
public class VpAdapter extends FragmentPagerAdapter {

    /**
     * Both references are kept as given, so changes to the caller's list change the page count.
     * titles needs at least as many entries as fragments, or getPageTitle fails.
     */
    private final List<Fragment> fragments;
    private final String[] titles;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
