/*
 * ViewPager2 adapter over a caller-filled list of Fragment instances, where the list index is the
 * page position and createdIdsMap maps each position to a stable item id. getItemId and
 * containsItem read that map so ViewPager2 can tell a replaced page from a kept one, and
 * replaceFragment swaps both entries and then notifies the change.
 */
package com.ralterix.android.tools.widget.emoticons;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class FragmentAdapter extends FragmentStateAdapter {

    private final FragmentActivity activity;

    /**
     * 用于存放Fragment集合的类
     */
    private final ArrayList<Fragment> listFragment;

    /**
     * 用于存加载的Fragment角标和Fragment的id的集合类
     */
    private final HashMap<Integer, Long> createdIdsMap;

    public FragmentAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.listFragment = new ArrayList<>();
        this.createdIdsMap = new HashMap<>();
    }

    /**
     * The fragment is appended whatever position is given, so position should equal the current
     * list size or ids and fragments fall out of step.
     */
    public final void addFragment(Fragment fragment, int position, long id) {
        createdIdsMap.put(position, id);
        listFragment.add(fragment);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Matches on ids, not positions, so ids should be unique across pages.
        return createdIdsMap.containsValue(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Object obj = listFragment.get(position);
        return (Fragment) obj;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public int getItemCount() {
        return listFragment.size();
    }

    @Override
    public long getItemId(int position) {
        Long l = createdIdsMap.get(position);
        // A position that was never registered throws NullPointerException here.
        Objects.requireNonNull(l);
        return l;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceFragment(Fragment fragment, int position, long id) {
        createdIdsMap.put(position, id);
        listFragment.set(position, fragment);
        notifyItemChanged(position);
    }
}
