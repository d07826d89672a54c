package com.jallenia.drivingtest.ui.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the home pager, in the order of the titles the tab strip shows for them.
 */
public final class RefreshAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public RefreshAdapter(List<String> titles, List<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The titles are not kept; only the fragments list decides how many pages there are.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for the position, so the list order is the page order.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
