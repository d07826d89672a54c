package com.jallenia.drivingtest.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment;

import java.util.List;

import unnamed.ThemeChecker;

/**
 * One fragment per question id, with the position equal to the list index. An empty list yields no
 * pages.
 */
public final class SanLiLianXiAnswerActivity$initDataObserver$1$1$1 extends FragmentStateAdapter {
    final SanLiLianXiAnswerActivity val$activity;
    final List val$list;

    SanLiLianXiAnswerActivity$initDataObserver$1$1$1(List list, SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.val$list = list;
        this.val$activity = sanLiLianXiAnswerActivity;
    }

    @Override
    public Fragment createFragment(int position) {
        // In paged-navigation mode each fragment gets its own progress text and prev/next
        // callbacks. Position 4 of 20 ids gives "5/20".
        if (ThemeChecker.isPagedNavigationEnabled()) {
            int pageNumber = position + 1;
            SanLiLianXiAnswerFragment fragment = SanLiLianXiAnswerFragment.Companion.newInstance(
                    (String) this.val$list.get(position), pageNumber + "/" + this.val$list.size());
            fragment.setCallbacks(new SanLiLianXiAnswerActivity$PrevButtonClick(this.val$activity), new SanLiLianXiAnswerActivity$NextButtonClick(this.val$activity));
            return fragment;
        }
        return SanLiLianXiAnswerFragment.Companion.newInstance((String) this.val$list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.val$list.size();
    }
}
