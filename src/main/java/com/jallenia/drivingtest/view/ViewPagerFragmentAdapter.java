/*
 * Serves a fixed list of Fragment instances to a ViewPager2, copying the given list once at
 * construction. Item ids are the fragments' hash codes. containsItem is true only for ids recorded
 * when createFragment handed a fragment out, which lets FragmentStateAdapter match saved pages to
 * current ones.
 */
package com.jallenia.drivingtest.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    //记录fragment的hashCode
    private final List<Long> itemIds = new ArrayList<>();

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        // A null list leaves the adapter with zero items.
        if (list != null) {
            fragments.addAll(list);
        }
    }

    public ViewPagerFragmentAdapter(Fragment fragment, List<Fragment> list) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle(), list);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        // Recording the id here is what lets containsItem recognise this fragment later.
        itemIds.add(getFragmentId(fragment));
        return fragment;
    }

    public long getFragmentId(Fragment fragment) {
        // The int hash code is widened to long.
        return fragment.hashCode();
    }

    @Override
    public long getItemId(int position) {
        return getFragmentId(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }
}
